package com.calvonor.library.frame.base.adapter.baserecycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the data list, and binds every BaseViewHold with
 * onBindViewHolder(position, data). Subclasses create their holders in onCreateViewHolder (or
 * onCreateViewHolder_2, which onCreateViewHolder calls by default).
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public List<T> mData;
    public LayoutInflater mInflater;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mContext = context;
        // The adapter keeps its own copy: screens build their rows in a list of theirs and refill the
        // adapter through getData().
        this.mData = data != null ? new ArrayList<T>(data) : new ArrayList<T>();
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }

    /**
     * Creates the holder for a view type; override this or onCreateViewHolder.
     */
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no view holders");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHold) {
            ((BaseViewHold<T>) holder).onBindViewHolder(position, mData);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inflates an item layout for parent (not attached).
     */
    public View inflate(int layoutId, ViewGroup parent) {
        return mInflater.inflate(layoutId, parent, false);
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the data and redraws the list.
     */
    public void setData(List<T> data) {
        this.mData = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * Appends items after the current data and redraws the list.
     */
    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Called when the photo at photoPos of item pos was deleted; adapters with photo rows react.
     */
    public void onPhotoDelete(int pos, int photoPos) {
    }
}
