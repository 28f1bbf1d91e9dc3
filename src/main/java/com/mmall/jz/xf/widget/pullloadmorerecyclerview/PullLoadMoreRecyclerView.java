/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, stacks an empty-view container over it, and puts a
 * footer strip below, all inside a vertical LinearLayout. A pull-down or autoRefresh calls the
 * listener's onRefresh. Scrolling down to the bottom of the list calls onLoadMore. The shared
 * loading flag is set when either starts and is cleared only by setPullLoadMoreCompleted. While
 * that flag is set, no further load-more fires and the empty view stays hidden. The empty view is
 * re-evaluated whenever the adapter's item count may change, an empty view is set, or a load
 * completes.
 */
package com.mmall.jz.xf.widget.pullloadmorerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView with pull to refresh (SwipeRefreshLayout), load more when scrolled to the end,
 * an empty view shown while the adapter has no items, and a footer strip under the list.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout emptyViewContainer;
    public final View footerView;
    public PullLoadMoreListener pullLoadMoreListener;
    public boolean refreshEnable = true;
    public boolean loadMoreEnable = true;
    public boolean hasMore = true;
    /**
     * True from the start of a refresh or load-more until setPullLoadMoreCompleted; the scroll
     * listener and updateEmptyView both read it.
     */
    public boolean loading;
    public View emptyView;

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout content = new FrameLayout(context);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // A default linear manager, so the list works without any set*Layout call.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list sits in a vertical LinearLayout, so screens can give it side margins.
        LinearLayout listHolder = new LinearLayout(context);
        listHolder.setOrientation(LinearLayout.VERTICAL);
        listHolder.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.addView(listHolder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // SwipeRefreshLayout would otherwise check whether its direct child, listHolder, can
        // scroll up; that holder never scrolls, so a pull-down in mid-list would start a refresh.
        // The callback asks the RecyclerView itself, where -1 means toward the top.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return recyclerView.canScrollVertically(-1);
            }
        });
        // Added to the FrameLayout after the swipe layout, so when visible it covers the list;
        // updateEmptyView alone switches it.
        emptyViewContainer = new FrameLayout(context);
        emptyViewContainer.setVisibility(GONE);
        content.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(emptyViewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the content all the height the footer leaves.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        footerView = new View(context);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no listener, nothing would ever call setPullLoadMoreCompleted, so the
                // spinner is stopped at once.
                if (pullLoadMoreListener != null) {
                    loading = true;
                    pullLoadMoreListener.onRefresh();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls count, and only one load may run at a time. The call is
                // skipped when load-more is off, when there is no further page, or when nobody
                // listens.
                if (dy <= 0 || loading || !loadMoreEnable || !hasMore || pullLoadMoreListener == null) {
                    return;
                }
                // canScrollVertically(1) is false once the list can't move further down. loading
                // is set before the callback, so scroll events during it return early.
                if (!view.canScrollVertically(1)) {
                    loading = true;
                    pullLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setGridLayout(int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setStaggeredGridLayout(int spanCount) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * Sets the adapter and keeps the empty view in step with its item count.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            // Only count-changing events are observed: a reset, inserts and removals. For example,
            // removing the last item gives onItemRangeRemoved, then 0 items, and the empty view
            // shows.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateEmptyView();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateEmptyView();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateEmptyView();
                }
            });
        }
        // Sets the initial state for the new adapter, or for no adapter, which counts as empty.
        updateEmptyView();
    }

    public FrameLayout getEmptyViewContainer() {
        return emptyViewContainer;
    }

    public void setEmptyView(View emptyView) {
        // Only one empty view is kept; passing null just clears the container and hides it.
        emptyViewContainer.removeAllViews();
        this.emptyView = emptyView;
        if (emptyView != null) {
            // addView throws when the view already has a parent, so it is detached from its old
            // one first.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            emptyViewContainer.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateEmptyView();
    }

    /**
     * The empty view shows when one is set and the adapter has no items (and no load runs).
     */
    public void updateEmptyView() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Example: an empty view is set, loading is false and the adapter has 0 items, so it
        // shows. During a refresh, loading is true, so it stays hidden even at 0 items.
        boolean empty = emptyView != null && !loading && (adapter == null || adapter.getItemCount() == 0);
        emptyViewContainer.setVisibility(empty ? VISIBLE : GONE);
    }

    public void setFooterViewBackgroundColor(int colorResId) {
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.pullLoadMoreListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        // Disabling the layout stops the pull gesture; the flag also makes autoRefresh return
        // without doing anything.
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        // Read only by the scroll listener; a load already running is not affected.
        loadMoreEnable = enable;
    }

    public void setHasMore(boolean hasMore) {
        // Unlike setPullLoadMoreCompleted, this leaves loading and the spinner as they are.
        this.hasMore = hasMore;
    }

    public void setRefreshing(boolean refreshing) {
        // Changes only the indicator, not loading, and calls no listener.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the refresh indicator and runs the refresh as a pull would.
     */
    public void autoRefresh() {
        if (!refreshEnable) {
            return;
        }
        // The indicator turns on even without a listener and stays until setRefreshing(false) or
        // setPullLoadMoreCompleted.
        swipeRefreshLayout.setRefreshing(true);
        if (pullLoadMoreListener != null) {
            loading = true;
            pullLoadMoreListener.onRefresh();
        }
    }

    /**
     * Ends the running refresh or load; hasMore tells whether another page can be loaded.
     */
    public void setPullLoadMoreCompleted(boolean hasMore) {
        // The only place loading is cleared, so it must follow every onRefresh or onLoadMore;
        // otherwise load-more never fires again.
        this.hasMore = hasMore;
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        // loading just turned false, so an empty result can now show the empty view.
        updateEmptyView();
    }

    public void scrollToTop() {
        // Animates through the items; scrollToTopWithoutAnimation jumps straight to position 0.
        recyclerView.smoothScrollToPosition(0);
    }

    public void scrollToTopWithoutAnimation() {
        recyclerView.scrollToPosition(0);
    }
}
