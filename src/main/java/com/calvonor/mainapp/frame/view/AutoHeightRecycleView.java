/*
 * A LoadMoreRecyclerView that measures itself to the full height of its items and reports that it
 * cannot scroll vertically.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;

public class AutoHeightRecycleView extends LoadMoreRecyclerView {

    public AutoHeightRecycleView(Context context) {
        super(context);
    }

    public AutoHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Ignores the parent's height spec; Integer.MAX_VALUE >> 2 fits within MeasureSpec's size
        // bits, and AT_MOST lets the height grow to fit every item.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }
}
