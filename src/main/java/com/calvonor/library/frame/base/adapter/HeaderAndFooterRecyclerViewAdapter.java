package com.calvonor.library.frame.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;

/**
 * Holds the item click listener of the library's LoadMoreRecyclerView.
 */
public class HeaderAndFooterRecyclerViewAdapter {

    /**
     * Click on one item of the list; the position leaves the header views out.
     */
    public interface OnItemClickListener extends RecyclerItemClickHolder.OnItemClickListener {
        @Override
        void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    }
}
