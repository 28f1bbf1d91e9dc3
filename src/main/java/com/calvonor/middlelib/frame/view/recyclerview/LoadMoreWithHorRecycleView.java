/*
 * Gives the library's horizontal load-more RecyclerView a class in this package. Each constructor
 * passes its arguments straight to the matching superclass constructor, so inflating it from XML
 * with a context, attributes and an optional default style works as it does for the parent.
 */
package com.calvonor.middlelib.frame.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The middlelib name for {@link com.calvonor.library.frame.view.recyclerview.LoadMoreWithHorRecycleView}.
 */
public class LoadMoreWithHorRecycleView extends com.calvonor.library.frame.view.recyclerview.LoadMoreWithHorRecycleView {

    public LoadMoreWithHorRecycleView(Context context) {
        super(context);
    }

    public LoadMoreWithHorRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreWithHorRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
