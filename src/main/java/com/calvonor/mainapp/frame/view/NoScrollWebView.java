/*
 * A WebView whose content stays pinned at its origin: overScrollBy reports no overscroll and
 * scrollTo ignores its arguments and scrolls to (0, 0). Each constructor then runs initView, which
 * adds a transparent 1x1 EditText as a child and keeps it, with the construction context, in
 * public fields.
 */
package com.calvonor.mainapp.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NoScrollWebView extends WebView {
    /**
     * Transparent 1x1 child created by initView; stays null in edit mode, because initView returns
     * before creating it.
     */
    public EditText hiddenEditText;
    public Context hostContext;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Answers false without calling the superclass, so no overscroll offset is ever applied
     * through this path.
     */
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
            boolean isTouchEvent) {
        return false;
    }

    public NoScrollWebView(Context context) {
        super(context);
        initView(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @SuppressLint("NewApi")
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initView(context);
    }

    /**
     * 添加一个1x1像素的透明EditText
     */
    public void initView(Context context) {
        // When PatchProxy reports the call as supported, the redirected handler replaces this
        // body; the same guard opens most methods here.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15761, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // In the layout editor preview the hidden field is skipped, leaving hostContext and
        // hiddenEditText null.
        if (isInEditMode())
            return;
        hostContext = context;
        hiddenEditText = new EditText(hostContext);
        hiddenEditText.setBackgroundResource(android.R.color.transparent);
        // addView gives the child default layout params, which is why the 1x1 size is written into
        // getLayoutParams() only after this call.
        addView(hiddenEditText);
        hiddenEditText.getLayoutParams().width = 1;
        hiddenEditText.getLayoutParams().height = 1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15762, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each measure pass also schedules a redraw before the normal WebView measurement runs.
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 15763, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The requested x and y are discarded, so content cannot be shifted through scrollTo.
        super.scrollTo(0, 0);

    }
}
