/*
 * Builds one clickable tab per page of a ViewPager and keeps the tabs' look in step with the
 * selected page. setViewPager must come first: it stores the pager, registers a page listener and
 * builds the tabs through notifyDataSetChanged. After that, a tab click calls setCurrentItem and
 * the pager reports onPageSelected. The listener then records currentPosition, redraws every tab
 * with updateTabs and scrolls the chosen tab toward the middle. All three pager callbacks are also
 * passed on to the listener set by setOnPageChangeListener.
 */
package com.calvonor.library.frame.view.tablayout2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager. A tab shows the page title, or, when the pager's adapter is a
 * CustomTabProvider, the views it gives for the selected and the other tabs. Clicking a tab shows
 * its page.
 */
public class CustomPagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Supplies the tab views: one for the selected tab, one for the others. view is the view the
     * tab had before (null the first time) and may be reused.
     */
    public interface CustomTabProvider {
        /**
         * Must return a non-null view, since updateTabs tags it straight away; the view passed in,
         * when not null, was built by this same method for the same tab.
         */
        View getSelectTabView(int position, View view);

        View getDisSelectTabView(int position, View view);
    }

    public final LinearLayout tabsContainer;
    public ViewPager pager;
    public ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Index of the tab drawn as selected; taken from the pager in setViewPager and updated on each
     * page selection.
     */
    public int currentPosition;

    public CustomPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CustomPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Every tab lives in this one horizontal row; fillViewport stretches it to at least the
        // strip's width.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The tabs are built from the adapter's page count, so a pager without an adapter is
        // refused.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabs();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centers the tab: e.g. a 400px strip and a 100px tab at left 500 scroll to
                    // 500 - 150 = 350, putting the tab at 150..250 on screen.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        // Needs setViewPager to have run, since pager is read here; call it again after the
        // adapter's pages or titles change.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    private void updateTabs() {
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(i);
            View old = tab.getChildCount() > 0 ? tab.getChildAt(0) : null;
            boolean selected = i == currentPosition;
            View view;
            if (adapter instanceof CustomTabProvider) {
                // The tag holds the selected state the old view was built for, so a provider is
                // only offered a view of the same kind; e.g. tab 2 that was selected and now is
                // not gets getDisSelectTabView(2, null).
                Object oldState = old != null ? old.getTag(com.calvonor.library.R.id.title) : null;
                View reuse = Boolean.valueOf(selected).equals(oldState) ? old : null;
                view = selected ? ((CustomTabProvider) adapter).getSelectTabView(i, reuse)
                        : ((CustomTabProvider) adapter).getDisSelectTabView(i, reuse);
                view.setTag(com.calvonor.library.R.id.title, selected);
            } else {
                // Without a provider the existing TextView is reused, and only its title and color
                // change.
                TextView text = old instanceof TextView ? (TextView) old : new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                text.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                view = text;
            }
            // An old view that was returned again is already in place; a new one is first detached
            // from any parent it has, because a view can have only one parent.
            if (view != old) {
                tab.removeAllViews();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                tab.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            }
        }
    }
}
