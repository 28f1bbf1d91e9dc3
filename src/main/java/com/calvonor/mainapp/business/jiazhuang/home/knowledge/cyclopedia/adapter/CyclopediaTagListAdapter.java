/*
 * Shows entry rows straight from the list and, while that list is empty, can show one placeholder
 * row instead. The state field picks the placeholder. getItemCount and getItemViewType both
 * consult the base count, so the placeholder disappears by itself once items exist.
 * notifyDataChanged clears the state for the next load.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.cyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.DefaultNothingHolder;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzSearchItemBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Encyclopedia entries found for a tag: cover, title, sub title and view count.
 */
public class CyclopediaTagListAdapter extends BaseRecyclerAdapter<JzSearchItemBean.DataMapBean.DataBean> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ERROR = 2;

    /** Row shown in place of the items while the list is empty: 0 none, else TYPE_EMPTY/TYPE_ERROR. */
    private int state;

    public CyclopediaTagListAdapter(Context context, List<JzSearchItemBean.DataMapBean.DataBean> data) {
        super(context, data);
    }

    public List<JzSearchItemBean.DataMapBean.DataBean> getDataList() {
        return mData;
    }

    /** Redraws the list as its items now stand. */
    public void notifyDataChanged() {
        state = 0;
        notifyDataSetChanged();
    }

    /** Shows the empty row while the list has no items. */
    public void showEmptyView() {
        showState(TYPE_EMPTY);
    }

    /**
     * Only the state changes and the items are left as they are, so on a non-empty list nothing
     * visible changes.
     */
    private void showState(int type) {
        state = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 0 items with state TYPE_EMPTY give a count of 1, while 3 items give 3
        // whatever the state.
        int count = super.getItemCount();
        return count == 0 && state != 0 ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount: the single placeholder row at position 0 takes the state as its
        // type, and every real row is TYPE_ITEM.
        return super.getItemCount() == 0 && state != 0 ? state : TYPE_ITEM;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Both placeholder types use the shared nothing holder with a static layout; any other
        // type is an entry row.
        if (viewType == TYPE_EMPTY) {
            return new DefaultNothingHolder(inflate(R.layout.xf_empty_view, parent));
        }
        if (viewType == TYPE_ERROR) {
            return new DefaultNothingHolder(inflate(R.layout.xf_server_error_view, parent));
        }
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<JzSearchItemBean.DataMapBean.DataBean> {
        final View selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<JzSearchItemBean.DataMapBean.DataBean> dataList) {
            JzSearchItemBean.DataMapBean.DataBean bean = dataList.get(position);
            // Hidden on each bind because entries do not use the shared layout's select image.
            selectView.setVisibility(View.GONE);
            String picture = bean.cover;
            pictureView.setImageURI(picture);
            titleView.setText(text(bean.title));
            // For example, a null subTitle and viewCount 8 give " · 8", since text turns null into
            // an empty string.
            descView.setText(text(bean.subTitle) + " · " + bean.viewCount);
        }
    }
}
