/*
 * Shows a horizontally scrolling row of tabs, built from a ViewPager adapter's page titles. Each
 * tab is a RelativeLayout holding one centered TextView. select restyles the titles and stores
 * selectedPosition, and onDraw uses that position to draw a line under the selected tab.
 * setViewPager must come first: it hooks page changes so swiping calls select, forwards the
 * pager's events to onPageChangeListener, and builds the tabs. Tapping a tab notifies
 * onTabClickListener and moves the pager, which then selects the tab through the same page
 * listener.
 */
package com.mmall.jz.xf.widget.tabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip of a ViewPager: one tab per page title, the selected one in its own text size and
 * weight with a line under it; tapping a tab selects its page.
 */
public class TabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child; select and getTabAt assume each child is a ViewGroup whose
     * child 0 is the title TextView.
     */
    public final LinearLayout tabsContainer;
    /**
     * Takes its color from selectTextColor once, in the constructor.
     */
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener onPageChangeListener;
    public OnTabClickListener onTabClickListener;
    /**
     * Read by onDraw to place the line, and re-applied by the style setters.
     */
    public int selectedPosition;
    public float selectTextSizeSp = 16;
    public float textSizeSp = 14;
    public boolean selectTextBold;
    /**
     * Both line sizes are in pixels, converted from dp.
     */
    public int selectLineWidthPx;
    public int lineHeightPx;
    public int textColor = Color.GRAY;
    public int selectTextColor = Color.BLACK;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least the visible width, so the weighted tabs can share that
        // width.
        setFillViewport(true);
        // Lets onDraw run, which draws the underline.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lineHeightPx = dp(2);
        selectLineWidthPx = dp(20);
        linePaint.setColor(selectTextColor);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Selection follows the pager: onPageSelected restyles the tabs first, then forwards the
        // event.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        // Cleared first, so a rebuild replaces the tabs instead of adding to them.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            // A null page title becomes an empty tab label.
            title.setText(text != null ? text : "");
            title.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener hears of the tap before the pager moves; the move then
                    // reaches select through onPageSelected.
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(index);
                    }
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 with weight 1, so tabs split the row's width equally; five tabs on a 1000 px
            // row get 200 px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // Reached only with an adapter, so viewPager is set; highlights the pager's current page
        // after the rebuild.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == position;
            // Sizes are applied in sp; the selected title gets selectTextSizeSp and the others get
            // textSizeSp.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSizeSp : textSizeSp);
            title.setTextColor(selected ? selectTextColor : textColor);
            title.setTypeface(selected && selectTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    /**
     * The view of the tab at index (a RelativeLayout whose first child is the title), or null.
     */
    public ViewGroup getTabAt(int index) {
        // Returns null outside 0 to childCount-1, for example any index before setViewPager has
        // built tabs.
        return index >= 0 && index < tabsContainer.getChildCount() ? (ViewGroup) tabsContainer.getChildAt(index) : null;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setSelectTextBold(boolean bold) {
        this.selectTextBold = bold;
        select(selectedPosition);
    }

    public void setSelectTextSize(int sp) {
        this.selectTextSizeSp = sp;
        // Restyles right away, so the new size shows without waiting for a page change.
        select(selectedPosition);
    }

    /**
     * Width of the line under the selected tab, in dp.
     */
    public void setSelectLineWidth(int dp) {
        // Takes dp and stores pixels; at density 2.0, 20 becomes 40 px.
        this.selectLineWidthPx = dp(dp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null for an index with no tab, for example when there are no tabs, and
        // then no line is drawn.
        View tab = tabsContainer.getChildAt(selectedPosition);
        if (tab == null) {
            return;
        }
        // Example at density 2.0: a tab at left 200 with width 120 has its center at 260. A 40 px
        // line then spans 240 to 280, and a 4 px height ends at the view's bottom edge.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float bottom = getHeight();
        canvas.drawRect(center - selectLineWidthPx / 2f, bottom - lineHeightPx, center + selectLineWidthPx / 2f, bottom, linePaint);
    }

    private int dp(int dp) {
        // Rounds the pixel value: dp(12) is 24 px at density 2.0, and 1 dp at 1.5 gives 1.5, which
        // rounds to 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
