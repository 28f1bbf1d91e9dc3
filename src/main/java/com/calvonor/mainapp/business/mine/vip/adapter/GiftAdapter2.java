/*
 * Binds WelfareOfflineBean items into the collect row layout, using only its title and description
 * views. The holder hides the select icon once and leaves the picture view untouched.
 * notifyDataChanged() lets the screen redraw after it changes the list.
 */
package com.calvonor.mainapp.business.mine.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;

import java.util.List;

/**
 * Offline welfare gifts: title and note.
 */
public class GiftAdapter2 extends BaseRecyclerAdapter<WelfareOfflineBean> {

    public GiftAdapter2(Context context, List<WelfareOfflineBean> data) {
        super(context, data);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new GiftHolder(inflate(R.layout.item_attention_collect, parent));
    }

    static class GiftHolder extends BaseViewHold<WelfareOfflineBean> {
        final TextView titleView;
        final TextView descView;

        GiftHolder(View itemView) {
            super(itemView);
            // Hidden once at creation; binding never touches it, so no row shows the check mark.
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<WelfareOfflineBean> dataList) {
            WelfareOfflineBean bean = dataList.get(position);
            // A null title or note shows as empty text, so a recycled row keeps nothing from its
            // previous item.
            titleView.setText(bean.getTitle() == null ? "" : bean.getTitle());
            descView.setText(bean.getNote() == null ? "" : bean.getNote());
        }
    }
}
