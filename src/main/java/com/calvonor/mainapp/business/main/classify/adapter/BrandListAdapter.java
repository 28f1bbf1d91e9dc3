/*
 * Shows hot-brand items in the shared attention/collect row, with the brand name as title and the
 * shop name as description. The adapter base holds the list in mData and creates rows through
 * onCreateViewHolder_2. The holder looks up its views once and fills them on each bind.
 */
package com.calvonor.mainapp.business.main.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import java.util.List;

/**
 * Brands of a category: brand name and shop.
 */
public class BrandListAdapter extends BaseRecyclerAdapter<HotBrandBean.HotBrandItemBean> {


    public BrandListAdapter(Context context, List<HotBrandBean.HotBrandItemBean> data) {
        super(context, data);
    }

    /**
     * Returns the list the rows bind from, so changes made through it appear only after a notify
     * call.
     */
    public List<HotBrandBean.HotBrandItemBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * A null field becomes an empty string instead of the text "null" that String.valueOf would
     * give.
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<HotBrandBean.HotBrandItemBean> {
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
        public void onBindViewHolder(int position, List<HotBrandBean.HotBrandItemBean> dataList) {
            HotBrandBean.HotBrandItemBean bean = dataList.get(position);
            // The selection mark is hidden on every bind, since this list has no selected row.
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.brandName));
            descView.setText(text(bean.shopName));
        }
    }
}
