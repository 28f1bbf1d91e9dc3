/*
 * Binds DesigerListBean rows into the shared item_attention_collect layout. The select mark is
 * hidden, the picture view gets the image URL, the title gets the name, and the description gets
 * the company and budget joined by a space.
 */
package com.calvonor.mainapp.business.jiazhuang.appointment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.home.appintment.DesigerListBean;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;

/**
 * Designers that can be booked: avatar, name and company, budget and score.
 */
public class AppointmentDesignerAdapter extends BaseRecyclerAdapter<DesigerListBean> {


    public AppointmentDesignerAdapter(Context context, List<DesigerListBean> data) {
        super(context, data);
    }

    public List<DesigerListBean> getDatas() {
        // Returns the adapter's own list, which row-click code reads by position.
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static String text(Object value) {
        // Null becomes an empty string so a missing field never prints as "null"; any other value
        // goes through String.valueOf, so budget 5000 gives "5000".
        return value == null ? "" : String.valueOf(value);
    }

    class ItemHolder extends BaseViewHold<DesigerListBean> {
        final View selectView;
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        ItemHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            selectView = itemView.findViewById(R.id.img_select);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<DesigerListBean> dataList) {
            DesigerListBean bean = dataList.get(position);
            // Hidden on each bind.
            selectView.setVisibility(View.GONE);
            String picture = bean.getImageUrl();
            pictureView.setImageURI(picture);
            titleView.setText(text(bean.getName()));
            // Example: company "North" with budget 5000 gives "North 5000"; with both missing the
            // text is a single space.
            descView.setText(text(bean.getCompanyName()) + " " + text(bean.getDesignerBudget()));
        }
    }
}
