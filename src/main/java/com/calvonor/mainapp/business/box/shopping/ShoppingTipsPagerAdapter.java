/*
 * Serves the tips pages straight from the activity's pageViews list, so the pager never builds
 * views. A page is attached to the container when the pager asks for it and detached when the
 * pager drops it. The view itself serves as the page key.
 */
package com.calvonor.mainapp.business.box.shopping;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of the shopping tips screen: the views in the activity's pageViews, in order.
 */
class ShoppingTipsPagerAdapter extends PagerAdapter {

    private final ShoppingTipsActivity activity;

    ShoppingTipsPagerAdapter(ShoppingTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = activity.pageViews.get(position);
        // An attached page is not added twice, since adding a view that already has a parent
        // throws.
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
