/*
 * Carries an imId and a userStatus string in private fields, reached only through plain getters
 * and setters; both read null until set.
 */
package com.ralbetra.publicdata.chat.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class GetImidBean extends BaseBean {

    private String imId;
    private String userStatus;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
