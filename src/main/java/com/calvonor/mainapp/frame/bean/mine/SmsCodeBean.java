/*
 * Holds the single flag from an SMS code reply that tells whether a captcha must also be entered.
 * It is false when not set.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

public class SmsCodeBean extends BaseBean {

    /**
     * requireCaptcha : true
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean requireCaptcha;

    /**
     * Uses the is-prefix for a boolean property, following bean naming.
     */
    public boolean isRequireCaptcha() {
        return requireCaptcha;
    }

    public void setRequireCaptcha(boolean requireCaptcha) {
        this.requireCaptcha = requireCaptcha;
    }
}
