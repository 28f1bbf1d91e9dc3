/*
 * Shows an order detail as a vertical list of sections above a bottom bar holding consult and
 * cancel actions. Each render rebuilds a list of BeanWrapper rows that all point at the same
 * detail and differ only in viewType, which OrderDetailAdapter uses to pick the section. The first
 * row is type 6 for an unpaid order with a hot item (its time strings are also parsed to
 * milliseconds for it), else type 1. Rows 2 to 5 follow in fixed order.
 */
package com.calvonor.mainapp.business.cart.order.framgnets;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.business.mine.order.adapter.OrderDetailAdapter;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFrament extends BaseOrderDetailFragment {
    public RelativeLayout bottomBar;
    public TextView cancelView;
    public TextView consultView;
    public TextView statusView;
    public OrderDetailAdapter adapter;
    /**
     * Raw list of BeanWrapper rows, cleared and refilled on every render.
     */
    public List beanWrappers = new ArrayList();
    public LoadMoreRecyclerView recyclerView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        consultView = (TextView) findViewById(R.id.tv_consult);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        statusView = (TextView) findViewById(R.id.tv_status);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);

        // Stays hidden until the first detail is rendered.
        bottomBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        consultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListBean != null) {
                    OrderUtil.startImChat(mContext, orderListBean);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses orderId, the detail id, matching the cancel button action in the base
                // class.
                cancelOrder(orderId);
            }
        });
    }

    @Override
    public void renderOrderDetail(OrderDetailBean data) {
        beanWrappers.clear();
        bottomBar.setVisibility(View.VISIBLE);

        statusView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        adapter = new OrderDetailAdapter(mContext, beanWrappers);
        adapter.setOrderDetail(data);
        // orderStatus must be non-null, since equals is called on it.
        if (data.orderStatus.equals("UNPAID") && data.hasHotItem) {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 6;
            wrapper.data = data;
            beanWrappers.add(wrapper);
            try {
                // Both times share one try block, so if systemTime fails to parse, endTime is not
                // parsed either and both fields keep their earlier values.
                data.longSystemTime = DateUtils.stringToDate(data.systemTime, "yyyy-MM-dd HH:mm:ss").getTime();
                data.longendTime = DateUtils.stringToDate(data.endTime, "yyyy-MM-dd HH:mm:ss").getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BeanWrapper wrapper = new BeanWrapper();
            wrapper.viewType = 1;
            wrapper.data = data;
            beanWrappers.add(wrapper);
        }
        BeanWrapper addressWrapper = new BeanWrapper();
        addressWrapper.viewType = 2;
        addressWrapper.data = data;
        beanWrappers.add(addressWrapper);

        BeanWrapper itemsWrapper = new BeanWrapper();
        itemsWrapper.viewType = 3;
        itemsWrapper.data = data;
        beanWrappers.add(itemsWrapper);

        BeanWrapper orderWrapper = new BeanWrapper();
        orderWrapper.viewType = 4;
        orderWrapper.data = data;
        beanWrappers.add(orderWrapper);

        BeanWrapper moneyWrapper = new BeanWrapper();
        moneyWrapper.viewType = 5;
        moneyWrapper.data = data;
        beanWrappers.add(moneyWrapper);
        // When called from bindOrderDetail, orderDetail and data are the same object, so the
        // status text shown is replaced by OrderUtil's version.
        orderDetail.orderStatusDesc = OrderUtil.getOrderStatusText(orderDetail.orderStatus, orderDetail.orderStatusDesc);
        // A fresh adapter is built on each render, then filled from beanWrappers and attached, so
        // the previous adapter is dropped.
        adapter.getData().clear();
        adapter.getData().addAll(beanWrappers);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }
}
