/*
 * A RecyclerView that wraps any adapter it is given in WrapAdapter. The wrapper lays out header
 * views, then the inner items, then footer views, then always one trailing load-more row taken
 * from the ILoadMoreView. Scrolling drives two things: a running vertical distance turned into an
 * alpha colour for title-bar listeners, and checkLoadMore, which calls OnLoadMoreListener once the
 * last position is visible and the flags allow it. The caller reports the outcome with
 * loadMoreComplete, loadMoreFailed, setHasLoadMore(false) or showEmpty. Each of these changes the
 * flags, and updateFooter then picks the load-more row's state and visibility. Item click
 * listeners are attached as item views attach, with positions shifted past the headers.
 */
package com.calvonor.middlelib.frame.view.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvonor.library.frame.view.recyclerview.DefaultLoadMoreView;
import com.calvonor.library.frame.view.recyclerview.ILoadMoreView;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加载更多的 RecyclerView：支持头部/尾部 View、底部"加载更多"条、条目点击，
 * 以及按滑动距离算出标题栏颜色的回调。
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * 滑动距离回调：color 是按滑动比例加上透明度后的颜色，percent 是滑过的距离占标题栏高度的比例（0~1）。
     * 各页面只实现其中一个方法。
     */
    public interface ScrollDistanceListener {
        /**
         * All five methods are called with the same values on every scroll event, so a page
         * implements just one of them.
         */
        default void onScroll(int color, float percent) {
        }

        default void onScrollChanged(int color, float percent) {
        }

        default void onScrollDistance(int color, float percent) {
        }

        default void onScrollDistanceChanged(int color, float percent) {
        }

        default void onScrolledDistance(int color, float percent) {
        }
    }

    /**
     * Receives raw scroll-state changes forwarded from the internal scroll listener.
     */
    public interface ScrollStateListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    public interface OnScrollStateListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    /**
     * View-type ranges: headers start at MIN_VALUE/2, footers start 10000 above that, and the
     * load-more row sits 20000 above. Header and footer types are base plus index, so each range
     * holds 10000 views. Inner adapter types inside [TYPE_HEADER_BASE, TYPE_LOAD_MORE + 10000)
     * would be treated as wrapper rows.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE / 2;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2 + 10000;
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE / 2 + 20000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    private ILoadMoreView loadMoreView;
    private OnLoadMoreListener onLoadMoreListener;
    private RecyclerItemClickHolder.OnItemClickListener onItemClickListener;
    private RecyclerItemClickHolder.OnItemLongClickListener onItemLongClickListener;
    private ScrollDistanceListener scrollDistanceListener;
    private ScrollStateListener scrollStateListener;
    private int scrollColor = Color.WHITE;
    private int titleScrolledHeight;
    /**
     * Vertical distance scrolled so far, accumulated from dy and fed to notifyScrollDistance.
     */
    private int scrolledY;

    /**
     * Load-more state. isLoading blocks repeat requests, and loadFailed blocks automatic requests
     * until the row is tapped. loadedMore records that at least one further page was requested
     * since the last reset. emptyShown keeps the row hidden after showEmpty.
     */
    private boolean hasLoadMore = true;
    private boolean isLoading = false;
    private boolean loadFailed = false;
    private boolean noLoadMoreHideView = false;
    private boolean noLoadMoreHideViewFirst = false;
    private boolean loadedMore = false;
    private boolean emptyShown = false;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Default footer, used until setLoadMoreView supplies another.
        loadMoreView = new DefaultLoadMoreView(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollStateListener != null) {
                    scrollStateListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolledY += dy;
                // When the running sum goes negative, or the list is at its top, the sum is reset
                // from the real offset and never goes below 0.
                if (scrolledY < 0 || computeVerticalScrollOffset() == 0) {
                    scrolledY = Math.max(0, computeVerticalScrollOffset());
                }
                notifyScrollDistance();
                // Only forward scrolling checks for more pages. Scrolling back up never requests
                // one.
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull final View view) {
                final ViewHolder holder = getChildViewHolder(view);
                // Header, footer and load-more rows get no item listeners.
                if (holder == null || isWrapperType(holder.getItemViewType())) {
                    return;
                }
                // The listeners are checked at attach time. A listener set later reaches only
                // views attached after that.
                if (onItemClickListener != null) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The adapter position is read at click time and mapped to the inner
                            // index. A stale or wrapper position gives -1 and the click is
                            // ignored. Both callback names are called.
                            int position = realPosition(holder.getAdapterPosition());
                            if (position >= 0 && onItemClickListener != null) {
                                onItemClickListener.onItemClick(holder, position);
                                onItemClickListener.onRecyclerItemClick(holder, position);
                            }
                        }
                    });
                }
                if (onItemLongClickListener != null) {
                    view.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int position = realPosition(holder.getAdapterPosition());
                            // The long click counts as handled only when the listener returns
                            // true.
                            return position >= 0 && onItemLongClickListener != null
                                    && onItemLongClickListener.onItemLongClick(holder, position);
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    // ---------------------------------------------------------------- adapter / header / footer

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            // Detaches the previous wrapper from its inner adapter, so changes to the old adapter
            // no longer notify this list.
            wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            // Wrapper rows take the whole row width. Inner rows ask the previous lookup with the
            // inner index: with 2 headers and span count 3, position 0 spans 3 and position 2 asks
            // old.getSpanSize(0).
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter != null && isWrapperType(wrapAdapter.getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return old == null ? 1 : old.getSpanSize(realPosition(position));
                }
            });
        }
    }

    public void addHeaderView(View view) {
        // Null and duplicates are ignored. Each addition rebinds the whole list.
        if (view == null || headerViews.contains(view)) return;
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (view == null || footerViews.contains(view)) return;
        footerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (footerViews.remove(view) && wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 换掉底部的加载条，它跟着加载状态变化
     */
    public void setLoadMoreView(ILoadMoreView view) {
        if (view == null) return;
        loadMoreView = view;
        // Applies the current state to the new view before the rows are rebuilt around it.
        updateFooter();
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerItemClickHolder.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(RecyclerItemClickHolder.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    private boolean isWrapperType(int viewType) {
        // True for header, footer and load-more types, which all lie in one contiguous band
        // starting at TYPE_HEADER_BASE.
        return viewType < TYPE_LOAD_MORE + 10000 && viewType >= TYPE_HEADER_BASE;
    }

    private int realPosition(int adapterPosition) {
        if (adapterPosition == NO_POSITION) return -1;
        // With 2 headers, adapter position 5 maps to inner index 3. Header positions, positions
        // past the inner items and NO_POSITION all give -1.
        int p = adapterPosition - headerViews.size();
        if (wrapAdapter == null || p < 0 || p >= wrapAdapter.inner.getItemCount()) return -1;
        return p;
    }

    // ---------------------------------------------------------------- load more

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * 是否还有下一页
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        // Also clears a failure and any in-flight state, and ends an empty state.
        emptyShown = false;
        isLoading = false;
        loadFailed = false;
        updateFooter();
    }

    /**
     * 没有下一页时是否隐藏底部加载条
     */
    public void setNoLoadMoreHideView(boolean hide) {
        noLoadMoreHideView = hide;
        updateFooter();
    }

    /**
     * 只有第一页（还没加载过更多）就没有下一页时是否隐藏底部加载条
     */
    public void setNoLoadMoreHideViewFrist(boolean hide) {
        noLoadMoreHideViewFirst = hide;
        updateFooter();
    }

    public void loadMoreComplete() {
        isLoading = false;
        updateFooter();
    }

    public void finishLoadMore() {
        loadMoreComplete();
    }

    public void completeLoadMore() {
        loadMoreComplete();
    }

    public void loadMoreFinished() {
        loadMoreComplete();
    }

    public void loadMoreFinish() {
        loadMoreComplete();
    }

    /**
     * 没有下一页了
     */
    public void loadMoreEnd() {
        setHasLoadMore(false);
    }

    public void showNoMoreUI() {
        setHasLoadMore(false);
    }

    public void loadMoreFailed() {
        isLoading = false;
        loadFailed = true;
        updateFooter();
    }

    public void showLoadMoreError() {
        loadMoreFailed();
    }

    public void loadMoreError() {
        loadMoreFailed();
    }

    public void showLoadFailed() {
        loadMoreFailed();
    }

    public void showLoadMoreFailed() {
        loadMoreFailed();
    }

    public void onLoadMoreFailed() {
        loadMoreFailed();
    }

    public void showNoMore() {
        setHasLoadMore(false);
    }

    public void setNoMoreData() {
        setHasLoadMore(false);
    }

    /**
     * 列表为空：没有下一页，底部加载条也不显示
     */
    public void showEmpty() {
        // Hides the row directly, whatever the hide options say. A later setHasLoadMore or
        // resetLoadMoreState clears emptyShown.
        hasLoadMore = false;
        isLoading = false;
        loadFailed = false;
        emptyShown = true;
        setFooterShown(false);
    }

    public void showNoData() {
        showEmpty();
    }

    /**
     * 回到第一页之前的状态
     */
    public void resetLoadMoreState() {
        // Clearing loadedMore makes the first-page hide option apply again to the next first page.
        hasLoadMore = true;
        isLoading = false;
        loadFailed = false;
        loadedMore = false;
        emptyShown = false;
        updateFooter();
    }

    private void checkLoadMore() {
        // At most one request runs at a time. After a failure only retryLoadMore, triggered by
        // tapping the row, asks again.
        if (!hasLoadMore || isLoading || loadFailed || onLoadMoreListener == null || wrapAdapter == null) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        int last = -1;
        // GridLayoutManager extends LinearLayoutManager and is handled here. Any other layout
        // manager leaves last at -1 and never triggers a load.
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            // For a staggered grid the largest last-visible position across spans is used.
            for (int p : into) last = Math.max(last, p);
        }
        // The last position is the load-more row, so the check passes only once that row is
        // visible. With 2 headers, 20 items and no footers the count is 23, so last must be at
        // least 22.
        if (last >= 0 && last >= wrapAdapter.getItemCount() - 1) {
            // Flags are set before the listener runs, so further scroll events cannot repeat the
            // request, and a reply given synchronously inside onLoadMore still ends in the right
            // state.
            isLoading = true;
            loadedMore = true;
            updateFooter();
            onLoadMoreListener.onLoadMore();
        }
    }

    private void updateFooter() {
        if (loadMoreView == null) return;
        // Priority is loading, then failed, then more pages available. The hide options matter
        // only when no page follows.
        if (isLoading) {
            setFooterShown(true);
            loadMoreView.showLoading();
        } else if (loadFailed) {
            setFooterShown(true);
            loadMoreView.showFail();
        } else if (hasLoadMore) {
            setFooterShown(true);
            loadMoreView.showNormal();
        } else {
            // With the first-page option on, a list whose first page already had no next page
            // hides the row. Once a further page has loaded, the row stays and shows no-more.
            boolean hide = emptyShown || noLoadMoreHideView || (noLoadMoreHideViewFirst && !loadedMore);
            setFooterShown(!hide);
            loadMoreView.showNoMore();
        }
    }

    /**
     * RecyclerView 不会跳过 GONE 的条目，所以隐藏时把高度也设成 0
     */
    private void setFooterShown(boolean shown) {
        // The height is set to 0 together with GONE, and the layout params are written back only
        // when the height actually changes.
        View view = loadMoreView.getFooterView();
        view.setVisibility(shown ? VISIBLE : GONE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int h = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            if (lp.height != h) {
                lp.height = h;
                view.setLayoutParams(lp);
            }
        }
    }

    private void retryLoadMore() {
        // Acts only after a failure, so tapping the row in any other state does nothing.
        if (loadFailed && onLoadMoreListener != null) {
            loadFailed = false;
            isLoading = true;
            updateFooter();
            onLoadMoreListener.onLoadMore();
        }
    }

    // ---------------------------------------------------------------- scroll distance

    /**
     * 标题栏高度：滑过这么多距离时颜色完全不透明
     */
    public void setTitleScrolledHeight(int height) {
        titleScrolledHeight = height;
    }

    public void setScrollDistanceListener(int color, ScrollDistanceListener listener) {
        scrollColor = color;
        scrollDistanceListener = listener;
    }

    public void setOnScrollDistanceListener(int color, ScrollDistanceListener listener) {
        setScrollDistanceListener(color, listener);
    }

    public void setScrolledDistanceListener(ScrollDistanceListener listener) {
        scrollDistanceListener = listener;
    }

    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        scrollStateListener = listener;
    }

    private void notifyScrollDistance() {
        if (scrollDistanceListener == null) return;
        float percent;
        if (titleScrolledHeight <= 0) {
            percent = scrolledY > 0 ? 1f : 0f;
        } else {
            // With a height of 200 and 50 scrolled, percent is 0.25, reaching 1 at 200 or more. A
            // height of 0 or less gives 1 as soon as anything has been scrolled.
            percent = Math.min(1f, scrolledY / (float) titleScrolledHeight);
        }
        int color = getColorWithAlpha(percent, scrollColor);
        scrollDistanceListener.onScroll(color, percent);
        scrollDistanceListener.onScrollChanged(color, percent);
        scrollDistanceListener.onScrollDistance(color, percent);
        scrollDistanceListener.onScrollDistanceChanged(color, percent);
        scrollDistanceListener.onScrolledDistance(color, percent);
    }

    /**
     * 给颜色加上透明度：alpha 为 0~1，超出范围按边界算
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        float a = Math.max(0f, Math.min(1f, alpha));
        // 0.5 gives round(127.5) = 128, so the top byte is 0x80. The base colour's own alpha is
        // discarded.
        int alphaValue = Math.round(a * 255);
        return (alphaValue << 24) | (baseColor & 0x00ffffff);
    }

    public static int blendColor(float alpha, int baseColor) {
        return getColorWithAlpha(alpha, baseColor);
    }

    public static int getAlphaColor(float alpha, int baseColor) {
        return getColorWithAlpha(alpha, baseColor);
    }

    // ---------------------------------------------------------------- inner classes

    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // The observer is kept so setAdapter can unregister it. Inner range positions are
            // shifted by the header count.
            inner.registerAdapterDataObserver(observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves rebuild the whole list instead of being translated.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The trailing +1 is the load-more row, which always occupies a position even when it
            // has zero height.
            return headerViews.size() + inner.getItemCount() + footerViews.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            int count = inner.getItemCount();
            // With 2 headers, 5 items and 1 footer: positions 0 and 1 are headers, 2 to 6 use the
            // inner types, 7 is the footer and 8 is the load-more row.
            if (position < headers) return TYPE_HEADER_BASE + position;
            if (position < headers + count) return inner.getItemViewType(position - headers);
            if (position < headers + count + footerViews.size()) {
                return TYPE_FOOTER_BASE + (position - headers - count);
            }
            return TYPE_LOAD_MORE;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == TYPE_LOAD_MORE) {
                // The same footer view instance is used each time, and a tap on it retries after a
                // failure.
                view = loadMoreView.getFooterView();
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryLoadMore();
                    }
                });
            } else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_FOOTER_BASE) {
                view = headerViews.get(viewType - TYPE_HEADER_BASE);
            } else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_LOAD_MORE) {
                view = footerViews.get(viewType - TYPE_FOOTER_BASE);
            }
            if (view != null) {
                // Header, footer and load-more views are single instances, so a new holder must
                // first detach the view from its previous parent before it can be added again.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // In a staggered grid these rows span every column, replacing any params the view
                // had.
                if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setFullSpan(true);
                    view.setLayoutParams(lp);
                } else if (view.getLayoutParams() == null) {
                    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                ViewHolder holder = new ViewHolder(view) {
                };
                // Not recyclable, so the single view instance is never pooled and handed to
                // another row.
                holder.setIsRecyclable(false);
                return holder;
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int p = position - headerViews.size();
            if (p >= 0 && p < inner.getItemCount()) {
                inner.onBindViewHolder(holder, p);
            } else if (holder.itemView == loadMoreView.getFooterView()) {
                updateFooter();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int p = position - headerViews.size();
            if (p >= 0 && p < inner.getItemCount()) {
                inner.onBindViewHolder(holder, p, payloads);
            } else {
                // Payload binds for wrapper rows fall back to the plain bind.
                onBindViewHolder(holder, position);
            }
        }
    }
}
