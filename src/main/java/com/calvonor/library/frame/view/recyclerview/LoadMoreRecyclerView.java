package com.calvonor.library.frame.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.R;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;

/**
 * RecyclerView that loads the next page: the given adapter is shown between header and footer
 * views, the last footer being the load-more view. When the list reaches its end (LoadMoreMode
 * SCROLL) or the footer is clicked, the OnLoadMoreListener is asked for more; the screen reports
 * the result with setHasLoadMore (true: more pages follow, false: no more).
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * Scroll state changes of the list.
     */
    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    public LoadMoreMode mLoadMoreMode = LoadMoreMode.SCROLL;
    public boolean mLoadMoreLock;
    public boolean mHasLoadFail;
    public boolean mHasLoadMore = true;
    /** 没有更多时隐藏loadmoreview */
    public boolean mNoLoadMoreHideView;
    /** 第一页之前隐藏loadmoreview */
    public boolean mNoLoadMoreHideViewFirst;
    public boolean mAddLoadMoreFooterFlag;
    public int mTitleScrolledHeight;
    public OnLoadMoreListener mOnLoadMoreListener;
    public OnScrollStateChangedListener mOnScrollStateChangedListener;
    public ILoadMoreView mLoadMoreView;
    public final HeaderAndFooterRecyclerViewAdapter mWrapAdapter = new HeaderAndFooterRecyclerViewAdapter();

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadMoreView);
        mLoadMoreMode = ta.hasValue(R.styleable.LoadMoreView_loadMoreMode)
                ? LoadMoreMode.mapIntToValue(ta.getInt(R.styleable.LoadMoreView_loadMoreMode, 1)) : LoadMoreMode.SCROLL;
        mNoLoadMoreHideView = ta.getBoolean(R.styleable.LoadMoreView_noLoadMoreHideView, false);
        String loadMoreClass = ta.getString(R.styleable.LoadMoreView_loadMoreView);
        ta.recycle();
        if (loadMoreClass != null) {
            try {
                mLoadMoreView = (ILoadMoreView) Class.forName(loadMoreClass).getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mLoadMoreView == null) {
            mLoadMoreView = new DefaultLoadMoreView(context);
        }
        mLoadMoreView.getFooterView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasLoadMore) {
                    executeLoadMore();
                }
            }
        });
        super.setAdapter(mWrapAdapter);
        setHasLoadMore(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mOnScrollStateChangedListener != null) {
                    mOnScrollStateChangedListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if ((dx != 0 || dy != 0) && isAtEnd()) {
                    onScrollBottom();
                }
            }
        });
    }

    /**
     * The color with the given opacity (0..1), e.g. for a title bar that fades in while scrolling.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }

    private boolean isAtEnd() {
        return !canScrollVertically(1) && !canScrollHorizontally(1)
                || getLayoutManager() != null && getLayoutManager().getItemCount() > 0
                && getChildCount() > 0 && getChildAdapterPosition(getChildAt(getChildCount() - 1)) == mWrapAdapter.getItemCount() - 1;
    }

    private void onScrollBottom() {
        if (mHasLoadMore && mLoadMoreMode == LoadMoreMode.SCROLL) {
            executeLoadMore();
        }
    }

    /**
     * 执行加载更多操作; ignored while a load is running.
     */
    public void executeLoadMore() {
        if (!mLoadMoreLock && mHasLoadMore) {
            mLoadMoreLock = true;
            showLoadingUI();
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.loadMore();
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter.setAdapter(adapter);
    }

    public void setOnItemClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemClickListener listener) {
        mWrapAdapter.setOnItemClickListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mOnLoadMoreListener = listener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.mOnScrollStateChangedListener = listener;
    }

    public void setLoadMoreMode(LoadMoreMode loadMoreMode) {
        this.mLoadMoreMode = loadMoreMode;
    }

    public void addHeaderView(View view) {
        mWrapAdapter.addHeaderView(view);
    }

    public void removeHeaderView(View view) {
        mWrapAdapter.removeHeaderView(view);
    }

    /**
     * Adds a footer above the load-more view.
     */
    public void addFooterView(View view) {
        boolean hadLoadMore = mAddLoadMoreFooterFlag;
        if (hadLoadMore) {
            mWrapAdapter.removeFooterView(mLoadMoreView.getFooterView());
        }
        mWrapAdapter.addFooterView(view);
        if (hadLoadMore) {
            mWrapAdapter.addFooterView(mLoadMoreView.getFooterView());
        }
    }

    public void removeFooterView(View view) {
        mWrapAdapter.removeFooterView(view);
    }

    /**
     * 是否还有下一页; also ends a running load.
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        mHasLoadMore = hasLoadMore;
        if (!hasLoadMore) {
            mLoadMoreLock = false;
            mLoadMoreView.showNoMore();
            if (mNoLoadMoreHideView || mNoLoadMoreHideViewFirst) {
                mNoLoadMoreHideViewFirst = false;
                showLoadMoreFooter(false);
            } else {
                showLoadMoreFooter(true);
            }
        } else {
            mNoLoadMoreHideViewFirst = false;
            showLoadMoreFooter(true);
            showNormalUI();
        }
    }

    private void showLoadMoreFooter(boolean show) {
        if (show && !mAddLoadMoreFooterFlag) {
            mAddLoadMoreFooterFlag = true;
            mWrapAdapter.addFooterView(mLoadMoreView.getFooterView());
        } else if (!show && mAddLoadMoreFooterFlag) {
            mAddLoadMoreFooterFlag = false;
            mWrapAdapter.removeFooterView(mLoadMoreView.getFooterView());
        }
    }

    public void setNoLoadMoreHideView(boolean noLoadMoreHideView) {
        this.mNoLoadMoreHideView = noLoadMoreHideView;
    }

    /**
     * Hide the load-more view until the first page has been reported.
     */
    public void setNoLoadMoreHideViewFrist(boolean hide) {
        this.mNoLoadMoreHideViewFirst = hide;
        if (hide && !mHasLoadMore) {
            showLoadMoreFooter(false);
        }
    }

    /**
     * The scroll distance over which a title bar above the list fades in.
     */
    public void setTitleScrolledHeight(int height) {
        this.mTitleScrolledHeight = height;
    }

    public void setLoadMoreView(ILoadMoreView loadMoreView) {
        boolean shown = mAddLoadMoreFooterFlag;
        showLoadMoreFooter(false);
        mLoadMoreView = loadMoreView;
        mLoadMoreView.getFooterView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHasLoadMore) {
                    executeLoadMore();
                }
            }
        });
        showLoadMoreFooter(shown);
    }

    /**
     * Call when a page failed to load; the footer then offers a retry.
     */
    public void showFailUI() {
        mHasLoadFail = true;
        mLoadMoreLock = false;
        mLoadMoreView.showFail();
    }

    public void showNormalUI() {
        mLoadMoreLock = false;
        mLoadMoreView.showNormal();
    }

    public void showLoadingUI() {
        mHasLoadFail = false;
        mLoadMoreView.showLoading();
    }

    /**
     * Shows the footer's no-more state and ends a running load.
     */
    public void showNoMoreUI() {
        mLoadMoreLock = false;
        mLoadMoreView.showNoMore();
    }
}
