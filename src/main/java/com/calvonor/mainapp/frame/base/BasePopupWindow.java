package com.calvonor.mainapp.frame.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 从底部弹出的全屏半透明弹窗：布局放在底部，点遮罩或返回键关闭。
 * <p>
 * 与 {@link BaseCenterPopupWindow} 一样，两参构造会立即显示；第三个参数传 false 时由子类在准备好数据后
 * 调用 {@link #showPopup()}（建立并显示）或 {@link #initPopupWindow()}（只建立，稍后 {@link #show()}）。
 * 每次建立都重新 inflate 布局，并依次回调 {@link #initView}、{@link #bindViews}、{@link #initContentView}。
 */
public abstract class BasePopupWindow extends PopupWindow {

    public Activity activity;
    public Activity mContext;
    public int layoutResId;
    public View contentView;

    public BasePopupWindow(Activity activity, int layoutResId) {
        this(activity, layoutResId, true);
    }

    public BasePopupWindow(Activity activity, int layoutResId, boolean autoShow) {
        super(activity);
        this.activity = activity;
        this.mContext = activity;
        this.layoutResId = layoutResId;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (autoShow) {
            showPopup();
        }
    }

    public void initView(View view) {
    }

    public void bindViews(View view) {
    }

    public void initContentView(View view) {
    }

    /**
     * Inflates the layout under a dimmed mask and lets the subclass bind it; does not show.
     */
    public void initPopupWindow() {
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.argb(136, 0, 0, 0));
        contentView = LayoutInflater.from(activity).inflate(layoutResId, root, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(contentView, lp);
        // Touches on the content stay there; a tap on the mask closes the window.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        setContentView(root);
        initView(contentView);
        bindViews(contentView);
        initContentView(contentView);
    }

    public void initPopup() {
        showPopup();
    }

    public void initPopupView() {
        showPopup();
    }

    /**
     * Builds the content again and shows it.
     */
    public void showPopup() {
        dismissPopup();
        initPopupWindow();
        show();
    }

    /**
     * Shows the window at the bottom of the activity; builds it first if it was never built.
     */
    public void show() {
        if (contentView == null) {
            initPopupWindow();
        }
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showPop() {
        show();
    }

    public void dismissPopup() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void closePopup() {
        dismissPopup();
    }

    public void dismissPop() {
        dismissPopup();
    }

    public void dismissWindow() {
        dismissPopup();
    }
}
