package com.calvonor.library.frame.view.tablayout2;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip used by the older screens; it behaves as CustomPagerSlidingTabStrip.
 */
public class AdvancedPagerSlidingTabStrip extends CustomPagerSlidingTabStrip {

    public AdvancedPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
