package com.calvonor.middlelib.frame.base.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data list: subclasses create the rows, each row binds its own item.
 * The list passed in is used as it is (not copied), so changes to getData() show after a notify.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data != null ? data : new ArrayList<T>();
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(position, mData);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Inflates a row layout for parent without attaching it.
     */
    public View inflateView(int layoutId, ViewGroup parent) {
        return mInflater.inflate(layoutId, parent, false);
    }
}
