/*
 * Builds its own children in code: a horizontal RecyclerView that snaps page by page, with a dot
 * row laid over its bottom centre. setBannerRecyclerAdapter installs the adapter, jumps to the
 * adapter's start position and rebuilds the dots. The dots are recoloured each time scrolling
 * settles. The click listener is stored on the banner and passed to whichever adapter is set, so
 * setOnBannerClickListener and setBannerRecyclerAdapter work in either order.
 */
package com.mmall.jz.app.framework.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner: pages swiped sideways one at a time (from a {@link BannerRecyclerAdapter}), with a row
 * of dots marking the page shown.
 */
public class XFBanner extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayout indicator;
    private final LinearLayoutManager layoutManager;
    private BannerRecyclerAdapter adapter;
    private OnBannerClickListener onBannerClickListener;
    private boolean showIndicator = true;

    public XFBanner(Context context) {
        this(context, null);
    }

    public XFBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XFBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper makes a drag or fling settle with exactly one page aligned.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Recolouring only at idle happens once per settled swipe instead of on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicator();
                }
            }
        });
    }

    public void setBannerRecyclerAdapter(BannerRecyclerAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Hands over a listener set before this adapter arrived.
            adapter.setOnBannerClickListener(onBannerClickListener);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // With 3 banners the start is 1073741823, which getPosition maps to banner 0, so the
            // user can swipe both ways from the first banner.
            layoutManager.scrollToPosition(adapter.getStartPosition());
        }
        // Runs after the adapter is stored so the dot count matches the new banner count; a null
        // adapter gives no dots.
        buildIndicator();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
        if (adapter != null) {
            adapter.setOnBannerClickListener(listener);
        }
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        buildIndicator();
    }

    /**
     * Number of banners.
     */
    public int size() {
        return adapter == null ? 0 : adapter.size();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int size = size();
        // With a single banner one dot is still created, but the row stays GONE.
        indicator.setVisibility(showIndicator && size > 1 ? VISIBLE : GONE);
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (adapter == null || indicator.getChildCount() == 0) {
            return;
        }
        // A completely visible page is preferred; mid-scroll, the first partly visible one is used
        // instead.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            first = layoutManager.findFirstVisibleItemPosition();
        }
        // Before any layout, as right after scrollToPosition, there is no position and dot 0 is
        // lit. That matches the start page. With 3 banners, position 1073741825 lights dot 2.
        int current = first == RecyclerView.NO_POSITION ? 0 : adapter.getPosition(first);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // 0x80FFFFFF is white at half alpha for the dots that are not current.
            dot.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 2.75, dp(6) = (int)(16.5 + 0.5) = 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
