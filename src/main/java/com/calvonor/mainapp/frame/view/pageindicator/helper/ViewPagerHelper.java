/*
 * Adds a page change listener to the pager that passes each of its three callbacks to the
 * indicator unchanged. The listener is not removed here, so each bind call adds another one.
 */
package com.calvonor.mainapp.frame.view.pageindicator.helper;

import androidx.viewpager.widget.ViewPager;

import com.calvonor.mainapp.frame.view.pageindicator.MagicIndicator;

/**
 * Connects a {@link MagicIndicator} to a ViewPager: the pager's scroll and selection are passed to
 * the indicator.
 */
public class ViewPagerHelper {

    /**
     * Events that come before the indicator has a navigator are dropped by MagicIndicator, not
     * queued.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
