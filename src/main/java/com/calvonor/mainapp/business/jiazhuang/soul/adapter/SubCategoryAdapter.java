/*
 * Lists filter categories with each category's sub category names joined beneath its name. Taps go
 * to an optional listener of the same type that CategoryAdapter uses, so one handler can serve
 * both lists.
 */
package com.calvonor.mainapp.business.jiazhuang.soul.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.publicdata.search.bean.ProductCategoryBean;
import com.calvonor.library.publicdata.search.bean.ProductSubCategoryBean;
import com.calvonor.mainapp.R;
import java.util.List;

/**
 * Categories of the soul filter with their sub categories: one row per category, its sub category names beneath; a click goes to the listener, if any.
 */
public class SubCategoryAdapter extends BaseRecyclerAdapter<ProductCategoryBean> {

    private int state;
    /**
     * May be null, in which case taps are dropped.
     */
    private final CategoryAdapter.OnCategoryClickListener listener;

    public SubCategoryAdapter(Context context, List<ProductCategoryBean> data, CategoryAdapter.OnCategoryClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    /** Redraws the list as its items now stand. */
    public void notifyDataChanged() {
        state = 0;
        notifyDataSetChanged();
    }

    /**
     * Joins the names with two spaces between them and none at the ends, e.g. "卧室", "客厅" and "厨房"
     * give "卧室  客厅  厨房". A category whose list is empty gives an empty string.
     */
    static String subNames(ProductCategoryBean category) {
        StringBuilder names = new StringBuilder();
        for (ProductSubCategoryBean sub : category.getSubCategorys()) {
            // The separator goes before each name except while nothing has been written yet.
            if (names.length() > 0) {
                names.append("  ");
            }
            names.append(text(sub.name));
        }
        return names.toString();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<ProductCategoryBean> {
        final View selectView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            // Attached once per holder; the tapped position is read when the tap happens, not when
            // the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Taps that arrive while the position is -1 or beyond the list, for example
                    // during a removal, are ignored.
                    if (listener != null && position >= 0 && position < mData.size()) {
                        listener.onCategoryClick(position, mData.get(position));
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(int position, List<ProductCategoryBean> dataList) {
            ProductCategoryBean bean = dataList.get(position);
            selectView.setVisibility(View.GONE);
            titleView.setText(text(bean.getName()));
            // The description holds the joined names built by subNames.
            descView.setText(subNames(bean));
        }
    }
}
