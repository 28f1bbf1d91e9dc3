/*
 * Fills one order-detail row with the receiver's name, a contact number and a one-line postal
 * address, all read from an OrderDetailBean. The constructor looks up the views once, and each
 * call to onBindViewHolder writes fresh text into them from the bean at the given position.
 */
package com.calvonor.mainapp.business.mine.order.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;

import java.util.List;

public class OrderAddressHolder extends BaseViewHold<BeanWrapper> {
    public TextView nameText, mobileText, addressText, deliveryDateText;
    public LinearLayout addressLayout;
    public RelativeLayout deliveryLayout;

    public OrderAddressHolder(View itemView) {
        super(itemView);

        addressLayout = itemView.findViewById(R.id.lin_address);
        nameText = itemView.findViewById(R.id.tv_name);
        mobileText = itemView.findViewById(R.id.tv_mobile);
        addressText = itemView.findViewById(R.id.tv_address);
        deliveryLayout = itemView.findViewById(R.id.rl_delivery);
        deliveryDateText = itemView.findViewById(R.id.tv_deliverydate);
    }

    @Override
    public void onBindViewHolder(int position, List<BeanWrapper> list) {
        // The wrapper's data is cast without a check, so this holder must only be bound to
        // positions whose wrapper carries an OrderDetailBean.
        OrderDetailBean bean = (OrderDetailBean) list.get(position).data;
        // The receiver's mobile is preferred. When it is null or empty, the account mobile is used
        // instead, and either one passes through NormalUtil.phoneMosaic before display.
        if (TextUtils.isEmpty(bean.receiverMobile))
            mobileText.setText(NormalUtil.phoneMosaic(bean.mobile));
        else
            mobileText.setText(NormalUtil.phoneMosaic(bean.receiverMobile));
        nameText.setText(bean.receiverName);
        // Address parts are joined in the order province, city, district, street, then detail,
        // skipping null or empty ones and leaving a trailing space; for example province "P", an
        // empty city and address "A" give "P A ".
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.provinceName))
            buffer.append(bean.provinceName + " ");
        if (!TextUtils.isEmpty(bean.cityName))
            buffer.append(bean.cityName + " ");
        if (!TextUtils.isEmpty(bean.districtName))
            buffer.append(bean.districtName + " ");
        if (!TextUtils.isEmpty(bean.streetName))
            buffer.append(bean.streetName + " ");
        if (!TextUtils.isEmpty(bean.address))
            buffer.append(bean.address + " ");
        addressText.setText("收货地址: " + buffer.toString());
    }
}
