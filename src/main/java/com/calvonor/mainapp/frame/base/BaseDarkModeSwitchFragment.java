/*
 * Fragment base that keeps a darkMode flag and applies it to the host activity's status bar
 * through SystemBarUtil.
 */
package com.calvonor.mainapp.frame.base;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.mainapp.frame.utils.SystemBarUtil;

public abstract class BaseDarkModeSwitchFragment extends HxBaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as true. Within this class, only setDarkMode changes it.
     */
    public boolean darkMode = true;

    public BaseDarkModeSwitchFragment() {
    }

    public boolean getDarkMode() {
        return this.darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        if (PatchProxy.proxy(new Object[]{new Byte(darkMode ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 13715, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.darkMode = darkMode;
        // getActivity is null while the fragment is not attached, so an early call only stores the
        // flag. The status bar then changes on a later applyStatusBar call.
        this.applyStatusBar(this.getActivity());
    }

    public void applyStatusBar(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 13714, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            SystemBarUtil.setStatusBarLightMode(activity, this.darkMode);
        }
    }
}
