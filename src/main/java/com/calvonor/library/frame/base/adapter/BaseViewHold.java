/*
 * Base list-row holder that keeps the row's context and an optional click callback typed to the
 * row data. Subclasses bind by position against the whole data list instead of a single item.
 */
package com.calvonor.library.frame.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHold<T> extends RecyclerView.ViewHolder {
    /** 上下文 */
    public Context mContext;

    public  OnItemViewClickListener<T> onItemViewClickListener;
    public BaseViewHold(View itemView) {
        super(itemView);
        // The context is taken from the inflated row view, so it is available from construction
        // on.
        mContext = itemView.getContext();
    }

    public void setOnItemViewClickListener(OnItemViewClickListener<T> onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * item条目点击事件的回调接口
     */
    public interface OnItemViewClickListener<T> {
        void OnItemViewClickListener(T data, int position);
    }

    /**
     * item绑定数据
     * @param dataList 对象列表
     */
    public abstract void onBindViewHolder(int position, List<T> dataList);
}
