/*
 * Binds the status header of an order detail: it reads the OrderDetailBean at the given position
 * and shows a labelled status line, preferring the status handler's text when that text is
 * present, plus an optional second description line.
 */
package com.calvonor.mainapp.business.mine.order.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderStatusBean;

import java.util.List;

public class OrderStatusHolder extends BaseViewHold<BeanWrapper> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView statusText, descText;

    public OrderStatusHolder(View view) {
        super(view);
        statusText = view.findViewById(R.id.tv_status);
        descText = view.findViewById(R.id.tv_desc);
    }

    @Override
    public void onBindViewHolder(int position, List<BeanWrapper> items) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), items}, this, changeQuickRedirect, false, 11043,
                new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast needs the wrapper to carry an OrderDetailBean; another data type throws
        // ClassCastException.
        OrderDetailBean orderDetailBean = (OrderDetailBean) items.get(position).data;
        // The bean's own status text is the default and stays in place when the handler is null or
        // its statusDesc is empty.
        statusText.setText("订单状态：" + orderDetailBean.orderStatusDesc);
        OrderStatusBean orderStatusBean = orderDetailBean.orderInfoStatusHandler;

        // Hidden first on every bind because the holder is recycled; otherwise a previous order's
        // extra description would stay visible.
        descText.setVisibility(View.GONE);
        if (orderStatusBean != null) {
            if (!TextUtils.isEmpty(orderStatusBean.statusDesc)) {
                // A non-empty handler status replaces the default text set above, keeping the same
                // label prefix.
                statusText.setText("订单状态：" + orderStatusBean.statusDesc);
            }
            if (!TextUtils.isEmpty(orderStatusBean.statusDescAddition)) {
                descText.setVisibility(View.VISIBLE);
                descText.setText(orderStatusBean.statusDescAddition);
            }
        }
    }

}
