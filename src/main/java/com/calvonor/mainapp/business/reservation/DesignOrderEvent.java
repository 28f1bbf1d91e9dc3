/*
 * Declares an enum whose only constant is REFRESH, plus a Robust patch hook.
 */
package com.calvonor.mainapp.business.reservation;

import com.meituan.robust.ChangeQuickRedirect;

public enum DesignOrderEvent {

    REFRESH;

    public static ChangeQuickRedirect changeQuickRedirect;
}
