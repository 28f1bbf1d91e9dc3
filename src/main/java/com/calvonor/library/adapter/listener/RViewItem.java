package com.calvonor.library.adapter.listener;

import android.view.View;

import com.calvonor.library.adapter.holder.RViewHolder;

/**
 * One kind of row of an RViewAdapter: its layout, which items it shows, and how it binds them.
 */
public interface RViewItem<T> {

    int getItemLayout();

    /**
     * Whether rows of this kind report clicks to the adapter's ItemListener.
     */
    boolean openClick();

    /**
     * Whether this kind of row shows the item at position.
     */
    boolean isItemView(T entity, int position);

    /**
     * A row view of this kind was just created.
     */
    void onViewCreated(View view, int viewType);

    void convert(RViewHolder holder, T entity, int position);
}
