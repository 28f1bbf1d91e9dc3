/*
 * Flat data holder for a user's full profile: identity, contact, membership and score values, and
 * location. Numeric fields read 0 when unassigned, and the date and string fields read null.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.Date;

public class UserProfileBean extends BaseBean {

    public int id;
    public String username;
    public String nickName;
    public String openid;
    public String email;
    public String name;
    public int score;
    public int status;
    public int vipStatus;
    public Date openDate;
    public String fromSource;
    public int growthValue;
    public boolean specifyReferrer;
    public String vipCode;
    public String distribute;
    public int vipSource;
    public String mobile;
    public String avatar;
    public String province;
    public String city;
    public String market;
}
