/*
 * Holds the session id and open id that identify a user to a web page.
 */
package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HtmlUserInfoBean extends BaseBean {

    public String sessionid;
    public String openid;
}
