/*
 * A static slot that holds one CMUser implementation; getInstance returns whatever setInstance
 * stored last.
 */
package com.calvonor.communication_core.contract;

/**
 * 用户相关页面跳转，由宿主应用注册实现
 */
public class UserService {

    public static CMUser instance;

    /**
     * 未注册实现时为 null
     */
    public static CMUser getInstance() {
        return instance;
    }

    /**
     * Only the setter is synchronized; getInstance and the public field read the value without a
     * lock.
     */
    public static synchronized void setInstance(CMUser cmUser) {
        instance = cmUser;
    }

    public interface CMUser {
        void navigateToUserDetails(String openId, int role);

        void navigateToSelectUsersList(int requestCode);

        void navigateToUserDetails(String openId);
    }
}
