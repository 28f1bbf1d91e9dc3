package com.calvonor.library.frame.base.adapter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ViewPager of the tab pages (see the mainapp APSTSViewPager it extends).
 */
public class APSTSViewPager extends com.calvonor.mainapp.frame.base.adapter.APSTSViewPager {

    public APSTSViewPager(Context context) {
        super(context);
    }

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
