package com.calvonor.mainapp.business.design.decorationcontent.adapter;

import android.content.Context;

import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import java.util.List;

/**
 * The strip of style tabs over the soft decoration list: the same tabs as SortTabAdapter, a tap
 * reported as onStyleSelected.
 */
public class StyleTabAdapter extends SortTabAdapter {

    public interface StyleTabListener {
        void onStyleSelected(int position);
    }

    public StyleTabAdapter(Context context, List<String> titles, final StyleTabListener listener,
                           PullToRefreshFrameLayout refreshLayout) {
        super(context, titles, new TabSelectListener() {
            @Override
            public void onSortSelected(int position) {
                if (listener != null) {
                    listener.onStyleSelected(position);
                }
            }
        }, refreshLayout);
    }
}
