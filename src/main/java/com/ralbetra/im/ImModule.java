/*
 * Holds the host application's CMIm callbacks and the push token in static fields, so any IM code
 * can reach them without passing references around. Until setCmIm runs, getCmIm returns null and
 * logout2 does nothing.
 */
package com.ralbetra.im;

/**
 * IM模块入口：宿主应用通过 {@link CMIm} 提供登录状态、用户及页面信息
 */
public class ImModule {

    public static CMIm sCmIm;
    public static String sPushToken;

    /**
     * 宿主应用提供给IM模块的能力
     */
    public interface CMIm {

        /**
         * 点击消息中的用户（推送/头像）时，打开该用户
         */
        void onPushToken(String imId);

        boolean isLogin();

        String getUserId();

        Class getMainActivityClass();

        boolean isImEnabled();

        /**
         * IM退出登录后回调
         */
        void onLogout();
    }

    public static void setCmIm(CMIm cmIm) {
        sCmIm = cmIm;
    }

    public static CMIm getCmIm() {
        return sCmIm;
    }

    public static String getPushToken() {
        return sPushToken;
    }

    public static void setPushToken(String pushToken) {
        sPushToken = pushToken;
    }

    /**
     * 应用退出登录后通知宿主
     */
    public static void logout2() {
        if (sCmIm != null) {
            sCmIm.onLogout();
        }
    }
}
