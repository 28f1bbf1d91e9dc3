/*
 * Carries one flag that tells whether a queried account already exists.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CheckAccountBean extends BaseBean {

    /**
     * 用户是否存在
     * true:存在，false:不存在
     */
    public boolean exist;
}
