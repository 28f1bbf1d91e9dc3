package com.calvonor.mainapp.frame.base.adapter;

import android.content.Context;

import java.util.List;

/**
 * The list adapters' base of the app's older screens: the data list with notifyDataChanged().
 */
public abstract class BaseRecyclerAdapter<T> extends com.calvonor.middlelib.frame.base.adapter.recycler.BaseRecyclerAdapter<T> {

    public BaseRecyclerAdapter(Context context, List<T> list) {
        super(context, list);
    }

    /** Redraws the list as its items now stand. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
