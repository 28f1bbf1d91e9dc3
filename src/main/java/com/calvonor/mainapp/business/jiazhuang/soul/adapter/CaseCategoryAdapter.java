/*
 * Binds discovery-category case records to rows of the collect-item layout. Each row hides the
 * selection mark, loads the cover from the record's image URL and joins the case details into one
 * description line.
 */
package com.calvonor.mainapp.business.jiazhuang.soul.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.soul.JzCateCategoryListBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Cases of a discovery category: cover, title, and house type, area and style of each case.
 */
public class CaseCategoryAdapter extends BaseRecyclerAdapter<JzCateCategoryListBean.DataMapBean.RecordsBean> {


    public CaseCategoryAdapter(Context context, List<JzCateCategoryListBean.DataMapBean.RecordsBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Every position uses the same row type; this adapter has no empty or error row.
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Turns null into an empty string, so a missing field leaves a blank instead of the word null.
     */
    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<JzCateCategoryListBean.DataMapBean.RecordsBean> {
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
        public void onBindViewHolder(int position, List<JzCateCategoryListBean.DataMapBean.RecordsBean> dataList) {
            JzCateCategoryListBean.DataMapBean.RecordsBean bean = dataList.get(position);
            // Hidden on every bind because this row never shows the selection mark and holders are
            // recycled.
            selectView.setVisibility(View.GONE);
            String picture = bean.imgUrl;
            pictureView.setImageURI(picture);
            titleView.setText(text(bean.title));
            // The fields are joined with single spaces, e.g. "3室", 90 and "现代" give "3室 90 现代". A
            // missing field leaves an empty gap between the spaces.
            descView.setText(text(bean.houseTypeStr) + " " + text(bean.area) + " " + text(bean.designStyleStr));
        }
    }
}
