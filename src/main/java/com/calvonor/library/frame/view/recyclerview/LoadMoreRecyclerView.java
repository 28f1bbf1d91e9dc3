package com.calvonor.library.frame.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's name for {@link com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView}:
 * it starts with no next page and takes the library's load-more and scroll-state listeners.
 */
public class LoadMoreRecyclerView extends com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView {

    /**
     * Scroll state changes of the list.
     */
    public interface OnScrollStateChangedListener extends ScrollStateListener {
    }

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHasLoadMore(false);
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener == null ? null : new com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                listener.loadMore();
            }
        });
    }

    /**
     * Call when a page failed to load; the footer then offers a retry.
     */
    public void showFailUI() {
        loadMoreFailed();
    }
}
