/*
 * Fills brand rows from HotBrandItemBean values. Each bind sets all four views from the bean and
 * falls back to other fields or to empty text when a value is missing, so a recycled row never
 * shows the previous brand's data.
 */
package com.calvonor.mainapp.business.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.market.HotBrandBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Brand rows: picture, brand name, market and floor, and the short description. Clicks are
 * handled by the list.
 */
public class HotBrandAdapter extends BaseRecyclerAdapter<HotBrandBean.HotBrandItemBean> {

    public HotBrandAdapter(Context context, List<HotBrandBean.HotBrandItemBean> data) {
        super(context, data);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // One layout serves all rows, and viewType is ignored.
        return new BrandHolder(inflate(R.layout.item_hot_brand, parent));
    }

    class BrandHolder extends BaseViewHold<HotBrandBean.HotBrandItemBean> {
        final SimpleDraweeView pictureView;
        final TextView nameView;
        final TextView addressView;
        final TextView descView;

        BrandHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.sdv_picture);
            nameView = itemView.findViewById(R.id.tv_brand_name);
            addressView = itemView.findViewById(R.id.tv_address);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        @Override
        public void onBindViewHolder(int position, List<HotBrandBean.HotBrandItemBean> dataList) {
            HotBrandBean.HotBrandItemBean bean = dataList.get(position);
            if (!TextUtils.isEmpty(bean.shopPic)) {
                pictureView.setImageURI(bean.shopPic);
            } else {
                // Clearing the picture stops a recycled row from showing another brand's picture.
                // The String cast picks the setImageURI(String) overload, since a bare null would
                // match both it and the Uri one.
                pictureView.setImageURI((String) null);
            }
            // The name falls back from brandName to shopName, and to an empty string when both are
            // missing.
            nameView.setText(!TextUtils.isEmpty(bean.brandName) ? bean.brandName
                    : (bean.shopName == null ? "" : bean.shopName));
            // Market and floor are joined with a space and trimmed: market "North Hall" with floor
            // "2F" gives "North Hall 2F", floor alone gives " 2F" trimmed to "2F", and neither
            // gives "".
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(bean.marketName)) {
                address.append(bean.marketName);
            }
            if (!TextUtils.isEmpty(bean.floorName)) {
                address.append(' ').append(bean.floorName);
            }
            addressView.setText(address.toString().trim());
            descView.setText(bean.hotDesc == null ? "" : bean.hotDesc);
        }
    }
}
