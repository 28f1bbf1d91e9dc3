/*
 * A single event value; SignActivity responds to SUPPLEMENT_SIGN by showing loading and submitting
 * a sign.
 */
package com.calvonor.mainapp.business.mine.sign;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description:签到事件
 */
public enum SignEvent {
    SUPPLEMENT_SIGN;
    public static ChangeQuickRedirect changeQuickRedirect;

}
