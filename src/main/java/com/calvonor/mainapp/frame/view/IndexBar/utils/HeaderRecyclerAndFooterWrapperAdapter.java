package com.calvonor.mainapp.frame.view.IndexBar.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and adds header rows above it and footer views below it. A header is a
 * layout with a data object, bound by onBindHeaderHolder(ViewHolder, int, int, Object); its view
 * type is its layout id. Footers are ready-made views.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of footers: FOOTER_TYPE_BASE + index, far from layout ids and the inner types.
     */
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
    }

    /**
     * Binds a header row. viewType is the header's layout id and o its data.
     */
    public abstract void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object o);

    /**
     * Puts (or replaces) the header at headerPos: layoutId with its data.
     */
    public void setHeaderView(int headerPos, int layoutId, Object data) {
        if (headerPos < mHeaderLayouts.size()) {
            mHeaderLayouts.set(headerPos, layoutId);
            mHeaderDatas.set(headerPos, data);
        } else {
            mHeaderLayouts.add(layoutId);
            mHeaderDatas.add(data);
        }
    }

    /**
     * Adds a footer view below the list.
     */
    public void addFooterView(View footerView) {
        mFooterViews.add(footerView);
    }

    /**
     * The number of header rows.
     */
    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    private int getInnerCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return mHeaderLayouts.get(position);
        }
        int innerPosition = position - getHeaderViewCount();
        if (innerPosition < getInnerCount()) {
            return mInnerAdapter.getItemViewType(innerPosition);
        }
        return FOOTER_TYPE_BASE + (innerPosition - getInnerCount());
    }

    private boolean isHeaderType(int viewType) {
        return mHeaderLayouts.contains(viewType);
    }

    private boolean isFooterType(int viewType) {
        return viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + mFooterViews.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            return ViewHolder.create(parent.getContext(), parent, viewType);
        }
        if (isFooterType(viewType)) {
            return new ViewHolder(mFooterViews.get(viewType - FOOTER_TYPE_BASE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
            return;
        }
        int innerPosition = position - getHeaderViewCount();
        if (innerPosition < getInnerCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + getInnerCount() + mFooterViews.size();
    }
}
