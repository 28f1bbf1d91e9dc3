package com.calvonor.mainapp.business.box.shopping;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvonor.mainapp.R;

/**
 * Keeps the shopping tips screen's dots and page index in step with the pager: the dot of the
 * shown page is focused, and the down arrow is hidden on the last page.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    private final ShoppingTipsActivity activity;

    PageChangeListener(ShoppingTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        activity.pageIndex = position;
        for (int i = 0; i < activity.dotViews.size(); i++) {
            activity.dotViews.get(i).setBackgroundResource(i == position ? R.drawable.dot_focused : R.drawable.dot_normal);
        }
        activity.arrowImage.setVisibility(position == activity.pageViews.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
