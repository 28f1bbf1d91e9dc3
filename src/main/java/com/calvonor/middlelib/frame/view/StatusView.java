/*
 * Subclass of the library StatusView with the same three constructors passed straight through,
 * plus a setter that takes the local OnStatusClickListener and adapts it to the library listener
 * type.
 */
package com.calvonor.middlelib.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 旧框架的状态页（空数据 / 加载失败）：界面和 {@link com.calvonor.library.frame.view.StatusView} 相同，
 * 只是点击回调是旧的 {@link OnStatusClickListener}。
 */
public class StatusView extends com.calvonor.library.frame.view.StatusView {

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param setClick 是否显示可点击的操作文字（如"刷新"）
     */
    public StatusView(Context context, Boolean setClick) {
        super(context, setClick);
    }

    public void setOnStatusClickListener(final OnStatusClickListener listener) {
        if (listener == null) {
            // A null listener clears the library listener. The cast selects the library overload
            // rather than this method.
            super.setOnStatusClickListener((com.calvonor.library.frame.view.StatusView.OnStatusClickListener) null);
            return;
        }
        super.setOnStatusClickListener(new com.calvonor.library.frame.view.StatusView.OnStatusClickListener() {
            @Override
            public void onClick(View v) {
                // Both methods run on every click, and both are empty by default. So whichever one
                // a page overrides handles the click, and a page overriding both gets two calls.
                listener.onStatusClick(v);
                listener.onClick(v);
            }
        });
    }

    /**
     * 点击操作文字的回调；页面只覆写其中一个
     */
    public interface OnStatusClickListener {
        default void onStatusClick(View v) {
        }

        default void onClick(View v) {
        }
    }
}
