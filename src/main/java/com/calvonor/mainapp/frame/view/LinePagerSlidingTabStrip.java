/*
 * Builds one TextView per adapter page inside a horizontal LinearLayout held by this scroll view,
 * and draws the underline beneath them in onDraw. PageListener, registered by setViewPager, feeds
 * currentPosition and currentPositionOffset from the pager's scrolling, so the line slides between
 * tabs and the strip scrolls along. Meanwhile onPageSelected moves selectPosition, which decides
 * the text style. Every callback is passed on to the listener from setOnPageChangeListener. The
 * pager needs its adapter before setViewPager, and tabs are rebuilt only by notifyDataSetChanged.
 */
package com.calvonor.mainapp.frame.view;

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
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 描述：ViewPager 的标题栏，每页一个文字标签，选中的标签下画一条横线；点击标签切换到对应页面。
 * 标签从 ViewPager 的 adapter 的 getPageTitle 取得，adapter 的页面变化后调用 notifyDataSetChanged。
 */
public class LinePagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECT_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int LINE_COLOR = Color.parseColor("#E60012");

    /**
     * The scroll view's only child; it holds the tabs in page order, so child index equals page
     * index.
     */
    private final LinearLayout tabsContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private final PageListener pageListener = new PageListener();

    /**
     * The page the underline starts from, and the fraction from 0 to 1 of the way toward the next
     * page, as the pager reports while scrolling.
     */
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * The tab drawn in the selected color, size and weight; it can differ from currentPosition in
     * the middle of a swipe.
     */
    private int selectPosition;

    private float textSizePx;
    private float selectTextSizePx;
    private boolean selectTextBold;
    private int tabPaddingLeftRight;
    private int selectLineWidth;
    private int lineBottomMargin;
    /**
     * Gap kept between the strip's left edge and the tab scrolled to, except for the first tab at
     * rest.
     */
    private int scrollOffset;
    /**
     * The last x passed to scrollTo, so a swipe skips repeated identical scrolls.
     */
    private int lastScrollX;

    public LinePagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public LinePagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // fillViewport lets the container stretch to full width when the tabs are narrower, and
        // setWillNotDraw(false) lets onDraw run for this view group.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectTextSizePx = textSizePx;
        tabPaddingLeftRight = dp(12);
        selectLineWidth = dp(2);
        lineBottomMargin = 0;
        scrollOffset = dp(52);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(LINE_COLOR);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing first keeps repeated setViewPager calls from registering the listener twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        selectPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * 按 adapter 现有的页面重建标签。
     */
    public void notifyDataSetChanged() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPaddingLeftRight, dp(10), tabPaddingLeftRight, dp(10));
            // A click only changes the pager's page; the style and line then follow through
            // PageListener.
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Weight 1 shares any spare width evenly when the tabs together are narrower than the
            // strip.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps indexes valid after pages are removed: five tabs with 4 selected, rebuilt as
        // three, select 2; with no pages it becomes 0.
        if (selectPosition >= count) {
            selectPosition = Math.max(0, count - 1);
        }
        // An underline past the end jumps to the selected tab with no partial offset.
        if (currentPosition >= count) {
            currentPosition = selectPosition;
            currentPositionOffset = 0f;
        }
        updateTabStyles();
        requestLayout();
        invalidate();
    }

    public void notifyTabsChanged() {
        notifyDataSetChanged();
    }

    /**
     * 只改变选中的标签（文字样式和横线），不切换 ViewPager 的页面。
     */
    public void setSelectItem(int position) {
        // The pager's next onPageScrolled or idle state sets currentPosition back to the pager's
        // own page.
        selectPosition = position;
        currentPosition = position;
        currentPositionOffset = 0f;
        updateTabStyles();
        scrollToChild(position, 0);
        invalidate();
    }

    public View getTabView(int position) {
        // Null when position is out of range.
        return tabsContainer.getChildAt(position);
    }

    /** 普通标签文字大小，单位 px。 */
    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        updateTabStyles();
    }

    /** 选中标签文字大小，单位 sp。 */
    public void setSelectTextSize(int textSizeSp) {
        this.selectTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        updateTabStyles();
    }

    public void setSelectTextBold(boolean bold) {
        this.selectTextBold = bold;
        updateTabStyles();
    }

    /** 每个标签左右的内边距，单位 px。 */
    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPaddingLeftRight = paddingPx;
        // Existing tabs change now, and tabs built later read the stored value.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setPadding(paddingPx, tab.getPaddingTop(), paddingPx, tab.getPaddingBottom());
        }
    }

    /** 选中横线的粗细，单位 px。 */
    public void setSelectLineWidth(int lineWidthPx) {
        this.selectLineWidth = lineWidthPx;
        invalidate();
    }

    /** 滚动时选中标签距左边的距离，单位 px。 */
    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        scrollToChild(selectPosition, 0);
    }

    /**
     * Runs over every tab so the previously selected one loses its style; sizes are always applied
     * in pixels here.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView tab = (TextView) child;
            boolean selected = i == selectPosition;
            tab.setTextColor(selected ? SELECT_COLOR : NORMAL_COLOR);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectTextSizePx : textSizePx);
            tab.setTypeface(Typeface.DEFAULT, selected && selectTextBold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // A later tab with left 300 and scrollOffset 156 gives scrollTo(144); the first tab at
        // rest scrolls to its own left edge.
        int newScrollX = tab.getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // Nothing is drawn when there are no tabs or currentPosition is out of range until a
        // rebuild brings it back.
        if (isInEditMode() || count == 0 || currentPosition >= count) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        // The line spans the tab's text area, inside its left and right padding.
        float left = current.getLeft() + current.getPaddingLeft();
        float right = current.getRight() - current.getPaddingRight();
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            float nextLeft = next.getLeft() + next.getPaddingLeft();
            float nextRight = next.getRight() - next.getPaddingRight();
            // Blends the two tabs by offset: current 24–100, next 148–220 and offset 0.25 give
            // 55–130.
            left = currentPositionOffset * nextLeft + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextRight + (1f - currentPositionOffset) * right;
        }
        int height = getHeight();
        canvas.drawRect(left, height - lineBottomMargin - selectLineWidth, right, height - lineBottomMargin, linePaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left of the visible area, and positionOffset is the part
            // of the next page that shows.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Scrolls in step with the swipe: offset 0.5 on a 120 px tab adds 60 px.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only the text style changes here; the line follows the scroll callbacks.
            selectPosition = position;
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // At rest the line snaps exactly onto the pager's page with no leftover offset.
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                currentPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                scrollToChild(currentPosition, 0);
                invalidate();
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
