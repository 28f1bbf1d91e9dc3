/*
 * Builds one label row per BrandLabelBean and draws each row only from its bean, so the selection
 * shown changes by changing a bean's selectStatus and notifying the adapter.
 */
package com.calvonor.mainapp.business.market.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.BrandLabelBean;

import java.util.List;

/**
 * Brand labels in a row; the selected label is shown selected. Clicks are handled by the list.
 */
public class BrandLabelAdapter extends BaseRecyclerAdapter<BrandLabelBean> {

    public BrandLabelAdapter(Context context, List<BrandLabelBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not looked at.
        return new LabelHolder(inflate(R.layout.item_brand_label, parent));
    }

    class LabelHolder extends BaseViewHold<BrandLabelBean> {
        final TextView labelView;

        LabelHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
        }

        @Override
        public void onBindViewHolder(int position, List<BrandLabelBean> dataList) {
            BrandLabelBean bean = dataList.get(position);
            // A missing name becomes an empty string, so every bind overwrites the text a recycled
            // row had before.
            labelView.setText(bean.vidName == null ? "" : bean.vidName);
            // The selected state is set on every bind, to both true and false, so a recycled row
            // never stays selected; any state-dependent drawables or colours of the view follow
            // it.
            labelView.setSelected(bean.selectStatus);
        }
    }
}
