package com.mmall.jz.app.framework.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a row (or a view inside it) of a BaseRecycleViewAdapter list; id is the clicked view's
 * id.
 */
public interface OnItemClickListener {
    String TAG = "OnItemClickListener";

    void onItemClick(RecyclerView recyclerView, View view, int position, long id);
}
