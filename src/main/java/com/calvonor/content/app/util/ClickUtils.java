/*
 * Throttles taps app-wide through one shared timestamp, accepting a call only when a full second
 * has passed since the previous call.
 */
package com.calvonor.content.app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 防止快速点击Utils
 */
public class ClickUtils {
    public static long lastClickTime;
    public static final int clickInterval = 1000;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isValidClick() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6469, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        long currentTime = System.currentTimeMillis();
        boolean valid = currentTime - lastClickTime >= clickInterval;
        // The timestamp is updated even on rejected calls, so taps at 0, 500 and 1200 ms let only
        // the first through, because each gap from the previous call is under 1000 ms.
        lastClickTime = currentTime;
        return valid;
    }
}
