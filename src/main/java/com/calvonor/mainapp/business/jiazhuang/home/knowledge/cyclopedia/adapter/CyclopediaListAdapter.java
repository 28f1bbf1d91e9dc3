/*
 * Renders a mixed list of BeanWrapper items, where each wrapper's own viewType field picks the row
 * kind. Header and result rows share one holder and layout, and that holder tells them apart by
 * the class of the wrapped data. Only the empty type gets its own layout. Callers add wrappers
 * through getDataList and then call notifyDataChanged; showEmptyView does both steps for the empty
 * row.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.cyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzSearchItemBean;

import java.util.List;
import java.util.Map;

/**
 * Encyclopedia entries of a tag. Items are BeanWrappers: the header (viewType 1, data the tag
 * map: tag group to tag names), result rows (viewType 2, data a JzSearchItemBean DataBean), and
 * an empty row that showEmptyView adds.
 */
public class CyclopediaListAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_RECORD = 2;
    public static final int TYPE_EMPTY = 3;

    public CyclopediaListAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    public List<BeanWrapper> getDataList() {
        return mData;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Adds the empty row after the current items and redraws. */
    public void showEmptyView() {
        // Each call appends one more empty row and never clears the list, so clearing is left to
        // the caller.
        BeanWrapper wrapper = new BeanWrapper();
        wrapper.viewType = TYPE_EMPTY;
        mData.add(wrapper);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored viewType is returned unchanged and decides the holder, so every wrapper in
        // the list must have it set.
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new DefaultNothingHolder(inflate(R.layout.xf_empty_view, parent));
        }
        return new RowHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static class RowHolder extends BaseViewHold<BeanWrapper> {
        final TextView titleView;
        final TextView descView;

        RowHolder(View itemView) {
            super(itemView);
            // Hidden once at creation because no row kind here uses the select image.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            Object data = dataList.get(position).data;
            if (data instanceof JzSearchItemBean.DataMapBean.DataBean) {
                JzSearchItemBean.DataMapBean.DataBean item = (JzSearchItemBean.DataMapBean.DataBean) data;
                titleView.setText(item.title == null ? "" : item.title);
                // For example, subTitle "Tiles" and viewCount 120 give "Tiles · 120".
                descView.setText((item.subTitle == null ? "" : item.subTitle) + " · " + item.viewCount);
            } else if (data instanceof Map) {
                // Header case: every name in every List value of the tag map is joined with two
                // spaces, in the map's iteration order, and the trailing spaces are trimmed. For
                // example, {style=[Modern, Nordic]} gives "Modern  Nordic". Values that are not
                // Lists are skipped.
                StringBuilder tags = new StringBuilder();
                for (Object names : ((Map<?, ?>) data).values()) {
                    if (names instanceof List) {
                        for (Object name : (List<?>) names) {
                            tags.append(name).append("  ");
                        }
                    }
                }
                titleView.setText(tags.toString().trim());
                descView.setText("");
            } else {
                // Unknown or null data clears both texts so a reused holder never shows the
                // previous row.
                titleView.setText("");
                descView.setText("");
            }
        }
    }
}
