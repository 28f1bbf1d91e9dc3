/*
 * Binds product category beans into the shared row layout, with the category name as the title and
 * the count of its sub categories as the description. notifyDataChanged redraws all rows after the
 * caller changes the list.
 */
package com.calvonor.mainapp.business.main.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.publicdata.search.bean.ProductCategoryBean;
import com.calvonor.mainapp.R;
import java.util.List;

/**
 * Product categories, one name per row with the number of sub categories.
 */
public class ProductCategoryAdapter extends BaseRecyclerAdapter<ProductCategoryBean> {

    private int state;

    public ProductCategoryAdapter(Context context, List<ProductCategoryBean> data) {
        super(context, data);
    }

    /** Redraws the list as its items now stand. */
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

    class ItemHolder extends BaseViewHold<ProductCategoryBean> {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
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
        public void onBindViewHolder(int position, List<ProductCategoryBean> dataList) {
            ProductCategoryBean bean = dataList.get(position);
            // The selection mark from the shared layout is hidden on every bind.
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.getName()));
            // The count is the size of the sub category list: a category with three sub categories
            // shows "3", and an empty list shows "0".
            descView.setText(String.valueOf(bean.getSubCategorys().size()));
        }
    }
}
