package com.calvonor.library.adapter.listener;

import android.view.View;

/**
 * Clicks on the rows of an RViewAdapter.
 */
public interface ItemListener<T> {

    void onItemClick(View view, T entity, int position);

    boolean onItemLongClick(View view, T entity, int position);
}
