/*
 * Makes a grid layout manager report a wrap-content size instead of filling its parent. On the
 * first measure pass that has items, it measures the child at position 0, takes the width from the
 * incoming width spec and multiplies the child's height by the span count. Both values are cached
 * in public fields and reported on every later pass.
 */
package com.calvonor.multimediacore.widget.pagerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * desc   : GridLayoutManager增强版, 主要实现WrapHeight的功能
 */

public class AutoGridLayoutManager extends GridLayoutManager {
    /**
     * Shared by all instances and passed to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both cached sizes stay 0 until a measure pass sees at least one item; they are public and
     * can be reset from outside.
     */
    public int measuredWidth = 0;
    public int totalHeight = 0;

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // When the proxy reports it handled the call, the method returns without calling
        // setMeasuredDimension itself.
        if (PatchProxy.proxy(new Object[]{recycler, state, new Integer(widthSpec), new Integer(heightSpec)}, this, changeQuickRedirect, false, 18703, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The size is computed once from the first child: its height times the span count
        if (totalHeight <= 0 && state.getItemCount() > 0) {
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                // Zero used-width and used-height leave the child's full measured size unreduced
                // by margins already taken.
                measureChild(view, 0, 0);
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                totalHeight = view.getMeasuredHeight();
                // Example: a 120px first child with span count 4 gives a height of 480px.
                totalHeight *= getSpanCount();
            }
        }

        // With no items and nothing cached, this reports 0 by 0.
        setMeasuredDimension(measuredWidth, totalHeight);
    }


}
