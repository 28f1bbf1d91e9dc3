/*
 * Binds experience-shop beans into the shared row layout. The shop picture goes into a Fresco
 * SimpleDraweeView, the shop name becomes the title, and phone and opening hours together form the
 * description. notifyDataChanged redraws all rows after the caller changes the list.
 */
package com.calvonor.mainapp.business.main.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.product.ExperienceShopBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Experience shops: picture, name, phone and opening hours.
 */
public class ExperienceShopAdapter extends BaseRecyclerAdapter<ExperienceShopBean> {

    private int state;

    public ExperienceShopAdapter(Context context, List<ExperienceShopBean> data) {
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
        // Null fields become "" here, rather than the word "null" that String.valueOf would give.
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<ExperienceShopBean> {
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
        public void onBindViewHolder(int position, List<ExperienceShopBean> dataList) {
            ExperienceShopBean bean = dataList.get(position);
            // The shared layout's selection mark is not used here, so it is hidden on each bind.
            selectView.setVisibility(View.GONE);
            String picture = bean.shopPic;
            // The picture address is passed on every bind, so a recycled holder is given this
            // shop's address.
            pictureView.setImageURI(picture);
            titleView.setText(text(bean.shopName));
            // Phone and hours are joined by one space: tel "123" and hours "9-21" read "123 9-21".
            // A null field leaves only the other field beside the space.
            descView.setText(text(bean.shopTel) + " " + text(bean.openingHours));
        }
    }
}
