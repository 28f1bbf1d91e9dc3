/*
 * Pairs an account identifier with a token string.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.library.frame.base.bean.BaseBean;

public class UserAccountBean extends BaseBean {

    public String userAccount;
    public String token;
}
