/*
 * Shows each first-level filter group as one row of the shared list layout, with the group's
 * typeValue as the title and its values joined as the description. The select image is hidden on
 * every bind. All text goes through text, so null fields show as empty.
 */
package com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.consult.DesignerFilterStairBean;
import java.util.List;

/**
 * Filter groups (first level) with their values, one group per row.
 */
public class FilterStairAdapter extends BaseRecyclerAdapter<DesignerFilterStairBean.DataMapBean> {

    private int state;

    public FilterStairAdapter(Context context, List<DesignerFilterStairBean.DataMapBean> data) {
        super(context, data);
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        state = 0;
        notifyDataSetChanged();
    }

    /**
     * Joins the objectVal of each value in order, two spaces apart, with no leading separator; for
     * example, values A, B and C give "A  B  C", and a null typeData gives an empty string.
     */
    static String values(DesignerFilterStairBean.DataMapBean group) {
        StringBuilder values = new StringBuilder();
        if (group.typeData != null) {
            for (DesignerFilterStairBean.DataMapBean.TypeDataBean item : group.typeData) {
                if (values.length() > 0) {
                    values.append("  ");
                }
                values.append(text(item.objectVal));
            }
        }
        return values.toString();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Null becomes an empty string instead of the text "null" that String.valueOf would produce.
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<DesignerFilterStairBean.DataMapBean> {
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
        public void onBindViewHolder(int position, List<DesignerFilterStairBean.DataMapBean> dataList) {
            DesignerFilterStairBean.DataMapBean bean = dataList.get(position);
            // Hidden on each bind because the shared layout carries a select image that these rows
            // do not use.
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.typeValue));
            descView.setText(values(bean));
        }
    }
}
