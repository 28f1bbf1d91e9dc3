package com.calvonor.mainapp.business.brand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.brandstreet.BrandBean;

import java.util.List;

/**
 * Brands of a category, one name per row, in the order of the list (sorted by index key by the
 * fragment; the index headers are drawn by its IndexBarDecoration).
 */
public class BrandAdapter extends BaseRecyclerAdapter<BrandBean> {

    public BrandAdapter(Context context, List<BrandBean> data) {
        super(context, data);
    }

    public List<BrandBean> getDataList() {
        return mData;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new BrandHolder(inflate(R.layout.item_looking_brand, parent));
    }

    class BrandHolder extends BaseViewHold<BrandBean> {
        final TextView nameView;

        BrandHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_brand_name);
        }

        @Override
        public void onBindViewHolder(int position, List<BrandBean> dataList) {
            BrandBean bean = dataList.get(position);
            nameView.setText(bean.brandName == null ? "" : bean.brandName);
        }
    }
}
