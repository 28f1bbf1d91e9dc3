/*
 * Dialog base whose constructor sets the subclass layout, sizes and places the window, then calls
 * the four init hooks in a fixed order.
 */
package com.calvonor.mainapp.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public abstract class BaseDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void onDialogReady() {
    }

    /**
     * All hooks run from this constructor, before a subclass's constructor body and field
     * initializers, so they must not rely on fields the subclass sets itself.
     */
    public BaseDialog(Context context, int gravity, boolean isFullScreen) {
        super(context, R.style.map_dialog_style);
        this.context = context;
        this.setContentView(this.getLayoutId());
        Window window = this.getWindow();
        // Only an exact Gravity.BOTTOM gets the slide-from-bottom animation. A combined value such
        // as BOTTOM | CENTER_HORIZONTAL does not.
        if (gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.dialog_anim_from_bottom);
        }

        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (!isFullScreen) {
            // The width is the screen width divided by 1.1 and truncated, so a 1080 px screen
            // gives 981 px.
            lp.width = (int) (DeviceUtil.getScreenWidth() / 1.1D);
        } else {
            lp.width = (int) DeviceUtil.getScreenWidth();
        }

        lp.gravity = gravity;
        window.setAttributes(lp);
        this.initViews();
        this.initData();
        this.initListeners();
        this.onDialogReady();
    }
}
