/*
 * Popup menu that dims its host activity's whole window to alpha 0.7 while open and restores full
 * opacity when it closes. Every constructor passes the activity to bindActivity, which stores it
 * for window access and installs the dismiss listener that resets alpha to 1.0. show dims only
 * after the menu has been shown.
 */
package com.calvonor.mainapp.frame.base;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AlphaPopupMenu extends PopupMenu {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * setWindowAlpha calls getWindow on this with no null check, so it must be a non-null
     * activity.
     */
    public Activity activity;

    public AlphaPopupMenu(Activity activity, View anchor) {
        super(activity, anchor);
        bindActivity(activity);
    }

    public AlphaPopupMenu(Activity activity, View anchor, int gravity) {
        super(activity, anchor, gravity);
        bindActivity(activity);
    }

    public AlphaPopupMenu(Activity activity, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        super(activity, anchor, gravity, popupStyleAttr, popupStyleRes);
        bindActivity(activity);
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.show();
        setWindowAlpha(0.7f);
    }

    private void bindActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 13696, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        // PopupMenu keeps a single dismiss listener, so a caller that later calls
        // setOnDismissListener replaces this one, and the window then stays at 0.7 alpha after the
        // menu closes.
        this.setOnDismissListener(new OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDismiss(PopupMenu menu) {
                if (PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 13700, new Class[]{PopupMenu.class}, Void.TYPE).isSupported) {
                    return;
                }
                AlphaPopupMenu.setMenuAlpha(AlphaPopupMenu.this, 1.0F);
            }
        });
    }

    /**
     * Changes the alpha of the activity window, which fades the whole activity screen rather than
     * the menu popup. setAttributes has to be called again for the new alpha to take effect.
     */
    private void setWindowAlpha(float alpha) {
        if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 13698, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Static entry point the dismiss listener uses to reach the private setWindowAlpha of the
     * given menu.
     */
    public static void setMenuAlpha(AlphaPopupMenu menu, float alpha) {
        if (PatchProxy.proxy(new Object[]{menu, new Float(alpha)}, null, changeQuickRedirect, true, 13699, new Class[]{AlphaPopupMenu.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        menu.setWindowAlpha(alpha);
    }
}
