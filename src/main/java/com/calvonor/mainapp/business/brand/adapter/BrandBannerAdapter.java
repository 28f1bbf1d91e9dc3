/*
 * Binds each SharpGoodsBannerBean to the shared collect-row layout, showing imgUrl as the picture
 * and imgType as the title. The holder hides the layout's tick and description views once, when it
 * is created, because banner rows never use them.
 */
package com.calvonor.mainapp.business.brand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.SharpGoodsBannerBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Banners of the brand street: the banner picture of each item.
 */
public class BrandBannerAdapter extends BaseRecyclerAdapter<SharpGoodsBannerBean> {

    public BrandBannerAdapter(Context context, List<SharpGoodsBannerBean> data) {
        super(context, data);
    }

    /** Redraws the list after its data changed. */
    public void notifyDataChanged() {
        // Redraws every row, so call it after the adapter's list has been changed in place.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new BannerHolder(inflate(R.layout.item_attention_collect, parent));
    }

    /**
     * Holder of one banner row; since the hidden views are never shown again, its constructor is
     * the only place that needs to touch them.
     */
    static class BannerHolder extends BaseViewHold<SharpGoodsBannerBean> {
        final SimpleDraweeView pictureView;
        final TextView titleView;

        BannerHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.img_select).setVisibility(View.GONE);
            itemView.findViewById(R.id.tv_desc).setVisibility(View.GONE);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onBindViewHolder(int position, List<SharpGoodsBannerBean> dataList) {
            SharpGoodsBannerBean bean = dataList.get(position);
            // imgUrl goes to setImageURI as it is. A null imgType becomes empty text, so a reused
            // holder never keeps the title of the row it showed before.
            pictureView.setImageURI(bean.imgUrl);
            titleView.setText(bean.imgType == null ? "" : bean.imgType);
        }
    }
}
