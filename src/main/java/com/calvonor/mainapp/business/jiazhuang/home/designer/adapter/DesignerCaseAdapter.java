/*
 * Lists a designer's cases, with each row titled "#" followed by the case id, so case id 12 shows
 * "#12". getDataList exposes the adapter's live list, so a caller can change it in place and then
 * call notifyDataChanged to redraw.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.designer.JzCaseBean;
import java.util.List;

/**
 * Works of a designer, one case per row.
 */
public class DesignerCaseAdapter extends BaseRecyclerAdapter<JzCaseBean> {

    private int state;

    public DesignerCaseAdapter(Context context, List<JzCaseBean> data) {
        super(context, data);
    }

    /**
     * Returns mData itself, not a copy; changes made to it appear in the list after a redraw.
     */
    public List<JzCaseBean> getDataList() {
        return mData;
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        state = 0;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Gives "" for null rather than "null".
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<JzCaseBean> {
        final View selectView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<JzCaseBean> dataList) {
            JzCaseBean bean = dataList.get(position);
            // The selection image of the shared row layout is hidden in this list.
            selectView.setVisibility(View.GONE);
            // The title is built by concatenating "#" with the case id.
            titleView.setText("#" + bean.getCaseId());
            // Cleared so a recycled row keeps no old description.
            descView.setText("");
        }
    }
}
