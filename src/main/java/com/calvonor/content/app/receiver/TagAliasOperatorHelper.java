package com.calvonor.content.app.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.LogUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.TagAliasCallback;

/**
 * Binds this device's push alias to the logged-in user and unbinds it on logout, and logs what
 * the push service answers.
 */
public class TagAliasOperatorHelper {

    public static final String TAG = "TagAliasOperatorHelper";

    private static volatile TagAliasOperatorHelper instance;

    private final TagAliasCallback aliasCallback = (code, alias, tags) ->
            LogUtil.logDebug(TAG, "alias [" + alias + "] result code: " + code);

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The push alias allows no '-', so the openId's '-' become '_' (as the server's copy of the
     * alias, see LoginBlock.syncPushAlias).
     */
    public void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        JPushInterface.setAlias(XFoundation.getContext(), alias.replaceAll("-", "_"), aliasCallback);
    }

    /**
     * Clears the alias of this device, so pushes for the user no longer reach it.
     */
    public void deleteAlias(String alias) {
        LogUtil.logDebug(TAG, "delete alias: " + alias);
        JPushInterface.setAlias(XFoundation.getContext(), "", aliasCallback);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage != null) {
            LogUtil.logDebug(TAG, "alias operation: alias=" + jPushMessage.getAlias() + ", code=" + jPushMessage.getErrorCode());
        }
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage != null) {
            LogUtil.logDebug(TAG, "check tag: tag=" + jPushMessage.getCheckTag() + ", bound=" + jPushMessage.getTagCheckStateResult() + ", code=" + jPushMessage.getErrorCode());
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage != null) {
            LogUtil.logDebug(TAG, "tag operation: tags=" + jPushMessage.getTags() + ", code=" + jPushMessage.getErrorCode());
        }
    }
}
