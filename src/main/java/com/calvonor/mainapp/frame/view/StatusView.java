/*
 * Adds a remembered status to the middlelib status view so that one click callback can branch on
 * it. refreshStatus records the status and makes the view visible. The wrapped listener reads that
 * field at click time, so the branch it takes follows the latest refreshStatus call.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 状态页（加载失败 / 空数据）：界面与 {@link com.calvonor.middlelib.frame.view.StatusView} 相同，
 * 另记下当前状态（{@link #STATUS_NETWORK_ERROR} / {@link #STATUS_EMPTY}），点击时分发到对应回调。
 */
public class StatusView extends com.calvonor.middlelib.frame.view.StatusView {

    public static final int STATUS_NETWORK_ERROR = 0;
    public static final int STATUS_EMPTY = 1;

    /**
     * Holds the network-error status until refreshStatus is first called.
     */
    private int status = STATUS_NETWORK_ERROR;

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context, Boolean setClick) {
        super(context, setClick);
    }

    /**
     * Shows this view in the given status.
     */
    public void refreshStatus(int status) {
        // Any int is stored. Only STATUS_EMPTY is told apart, and every other value leads to
        // clickNetWorkBtn.
        this.status = status;
        setVisibility(View.VISIBLE);
    }

    public int getStatus() {
        return status;
    }

    public void setOnStatusClickListener(final OnStatusClickListener listener) {
        if (listener == null) {
            super.setOnStatusClickListener((com.calvonor.middlelib.frame.view.StatusView.OnStatusClickListener) null);
            return;
        }
        super.setOnStatusClickListener(new com.calvonor.middlelib.frame.view.StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View v) {
                // All three callbacks run on each status click, in this order: the View version,
                // the no-argument version, then the one chosen by status.
                listener.onStatusClick(v);
                listener.onStatusClick();
                if (status == STATUS_EMPTY) {
                    listener.clickEmptyBtn();
                } else {
                    listener.clickNetWorkBtn();
                }
            }

            // Plain clicks are forwarded unchanged and skip the status branch.
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 点击回调；页面只覆写其中需要的
     */
    public interface OnStatusClickListener extends com.calvonor.middlelib.frame.view.StatusView.OnStatusClickListener {
        default void onStatusClick() {
        }

        default void clickNetWorkBtn() {
        }

        default void clickEmptyBtn() {
        }
    }
}
