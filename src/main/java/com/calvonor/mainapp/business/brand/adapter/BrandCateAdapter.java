/*
 * Binds each BrandCateBean to the collect-row layout: vidName as the title, count as the
 * description, and the tick view shown only on the row whose position equals selectedPosition. The
 * selection lives in the adapter, not in the beans, so it follows positions rather than
 * categories.
 */
package com.calvonor.mainapp.business.brand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;

import java.util.List;

/**
 * Brand categories of the brand street, one name per row; the selected one is marked.
 */
public class BrandCateAdapter extends BaseRecyclerAdapter<BrandCateBean> {

    /**
     * -1 matches no row, so nothing is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public BrandCateAdapter(Context context, List<BrandCateBean> data) {
        super(context, data);
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Marks the category at position as selected and redraws. */
    public void setSelectedPosition(int position) {
        // Redraws all rows, not just two, so the old mark is cleared and the new one drawn. A
        // position outside the list leaves every row unmarked.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new CateHolder(inflate(R.layout.item_attention_collect, parent));
    }

    class CateHolder extends BaseViewHold<BrandCateBean> {
        final View selectView;
        final TextView titleView;
        final TextView descView;

        CateHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<BrandCateBean> dataList) {
            BrandCateBean bean = dataList.get(position);
            // Visibility is set both ways on every bind because holders are reused across rows.
            selectView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            titleView.setText(bean.vidName == null ? "" : bean.vidName);
            // count is shown as its plain number; for example 12 becomes "12".
            descView.setText(String.valueOf(bean.count));
        }
    }
}
