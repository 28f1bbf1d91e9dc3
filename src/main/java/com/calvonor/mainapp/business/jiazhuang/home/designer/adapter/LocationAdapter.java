/*
 * Binds a raw list of items to rows of the given layout, treating each item as a LocationBean and
 * showing its cityName in the tvCity text view.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer.adapter;

import android.content.Context;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.view.IndexBar.utils.CommonAdapter;
import com.calvonor.mainapp.frame.view.IndexBar.utils.ViewHolder;

import java.util.List;

public class LocationAdapter extends CommonAdapter {
    public LocationAdapter(Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void onBind(ViewHolder holder, Object bean) {
        // The cast throws ClassCastException if the list holds anything other than LocationBean.
        bindLocation(holder,(LocationBean) bean);
    }
    public void bindLocation(ViewHolder holder, LocationBean bean) {
        holder.setText(R.id.tvCity,bean.cityName);
    }
}
