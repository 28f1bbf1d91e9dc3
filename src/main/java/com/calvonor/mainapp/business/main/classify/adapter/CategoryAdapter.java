/*
 * Lists first-level categories in the shared attention/collect row. Only the bean flagged isSelect
 * shows the selection mark, and each row is titled with its category id.
 */
package com.calvonor.mainapp.business.main.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.home.category.ClassifyBean;
import java.util.List;

/**
 * First-level categories of the classify page; the selected one (isSelect) is marked.
 */
public class CategoryAdapter extends BaseRecyclerAdapter<ClassifyBean> {


    public CategoryAdapter(Context context, List<ClassifyBean> data) {
        super(context, data);
    }

    /**
     * Exposes the list the rows bind from; after isSelect is changed in it, a notify call is
     * needed to redraw the marks.
     */
    public List<ClassifyBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<ClassifyBean> {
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
        public void onBindViewHolder(int position, List<ClassifyBean> dataList) {
            ClassifyBean bean = dataList.get(position);
            // Visibility is set on every bind, so a recycled row that was selected loses its mark.
            selectView.setVisibility(bean.isSelect ? View.VISIBLE : View.GONE);
            // The title is the id with a hash prefix; for example, categoryId 12 shows "#12".
            titleView.setText("#" + bean.categoryId);
            // The description is cleared so a recycled row keeps no old text.
            descView.setText("");
        }
    }
}
