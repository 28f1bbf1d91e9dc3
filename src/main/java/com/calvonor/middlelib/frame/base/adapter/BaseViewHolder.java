package com.calvonor.middlelib.frame.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row of a list: binds the item at a position of the adapter's data list.
 *
 * @param <T> type of the list items
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * The row's view (same as itemView).
     */
    public View rootView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /**
     * Shows list.get(position) in this row.
     */
    public abstract void bindData(int position, List<T> list);
}
