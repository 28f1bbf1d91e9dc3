/*
 * Stacks a full-size ViewPager under a bottom-centered row of dot ImageViews; setPages copies the
 * data, installs a new PageAdapter and rebuilds the dots if pictures were given earlier, and every
 * page change repaints the dots. The adapter builds page views lazily, each from a new holder.
 * Auto-turning is a Runnable reposted on the view's own queue every turningTime ms while the
 * turning flag is set; stopTurning and detaching remove it. The dot count follows the pages held
 * when setPageIndicator runs, which is why setPages rebuilds the dots.
 */
package com.ralbetra.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralbetra.convenientbanner.holder.CBViewHolderCreator;
import com.ralbetra.convenientbanner.holder.Holder;
import com.ralbetra.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of pages that can turn by itself: each page's view comes from a holder made by the
 * creator, page dots show which page is on screen, and a tap on a page is reported with its
 * position.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * Where the page dots sit.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    protected final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * One ImageView per page, in page order, so dots index i matches pager position i.
     */
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * The banner's own copy of the data, so later changes to the caller's list do not alter the
     * pages.
     */
    private final List<T> pages = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener onItemClickListener;
    /**
     * Null until setPageIndicator; kept so setPages can rebuild the dots for new data.
     */
    private int[] indicatorIds;
    /**
     * Defaults to true, so turning wraps from the last page to the first unless setCanLoop(false)
     * is called.
     */
    private boolean canLoop = true;
    private boolean turning;
    private long turningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // A run still queued after stopTurning, or with no pages, does nothing and does not
            // repost, which ends the cycle.
            if (!turning || pages.isEmpty()) {
                return;
            }
            // With 3 pages and page 2 on screen, next becomes 3, past the end, so it wraps to 0
            // when looping; otherwise the cycle stops here.
            int next = viewPager.getCurrentItem() + 1;
            if (next >= pages.size()) {
                if (!canLoop) {
                    return;
                }
                next = 0;
            }
            // Animates forward moves but jumps straight to 0 when wrapping, so the pager does not
            // scroll back across every page.
            viewPager.setCurrentItem(next, next != 0);
            // Reposts itself, so each turn schedules the next.
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager fills the banner; the dot row is added afterward so it draws on top.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // 10 dp up from the bottom edge: at density 2 that is 20 px.
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, params);
        // Keeps the dots in step with the page, whether a swipe, turnTask or a caller changed it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelectedDot(position);
            }
        });
    }

    /**
     * Shows data, one page per item, with views from holders the creator makes.
     */
    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        // Clearing before addAll replaces the old pages; null data leaves the banner empty.
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        viewPager.setAdapter(new PageAdapter());
        if (indicatorIds != null) {
            // Rebuilds the dots so their count matches the new pages; without indicator ids no
            // dots are made.
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    /**
     * The dot pictures: ids[0] for other pages, ids[1] for the page on screen.
     */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        // Removes the old dots first, so repeated calls do not stack rows.
        indicatorLayout.removeAllViews();
        dots.clear();
        // 3 dp on each side of a dot: at density 3 that is 9 px, so neighboring dots sit 18 px
        // apart.
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            indicatorLayout.addView(dot, params);
            dots.add(dot);
        }
        // Paints the current page's dot now, since onPageSelected fires only on later changes.
        showSelectedDot(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.addRule(CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so the banner's own dot listener keeps working alongside this
        // one.
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    /**
     * How many pages on each side of the one on screen are kept made.
     */
    public ConvenientBanner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /**
     * Whether turning goes on from the last page back to the first.
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Turns to the next page every turningTime milliseconds.
     */
    public void startTurning(long turningTime) {
        // Stopping first keeps a second start from leaving two chains of turnTask posted, which
        // would turn pages twice as often.
        stopTurning();
        this.turningTime = turningTime;
        turning = true;
        // The first turn comes after one full interval, not immediately.
        postDelayed(turnTask, turningTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a queued turn so the Runnable does not run after the view leaves the window.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private void showSelectedDot(int position) {
        // Needs both the unselected and the selected picture; with fewer ids the dots are left as
        // they are.
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // With 4 dots and position 2, dot 2 gets ids[1] and dots 0, 1 and 3 get ids[0].
            dots.get(i).setImageResource(i == position ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per item with no extra pages for looping, so wrapping relies on turnTask
            // jumping back to 0.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so the match is by
            // identity.
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A new holder is made every time the pager builds a page, including when a page is
            // rebuilt after falling outside the offscreen limit.
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(getContext());
            holder.updateUI(getContext(), position, pages.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the page position, which for this adapter is also the index into
                        // pages.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the view added in instantiateItem, so the cast holds.
            container.removeView((View) object);
        }
    }
}
