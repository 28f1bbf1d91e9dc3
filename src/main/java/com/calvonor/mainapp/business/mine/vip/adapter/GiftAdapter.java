/*
 * Binds WelfareBean items into the shared attention/collect row layout. The holder hides the
 * select icon once when it is made. On each bind it sets the picture URI when a path exists, and
 * the name and description as text.
 */
package com.calvonor.mainapp.business.mine.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;

import java.util.List;

/**
 * Online welfare gifts: picture, name and description.
 */
public class GiftAdapter extends BaseRecyclerAdapter<WelfareBean> {

    public GiftAdapter(Context context, List<WelfareBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Reuses the collect row layout; its select icon is hidden by the holder.
        return new GiftHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Static, because the holder uses nothing from the adapter instance.
     */
    static class GiftHolder extends BaseViewHold<WelfareBean> {
        final SimpleDraweeView pictureView;
        final TextView titleView;
        final TextView descView;

        GiftHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<WelfareBean> dataList) {
            WelfareBean bean = dataList.get(position);
            if (bean.getImgPath() != null) {
                pictureView.setImageURI(bean.getImgPath());
            }
            // A null name or description shows as empty text, which also clears text left in a
            // recycled row.
            titleView.setText(bean.getBenefitName() == null ? "" : bean.getBenefitName());
            descView.setText(bean.getContentDesc() == null ? "" : bean.getContentDesc());
        }
    }
}
