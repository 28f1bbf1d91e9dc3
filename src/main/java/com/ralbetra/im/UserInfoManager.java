/*
 * Reads the logged-in IM account from ImManager and fetches profiles for a batch of IM accounts
 * from the server. getUserInfoList builds a JSON body with an imIds array and sends it through the
 * ImInteraction repository call. It relays the outcome to a DataCallBack: the list on success, and
 * a message on failure or error. The display-name helper picks the first non-empty value of
 * nickname and user name, then falls back to the IM id.
 */
package com.ralbetra.im;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.ralbetra.im.bean.IMUserBean;
import com.ralbetra.im.database.DataCallBack;
import com.ralbetra.im.easeui.ImManager;
import com.ralbetra.im.interaction.ImInteraction;

import java.util.List;

/**
 * IM用户信息
 */
public class UserInfoManager {

    /**
     * 当前登录的IM账号
     */
    public static String getUserId() {
        // Reads the field on each call rather than caching it, so it follows whatever ImManager
        // currently holds.
        return ImManager.getInstance().mImId;
    }

    /**
     * 当前登录的IM账号
     */
    public static String getCurrentImId() {
        return getUserId();
    }

    /**
     * 显示名：昵称，其次用户名，再次IM账号
     */
    public static String getDisplayName(IMUserBean bean) {
        if (bean == null) {
            return "";
        }
        if (!TextUtils.isEmpty(bean.getNickName())) {
            return bean.getNickName();
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            return bean.getUserName();
        }
        // The IM id is returned even when it is empty or null. A bean with an empty nickname and
        // user name but imId "u1" shows "u1".
        return bean.getImId();
    }

    /**
     * 按IM账号批量获取用户信息
     */
    public static void getUserInfoList(Object tag, String[] imIds, final DataCallBack<List<IMUserBean>> callBack) {
        // Returns without calling the callback, so a caller waiting on it gets neither a result
        // nor a message.
        if (imIds == null || imIds.length == 0) {
            return;
        }
        JsonObject json = new JsonObject();
        JsonArray ids = new JsonArray();
        for (String imId : imIds) {
            // Empty ids are dropped, but the request is still sent with an empty array when every
            // id was empty.
            if (!TextUtils.isEmpty(imId)) {
                ids.add(imId);
            }
        }
        json.add("imIds", ids);
        Repository.getInteraction(ImInteraction.class).getUserInfoList(tag, json, IMUserBean.class, new ICallback<List<IMUserBean>>() {
            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onSuccess(List<IMUserBean> bean) {
                if (callBack != null) {
                    callBack.onResult(bean);
                }
            }

            @Override
            public void onFailure(SimpleBean bean) {
                if (callBack != null) {
                    callBack.onMessage(bean == null ? null : bean.getMessage());
                }
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                if (callBack != null) {
                    callBack.onMessage(simpleBean == null ? null : simpleBean.getMessage());
                }
            }

            @Override
            public void onProgress(int totalSize, int total) {
            }
        });
    }
}
