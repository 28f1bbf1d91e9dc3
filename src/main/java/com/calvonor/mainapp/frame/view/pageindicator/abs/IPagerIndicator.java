package com.calvonor.mainapp.frame.view.pageindicator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the selected title of a
 * {@link com.calvonor.mainapp.frame.view.pageindicator.CommonNavigator}. It is given the title
 * views once they are laid out, then follows the pager's scroll.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<View> titleViews);
}
