package com.calvonor.mainapp.frame.view.pageindicator.abs;

/**
 * What a {@link com.calvonor.mainapp.frame.view.pageindicator.MagicIndicator} shows: it follows
 * the pager's scroll and selection, and rebuilds itself when its data changes.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
