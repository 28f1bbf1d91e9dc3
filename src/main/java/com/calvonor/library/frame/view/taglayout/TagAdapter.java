/*
 * Holds the data list behind a TagFlowLayout and builds one tag view per item through getView.
 * Once TagFlowLayout.setAdapter registers itself as the change listener, setDataList and
 * notifyDataChanged make that layout throw away and rebuild all its tags.
 */
package com.calvonor.library.frame.view.taglayout;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per data item.
 */
public abstract class TagAdapter<T> {
    public Context context;
    public List<T> dataList;
    private OnDataChangedListener onDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(Context context, List<T> dataList) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.dataList = dataList != null ? dataList : new ArrayList<T>();
    }

    public abstract View getView(FlowLayout parent, int position, T item);

    public int getCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the data and rebuilds the tags.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList != null ? dataList : new ArrayList<T>();
        notifyDataChanged();
    }

    /**
     * Rebuilds the tag views.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /**
     * Holds one listener only; a later call replaces the earlier one.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }
}
