/*
 * Binds product beans into the shared row layout, with the product name as the title and the brand
 * name as the description. getDataList exposes the adapter's own list; after a caller changes it,
 * notifyDataChanged redraws every row.
 */
package com.calvonor.mainapp.business.main.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.ralbetra.publicdata.app.bean.ProductBean;
import java.util.List;

/**
 * Products of a shop: name and brand.
 */
public class ProductAdapter extends BaseRecyclerAdapter<ProductBean> {

    private int state;

    public ProductAdapter(Context context, List<ProductBean> data) {
        super(context, data);
    }

    /**
     * Returns the mData field itself, not a copy, so edits made through it change the adapter's
     * rows once the adapter is notified.
     */
    public List<ProductBean> getDataList() {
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

    static String text(Object value) {
        // Null gives "" instead of the "null" that String.valueOf(Object) returns.
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<ProductBean> {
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
        public void onBindViewHolder(int position, List<ProductBean> dataList) {
            ProductBean bean = dataList.get(position);
            // Hidden on each bind, because this list has no selection.
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.getPdt_name()));
            // The brand goes in the description view; a product without one shows an empty line.
            descView.setText(text(bean.getBrand_name()));
        }
    }
}
