/*
 * Callback types for taps and long presses on RecyclerView rows. The tap callbacks are empty
 * default methods, so a listener overrides only the one it uses.
 */
package com.calvonor.middlelib.frame.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目点击 / 长按的回调（由 LoadMoreRecyclerView 分发，position 不含头部 View）
 */
public class RecyclerItemClickHolder {

    public interface OnItemClickListener {
        default void onItemClick(RecyclerView.ViewHolder holder, int position) {
        }

        /**
         * 与 onItemClick 同时回调，供只关心这个名字的页面覆写
         */
        default void onRecyclerItemClick(RecyclerView.ViewHolder holder, int position) {
        }
    }

    public interface OnItemLongClickListener {
        /**
         * @return true 表示消费了长按
         */
        boolean onItemLongClick(RecyclerView.ViewHolder holder, int position);
    }
}
