/*
 * Static holder for one CMLoginBlock that exposes login state, role, phone number, open id and
 * user name, and the login activity request; getLoginBlock returns null until setInstance runs.
 */
package com.calvonor.communication_core;

import com.meituan.robust.ChangeQuickRedirect;

public class LoginService {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static CMLoginBlock instance;

    public static CMLoginBlock getLoginBlock() {
        return instance;
    }

    public static synchronized void setInstance(CMLoginBlock cmLoginBlock) {
        instance = cmLoginBlock;
    }

    public interface CMLoginBlock {
        boolean isLogin();

        int getRole();

        void setRole(int role);

        String getPhoneNumber();

        String getOpenId();

        String getUserName();

        void gotoLoginActivity();
    }
}
