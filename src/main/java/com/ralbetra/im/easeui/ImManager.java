/*
 * Logs the current app user into the IM service in two steps: login2 asks the backend through
 * ImInteraction for an IM account keyed by the login service's open id, then loginIm signs in to
 * EMClient with that account. The singleton shares two fields across these asynchronous steps:
 * mLogging blocks overlapping attempts, and mImId records the signed-in account, which also turns
 * later login2 calls into no-ops. logout3 clears both before asking the IM client to log out, so a
 * later login2 can start over.
 */
package com.ralbetra.im.easeui;

import android.text.TextUtils;

import com.calvonor.communication_core.LoginService;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.ralbetra.im.ImModule;
import com.ralbetra.im.bean.ImInfo;
import com.ralbetra.im.interaction.ImInteraction;

import java.util.HashMap;
import java.util.Map;

/**
 * IM登录管理：先向服务端取IM账号，再登录IM服务
 */
public class ImManager {

    public static final String TAG = "ImManager";
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    public static volatile ImManager sInstance;

    /**
     * 当前登录的IM账号
     */
    public String mImId;
    /**
     * Set by login2 before the account request and cleared on every failure path or when the IM
     * login finishes.
     */
    public boolean mLogging;

    public static ImManager getInstance() {
        if (sInstance == null) {
            synchronized (ImManager.class) {
                if (sInstance == null) {
                    sInstance = new ImManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 宿主提供的当前用户头像（CMIm.getUserId）
     */
    public String getUserId() {
        // Returns the user id from the host's CMIm, or null when ImModule has no CMIm registered.
        ImModule.CMIm cmIm = ImModule.getCmIm();
        return cmIm == null ? null : cmIm.getUserId();
    }

    /**
     * 应用已登录且IM未登录时登录IM
     */
    public void login2() {
        ImModule.CMIm cmIm = ImModule.getCmIm();
        // Skips the login when there is no host, the app user is not logged in, an attempt is
        // already running, or an IM account is already signed in.
        if (cmIm == null || !cmIm.isLogin() || mLogging || !TextUtils.isEmpty(mImId)) {
            return;
        }
        // Set before the request, so a second call made while the request is pending returns at
        // the guard above.
        mLogging = true;
        Map<String, String> params = new HashMap<>();
        params.put("userId", LoginService.getLoginBlock().getOpenId());
        Repository.getInteraction(ImInteraction.class).loginIm(TAG, params, ImInfo.class, new ICallback<ImInfo>() {
            @Override
            public void onBegin(Object o) {
            }

            @Override
            public void onSuccess(ImInfo info) {
                // An empty reply or a blank IM id ends the attempt and clears mLogging so a later
                // call can retry.
                if (info == null || TextUtils.isEmpty(info.getImId())) {
                    mLogging = false;
                    return;
                }
                // mLogging stays true here; loginIm clears it when the IM client answers.
                loginIm(info);
            }

            @Override
            public void onFailure(SimpleBean bean) {
                mLogging = false;
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                mLogging = false;
            }

            @Override
            public void onProgress(int totalSize, int total) {
            }
        });
    }

    public void loginIm(final ImInfo info) {
        // Does not check or set mLogging itself; login2 sets it before calling this.
        EMClient.getInstance().login(info.getImId(), info.getPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // The account is recorded only on success, so after an error login2 will try
                // again.
                mImId = info.getImId();
                mLogging = false;
            }

            @Override
            public void onError(int code, String error) {
                mLogging = false;
                LogUtil.logInfo("IM login failed: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 退出IM
     *
     * @param unbindToken 是否解绑推送
     * @param callBack    结果回调，可为空
     */
    public void logout3(boolean unbindToken, final EMCallBack callBack) {
        // State is cleared before the logout result arrives, so login2 is allowed again even if
        // the IM logout later fails.
        mImId = null;
        mLogging = false;
        EMClient.getInstance().logout(unbindToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, status);
                }
            }
        });
    }
}
