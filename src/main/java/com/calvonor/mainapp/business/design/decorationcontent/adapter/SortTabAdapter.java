/*
 * Binds a list of title strings to tab views in a RecyclerView and marks the view at
 * selectedPosition as selected. Each bound view gets a click handler. Unless the pull-to-refresh
 * layout reports a refresh in progress, the handler stores the tapped position, rebinds every tab
 * so only that one shows as selected, and then passes the position to the listener. The selection
 * is kept only in this adapter, and no method here sets it from outside.
 */
package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal strip of sort tabs over a list. Each tab view carries its position as its tag;
 * a tap selects the tab and tells the listener, except while the list is refreshing.
 */
public class SortTabAdapter extends RecyclerView.Adapter<SortTabAdapter.TabHolder> {

    public interface TabSelectListener {
        void onSortSelected(int position);
    }

    private final Context context;
    private final List<String> titles;
    private final TabSelectListener listener;
    private final PullToRefreshFrameLayout refreshLayout;
    /**
     * Starts at 0, so the first tab shows as selected before any tap; with no titles nothing is
     * bound and the value is never used.
     */
    private int selectedPosition = 0;

    public SortTabAdapter(Context context, List<String> titles, TabSelectListener listener,
                          PullToRefreshFrameLayout refreshLayout) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 rather than throwing.
        this.titles = titles != null ? titles : new ArrayList<String>();
        this.listener = listener;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_text, parent, false);
        // The inflated layout's own width is replaced with WRAP_CONTENT, so each tab is as wide as
        // its text in the strip; the grid adapter inflates the same layout without this override.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(final TabHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.titleView.setText(titles.get(position));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while the list is refreshing, so neither the selection nor the
                // listener changes while a load is still running.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    return;
                }
                // The position is read at tap time, not taken from the bind-time argument, because
                // it can shift after later changes; NO_POSITION means the holder is no longer
                // attached to an item.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                // Every tab is rebound so the previously selected tab loses its selected state as
                // well.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSortSelected(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        TabHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
