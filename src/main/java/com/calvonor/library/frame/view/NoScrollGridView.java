/*
 * A GridView that measures tall enough to show every row, for use inside a scrolling parent where
 * the grid itself should not scroll.
 */
package com.calvonor.library.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NoScrollGridView extends GridView{
    public static ChangeQuickRedirect changeQuickRedirect;
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 9252, new Class[]{int.class, int.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // AT_MOST with Integer.MAX_VALUE >> 2 lets the grid take its full content height; the
        // shift keeps the size inside the bits a MeasureSpec reserves for size, above which its
        // mode is stored.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
