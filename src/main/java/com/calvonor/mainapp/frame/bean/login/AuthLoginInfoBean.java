/*
 * Holds the account data from a third-party login, covering tokens and profile fields, and turns
 * the stored platform code into a display name when read.
 */
package com.calvonor.mainapp.frame.bean.login;

import com.calvonor.library.frame.base.bean.BaseBean;

public class AuthLoginInfoBean extends BaseBean {

    public AuthLoginInfoBean() {

    }
    public String openid;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    public String platform;
    public String scope;
    public String avatar;
    public String nickName;
    public String username;
    public String password;


    /**
     * Returns a display name, not the raw code. A null code becomes "" before the switch, so null
     * or an unlisted code such as "2005" yields "". Only "2002", "2003" and "2008" map to names.
     */
    public String getPlatform() {
        // 平台编码转为显示名称
        String temp = platform == null ? "" : platform;
        switch (temp) {
            case "2002":
                return "QQ";
            case "2003":
                return "新浪微博";
            case "2008":
                return "微信";
            default:
                return "";
        }
    }
}
