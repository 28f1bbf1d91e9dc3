/*
 * Carries an imId and a userStatus String, each reachable as a public field or through a getter
 * and setter that only read or assign it.
 */
package com.calvonor.library.publicdata.chat.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

public class GetImidBean extends BaseBean {

    /**
     * Static, so one value is shared by all instances rather than held per bean.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String imId;
    public String userStatus;

    public String getImId() {
        return imId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
