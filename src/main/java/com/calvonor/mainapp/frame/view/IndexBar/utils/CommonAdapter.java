package com.calvonor.mainapp.frame.view.IndexBar.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter with one row layout; subclasses bind each item in onBind. The list passed in is
 * used as it is, so changes to it show after a notify.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public Context mContext;
    public int mLayoutId;
    public List<T> mDatas;
    public OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public abstract void onBind(ViewHolder holder, T bean);

    /**
     * Sets the listener told of row clicks and long presses.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(mContext, parent, mLayoutId);
    }

    /**
     * The listeners are set at bind time with the item's own position, so they stay right when a
     * wrapping adapter shifts the rows.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final T bean = mDatas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, bean, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemClickListener != null && mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, bean, position);
            }
        });
        onBind(holder, bean);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
