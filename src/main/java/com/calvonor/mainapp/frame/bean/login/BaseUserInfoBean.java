/*
 * Plain data holder for a user's basic login result: its identifiers, a new-user flag and profile
 * fields.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.library.frame.base.bean.BaseBean;

public class BaseUserInfoBean extends BaseBean {

    public String openid;
    public String sessionId;
    public boolean isNew;
    public String avatar;
    public String nickName;
}
