/*
 * Plain user profile that BaseMgr converts to and from JSON with Gson.
 */
package com.ralbetra.chat.bean;

public class UserInfoEntity {

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserTip(String userTip) {
        this.userTip = userTip;
    }

    public String getUserTip() {
        return userTip;
    }

    /**
     * Gson maps these fields by name, so renaming one changes its stored JSON key.
     */
    private String userName;
    private String userIcon;
    private String userTip;
}
