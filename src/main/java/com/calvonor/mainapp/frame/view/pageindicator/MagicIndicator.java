/*
 * Hosts at most one navigator, as its only child filling the frame, and forwards the three pager
 * callbacks to it, doing nothing while none is set.
 */
package com.calvonor.mainapp.frame.view.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerNavigator;

/**
 * Holds a pager navigator (such as {@link CommonNavigator}) and passes the pager's scroll and
 * selection on to it; {@link com.calvonor.mainapp.frame.view.pageindicator.helper.ViewPagerHelper}
 * connects it to a ViewPager.
 */
public class MagicIndicator extends FrameLayout {

    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        // The same navigator is ignored, so it is not removed and added again.
        if (mNavigator == navigator) {
            return;
        }
        mNavigator = navigator;
        // The old child is removed even when the new navigator is null or not a View.
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The navigator rebuilds its content once it is in place; one that is not a View is
            // kept and gets pager events, but is not shown or refreshed here.
            navigator.notifyDataSetChanged();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
