package com.calvonor.mainapp.frame.view.IndexBar.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Clicks on the rows of a CommonAdapter.
 */
public interface OnItemClickListener {

    /**
     * A row was clicked; itemData is the row's item.
     */
    void onItemClick(ViewGroup parent, View view, Object itemData, int position);

    /**
     * A row was long-pressed; true consumes the long press.
     */
    boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position);
}
