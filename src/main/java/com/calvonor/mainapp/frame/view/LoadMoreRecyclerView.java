/*
 * Adapts the middlelib load-more RecyclerView to the callback types older screens use. Each setter
 * here either casts the old callback or wraps it, then hands it to a superclass method. Paging
 * state, loading and click dispatch therefore stay in the superclass. The only state this class
 * adds is the load-more mode, which it stores and returns but never reads itself.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;

/**
 * 旧页面用的加载更多列表：行为全部来自 {@link com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView}，
 * 这里只补上旧页面使用的回调类型。
 */
public class LoadMoreRecyclerView extends com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView {

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts as SCROLL and is kept only so callers can read it back through getLoadMoreMode.
     */
    private LoadMoreMode loadMoreMode = LoadMoreMode.SCROLL;

    /**
     * The list loads the next page when scrolled to its end ({@link LoadMoreMode#SCROLL}).
     */
    public void setLoadMoreMode(LoadMoreMode mode) {
        loadMoreMode = mode;
    }

    public LoadMoreMode getLoadMoreMode() {
        return loadMoreMode;
    }

    public void onLoadMoreComplete() {
        loadMoreComplete();
    }

    /**
     * Back to the first-page state, with the given next-page flag, scrolled to {@code position}.
     */
    public void reload(boolean hasLoadMore, int position) {
        // Steps run in order: the superclass paging state is reset, then the next-page flag is
        // set, then the list scrolls to the given adapter position.
        resetLoadMoreState();
        setHasLoadMore(hasLoadMore);
        scrollToPosition(position);
    }

    public void setMyLoadMoreListener(MyLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setOnItemClickListener(final OnItemClickLitener listener) {
        if (listener == null) {
            // The cast selects the superclass overload, because a bare null would match both of
            // this class's setOnItemClickListener overloads.
            setOnItemClickListener((RecyclerItemClickHolder.OnItemClickListener) null);
            return;
        }
        // Wraps the old view-based callback, so only the holder's itemView and the position reach
        // onItemClickListener.
        setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                listener.onItemClickListener(holder.itemView, position);
            }
        });
    }

    /**
     * Item clicks, and long presses to the same listener.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        // The listener already is a RecyclerItemClickHolder.OnItemClickListener, so it goes up as
        // it is, and a null clears both the click and the long-click listener.
        setOnItemClickListener((RecyclerItemClickHolder.OnItemClickListener) listener);
        if (listener == null) {
            setOnItemLongClickListener(null);
            return;
        }
        // Long presses reach the same listener, whose default onItemLongClick returns false unless
        // the screen overrides it.
        setOnItemLongClickListener(new RecyclerItemClickHolder.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                return listener.onItemLongClick(holder, position);
            }
        });
    }

    /**
     * This interface and MyLoadMoreListener add no methods; they only give older screens their own
     * names for the middlelib listener.
     */
    public interface OnLoadMoreListener extends com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener {
    }

    public interface MyLoadMoreListener extends com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener {
    }

    /**
     * 条目点击：页面覆写 holder 版或 view 版之一
     */
    public interface OnItemClickListener extends RecyclerItemClickHolder.OnItemClickListener {
        /**
         * A screen overrides either this holder version or the View version; this default passes
         * the holder's itemView on to the View version, which does nothing by default.
         */
        @Override
        default void onItemClick(RecyclerView.ViewHolder holder, int position) {
            onItemClick(holder.itemView, position);
        }

        default void onItemClick(View view, int position) {
        }

        /**
         * Long press on an item; {@code true} when consumed.
         */
        default boolean onItemLongClick(RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    }

    /**
     * An older single-method click callback, wrapped by the first setOnItemClickListener overload;
     * long presses never reach it.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(View view, int position);
    }
}
