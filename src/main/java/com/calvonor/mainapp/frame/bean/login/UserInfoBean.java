/*
 * Holds a user's profile and session fields as public members with no logic. gender is an Integer
 * so it can be null, while the int fields default to zero.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class UserInfoBean extends BaseBean {


    public String openid;
    public int userid;
    public String avatar;
    public String name;
    public String carNo;
    public String cityCode;//用户所在城市编码
    public String email;
    public String mobile;
    public int vipStatus;//V8会员状态，1-正常，2-删除，3-冻结
    public Integer gender;
    public String birthday;
    public int requireCaptcha;
    public boolean specifyReferrer;
    public boolean isUpdateUsername;
    public String nickName;
    public String status;//用户状态:0正常;1未激活;2冻结;3离职;4清退
    public String vipCode;//vip卡号

    public String sessionid;//用户会话ID
    public String username;//用户名
    /**
     * id and userid are separate ints, and nothing here keeps them equal.
     */
    public int id;//用户id
}
