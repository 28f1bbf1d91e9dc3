package com.calvonor.middlelib.frame.base.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.middlelib.frame.base.adapter.BaseViewHolder;
import com.ralbetra.middleLib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters built on BaseViewHolder: holds the data list and binds each row with
 * bindData(position, list). While the list is empty it can show a single empty-state or
 * error-state row (showEmptyView / showErrorView); createHolder makes those rows and returns
 * null for every other view type, which subclasses then create themselves.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_EMPTY = -1001;
    private static final int VIEW_TYPE_ERROR = -1002;

    protected Context context;
    private final List<T> dataList;
    private int stateViewType;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.dataList = list != null ? list : new ArrayList<T>();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Shows the empty-state row while the data list is empty.
     */
    public void showEmptyView() {
        stateViewType = VIEW_TYPE_EMPTY;
        notifyDataSetChanged();
    }

    /**
     * Shows the error-state row while the data list is empty.
     */
    public void showErrorView() {
        stateViewType = VIEW_TYPE_ERROR;
        notifyDataSetChanged();
    }

    private boolean isShowingState() {
        return stateViewType != 0 && dataList.isEmpty();
    }

    /**
     * The holder of the empty or error row, or null for the subclass's own view types.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new StateViewHolder(inflateView(R.layout.default_page_no_content, parent));
        }
        if (viewType == VIEW_TYPE_ERROR) {
            return new StateViewHolder(inflateView(R.layout.default_page_failed, parent));
        }
        return null;
    }

    public View inflateView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(position, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingState() ? stateViewType : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return isShowingState() ? 1 : dataList.size();
    }

    private static class StateViewHolder extends BaseViewHolder<Object> {
        StateViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, List<Object> list) {
        }
    }
}
