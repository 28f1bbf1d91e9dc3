/*
 * Static holder for one IJumpHomeTab, set through setInstance and read through getInstance, which
 * returns null until set; the interface takes a fragment name and a tab index.
 */
package com.calvonor.communication_core;

import com.meituan.robust.ChangeQuickRedirect;

public class JumpHomeTabService {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static IJumpHomeTab instance;

    public static IJumpHomeTab getInstance() {
        return instance;
    }

    public static synchronized void setInstance(IJumpHomeTab jumpHomeTab) {
        instance = jumpHomeTab;
    }

    public interface IJumpHomeTab {

        void jumpToTabIndex(String fragmentName, int index);
    }
}
