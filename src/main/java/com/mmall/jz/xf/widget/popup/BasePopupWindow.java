package com.mmall.jz.xf.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup whose content is inflated from a layout; subclasses bind the inflated view in
 * callbackView.
 */
public abstract class BasePopupWindow extends PopupWindow {

    public Context mContext;

    public BasePopupWindow(Context context, int layoutId) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        callbackView(view);
    }

    public abstract void callbackView(View view);
}
