/*
 * Lists the goods of the category screen in the shared attention/collect row. Each row is titled
 * by its one-based place in the list, with the mark and description left empty.
 */
package com.calvonor.mainapp.business.main.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.home.category.CategoryGoodBean;
import java.util.List;

/**
 * Goods of the category screen, one per row.
 */
public class CategoryGoodAdapter extends BaseRecyclerAdapter<CategoryGoodBean> {


    public CategoryGoodAdapter(Context context, List<CategoryGoodBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // One layout serves all rows; viewType is ignored.
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Turns null into "" rather than "null".
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<CategoryGoodBean> {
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
        public void onBindViewHolder(int position, List<CategoryGoodBean> dataList) {
            CategoryGoodBean bean = dataList.get(position);
            selectView.setVisibility(View.GONE);
            // Titles count from one: position 0 shows "#1" and position 4 shows "#5". The title
            // follows list order, not bean content.
            titleView.setText("#" + (position + 1));
            // The description is blanked on each bind so recycled rows keep no old text.
            descView.setText("");
        }
    }
}
