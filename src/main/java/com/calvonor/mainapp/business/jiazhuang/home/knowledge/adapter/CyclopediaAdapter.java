package com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;

import java.util.List;

/**
 * Encyclopedia list. Items are BeanWrappers: record rows (viewType 3) as the screens add them,
 * plus a single empty or load-error row that showEmpty/showLoadError put in their place.
 */
public class CyclopediaAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_ERROR = 2;
    public static final int TYPE_RECORD = 3;

    public CyclopediaAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    public List<BeanWrapper> getDataList() {
        return mData;
    }

    public List<BeanWrapper> getItems() {
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Replaces the current items with the empty row and redraws. */
    public void showEmpty() {
        showState(TYPE_EMPTY);
    }

    public void showEmptyView() {
        showState(TYPE_EMPTY);
    }

    /** Replaces the current items with the load-error row and redraws. */
    public void showLoadError() {
        showState(TYPE_ERROR);
    }

    public void showErrorView() {
        showState(TYPE_ERROR);
    }

    /** Redraws the list as its items now stand. */
    public void resetView() {
        notifyDataSetChanged();
    }

    private void showState(int viewType) {
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = viewType;
        mData.clear();
        mData.add(wrapper);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                return new DefaultNothingHolder(inflate(R.layout.xf_empty_view, parent));
            case TYPE_ERROR:
                return new DefaultNothingHolder(inflate(R.layout.xf_server_error_view, parent));
            default:
                return new DefaultNothingHolder(inflate(R.layout.item_attention_collect, parent));
        }
    }
}
