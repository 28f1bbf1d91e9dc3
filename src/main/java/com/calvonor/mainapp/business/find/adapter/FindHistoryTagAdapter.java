/*
 * Turns search-history entries into tags for a FlowLayout: TagAdapter asks getView for each entry
 * and gets a new plain TextView holding that entry's key.
 */
package com.calvonor.mainapp.business.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagAdapter;
import com.ralbetra.publicdata.search.bean.SearchFindHistroyBean;

import java.util.List;

/**
 * Search history of the find page as tags: one tag per searched key.
 */
public class FindHistoryTagAdapter extends TagAdapter<SearchFindHistroyBean> {

    public FindHistoryTagAdapter(Context context, List<SearchFindHistroyBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchFindHistroyBean item) {
        TextView tagView = new TextView(context);
        // A null key gives an empty tag rather than the text "null".
        tagView.setText(item.getKey() == null ? "" : item.getKey());
        return tagView;
    }
}
