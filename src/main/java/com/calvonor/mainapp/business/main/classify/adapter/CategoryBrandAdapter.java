/*
 * Renders the hot brands of the category screen in the shared attention/collect row. It loads the
 * brand logo into the drawee view and puts the brand name in the title.
 */
package com.calvonor.mainapp.business.main.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.home.category.CategoryBrandBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Hot brands of the category screen: logo and name.
 */
public class CategoryBrandAdapter extends BaseRecyclerAdapter<CategoryBrandBean> {


    public CategoryBrandAdapter(Context context, List<CategoryBrandBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Null-safe conversion: null becomes "" rather than "null".
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<CategoryBrandBean> {
        final View selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<CategoryBrandBean> dataList) {
            CategoryBrandBean bean = dataList.get(position);
            // The selection mark is hidden on each bind; this grid has no selected state.
            selectView.setVisibility(View.GONE);
            String picture = bean.brand_logo;
            // Only a non-null logo string is passed to the drawee view's setImageURI, which loads
            // the picture from it.
            if (picture != null) {
                pictureView.setImageURI(picture);
            }
            // brand_name goes through text(), so a missing name shows an empty title.
            titleView.setText(text(bean.brand_name));
            // The description is blanked on every bind so recycled rows carry no old text.
            descView.setText("");
        }
    }
}
