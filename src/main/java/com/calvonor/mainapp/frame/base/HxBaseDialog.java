/*
 * Dialog base whose three constructors mirror Dialog's plain, themed and cancelable-with-listener
 * forms, each setting the content view from the given layout resource and keeping the context for
 * subclasses.
 */
package com.calvonor.mainapp.frame.base;

import android.app.Dialog;
import android.content.Context;

public class HxBaseDialog extends Dialog {
    public Context context;

    public HxBaseDialog(Context context, int layoutResId) {
        super(context);
        this.context = context;
        setLayoutResource(layoutResId);
    }

    private void setLayoutResource(int layoutResId) {
        setContentView(layoutResId);
    }

    public HxBaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.context = context;
        setLayoutResource(layoutResId);
    }

    public HxBaseDialog(Context context, boolean cancelable, int layoutResId, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        setLayoutResource(layoutResId);
    }
}
