package com.calvonor.mainapp.frame.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.adapter.OrderExpressAdapter;
import com.calvonor.mainapp.frame.bean.cart.order.OrderExpressBean;

import java.util.ArrayList;

/**
 * Popup with the tracking of one parcel: the express company, the tracking number and the trace
 * entries, newest first as the server sends them. A tap outside or on the close icon closes it.
 */
public class OrderExpressPopWindow extends PopupWindow {

    private final TextView companyText;
    private final TextView numberText;
    private final OrderExpressAdapter adapter;

    public OrderExpressPopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_order_express, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Dims what lies behind the popup.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        companyText = view.findViewById(R.id.tv_express_company);
        numberText = view.findViewById(R.id.tv_express_number);
        RecyclerView recyclerView = view.findViewById(R.id.rv_express);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderExpressAdapter(context, new ArrayList<OrderExpressBean.OrderExpressItemBean>());
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.iv_express_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fills the popup from the tracking result; call before showing it.
     */
    @SuppressWarnings("unchecked")
    public void setData(OrderExpressBean bean) {
        if (bean == null) {
            return;
        }
        companyText.setText(bean.getCompany());
        numberText.setText(bean.getNu());
        adapter.setData(bean.getData());
    }

    /**
     * Same as setData.
     */
    public void setExpressData(OrderExpressBean bean) {
        setData(bean);
    }
}
