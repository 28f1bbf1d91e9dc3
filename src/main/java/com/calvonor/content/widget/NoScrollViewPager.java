package com.calvonor.content.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swipe paging can be turned off (see the mainapp NoScrollViewPager it extends).
 */
public class NoScrollViewPager extends com.calvonor.mainapp.frame.view.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
