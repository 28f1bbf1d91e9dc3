/*
 * Lays out a horizontal scroll view whose content stacks an indicator layer behind a row of title
 * views, all made by the adapter. A new adapter, a change the adapter reports, or
 * notifyDataSetChanged clears both layers and rebuilds them. The indicator is handed the title
 * views only in onLayout, once they have positions. Pager events then come through the three page
 * callbacks: a selection restyles every title, centres the chosen one and tells the indicator, and
 * mSelectedIndex carries the selection across rebuilds.
 */
package com.calvonor.mainapp.frame.view.pageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calvonor.mainapp.frame.view.pageindicator.abs.CommonNavigatorAdapter;
import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerIndicator;
import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerNavigator;
import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of titles with an optional indicator under them, both made by a
 * {@link CommonNavigatorAdapter}. The selected title is marked and scrolled into view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final HorizontalScrollView mScrollView;
    private final LinearLayout mTitleContainer;
    private final FrameLayout mIndicatorContainer;
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    /**
     * Title views in order; only titles that are Views are kept, so these indexes match the
     * adapter's only when every title is a View.
     */
    private final List<View> mTitleViews = new ArrayList<>();
    /**
     * Reset to 0 in rebuild when the new count is too small: a selection of 4 with three titles
     * becomes 0.
     */
    private int mSelectedIndex;

    /**
     * Ties the adapter's notifyDataSetChanged to a full rebuild.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        // The indicator layer is added first so it draws under the titles; at MATCH_PARENT it
        // spans the whole title row.
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // WRAP_CONTENT width lets the row grow wider than the screen, which is what makes it
        // scroll.
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again does not rebuild; use notifyDataSetChanged for that.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            // The old adapter is unregistered so its later changes no longer rebuild this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    @Override
    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        mTitleContainer.removeAllViews();
        mIndicatorContainer.removeAllViews();
        mTitleViews.clear();
        // Without an indicator, onLayout and the pager callbacks skip it until a new one is made
        // below.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        if (mSelectedIndex >= count) {
            mSelectedIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are neither shown nor kept.
            if (titleView instanceof View) {
                View view = (View) titleView;
                mTitleContainer.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                mTitleViews.add(view);
                if (i == mSelectedIndex) {
                    titleView.onSelected(i, count);
                } else {
                    titleView.onDeselected(i, count);
                }
            }
        }
        // The adapter may return null, meaning no indicator.
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The layout pass this requests runs onLayout, which hands the new title views to the
        // indicator.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null) {
            // Every layout pass sends the title views and the selection again, since title
            // positions are known only after layout.
            mIndicator.onPositionDataProvide(mTitleViews);
            mIndicator.onPageSelected(mSelectedIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedIndex = position;
        // Counts only the title views kept, which can be fewer than the adapter's count.
        int count = mTitleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) mTitleViews.get(i);
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
        // A position outside the kept titles deselects every title and scrolls nowhere.
        if (position >= 0 && position < count) {
            View selected = mTitleViews.get(position);
            // Centres the title in the visible width: left 300, width 100 and a 400-pixel-wide
            // view give 300 + 50 - 200 = 150; near the start the result goes negative and is
            // raised to 0.
            int scrollX = selected.getLeft() + selected.getWidth() / 2 - mScrollView.getWidth() / 2;
            mScrollView.smoothScrollTo(Math.max(0, scrollX), 0);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
