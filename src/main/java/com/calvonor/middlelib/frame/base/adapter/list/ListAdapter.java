/*
 * RecyclerView adapter over a raw data list: subclasses create the rows through
 * createItemViewHolder, and every bind goes through bindItemViewHolder, which hands the position
 * and the whole list to the row.
 */
package com.calvonor.middlelib.frame.base.adapter.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的 RecyclerView 适配器：一行一个数据，行由子类的 {@link #createItemViewHolder} 创建，
 * 由 {@link BaseViewHolder#bindData} 显示。
 */
public abstract class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List data;

    public ListAdapter(Context context, List data) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.data = data != null ? data : new ArrayList();
    }

    public abstract BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 显示第 position 行
     */
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(position, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // createItemViewHolder returns BaseViewHolder, so this cast holds as long as
        // onCreateViewHolder is not overridden to return another type.
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
