/*
 * Holds a salesperson's status, openId, imId, nickname, user name, role name and avatar.
 */
package com.calvonor.mainapp.frame.bean.chat;

public class SaleBean {
    public String userStatus;
    public String openId;
    public String imId;
    public String nickName;
    public String userName;
    public String rolesName;
    public String avatar;
}
