/*
 * Load-more footer that extends DefaultLoadMoreView so the "no more" state can show a
 * caller-supplied message and can hide the divider lines on each side. setMessageAndLines stores
 * both values, and showNoMore lets the parent draw its default state before applying them.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.view.recyclerview.DefaultLoadMoreView;

public class CustomLoadMoreView extends DefaultLoadMoreView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String noMoreMessage;
    public boolean showLines;

    public CustomLoadMoreView(Context context) {
        super(context);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMessageAndLines(String message, boolean hasLines) {
        this.noMoreMessage = message;
        this.showLines = hasLines;
    }

    @Override
    public void showNoMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The parent runs first so the assignments below are the last ones applied. A null message
        // keeps whatever text the parent set, and INVISIBLE hides the lines while keeping their
        // space in the layout.
        super.showNoMore();
        if (null != noMoreMessage) {
            mTvMessage.setText(noMoreMessage);
        }

        if (!showLines) {
            llLineLeft.setVisibility(INVISIBLE);
            llLineRight.setVisibility(INVISIBLE);
        }
    }
}
