/*
 * Renders a staged-payment order detail screen as a list of typed rows in a RecyclerView.
 * initWidget looks up the views, hides the bottom bar and status text, and binds the adapter to
 * the shared items list. renderOrderDetail then rebuilds that list from an OrderDetailBean on each
 * call. For orders with extendType 1 that are UNPAID or PART_PAID, the first row is the current
 * payment line (viewType 1); otherwise it is the whole order (viewType 2), followed by rows of
 * viewType 3, 4, 5 and 7 that carry the order. renderOrderDetail uses the views and adapter set up
 * in initWidget, so initWidget has to run first.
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
import com.calvonor.mainapp.business.mine.order.adapter.OrderStageDetailAdapter;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.OrderPaymentLineInfoVo;
import com.calvonor.mainapp.frame.bean.mine.order.OrderCache;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @describe 分阶段订单详情页
 */
public class OrderStageDetailFrament extends BaseOrderDetailFragment {

    public TextView consultText;
    public TextView statusText;
    public TextView cancelText;
    public RelativeLayout bottomBar;
    public LoadMoreRecyclerView loadMoreRecyclerView;
    public OrderStageDetailAdapter adapter;
    /**
     * Row list handed to the adapter's constructor and rebuilt from scratch by renderOrderDetail.
     */
    public List<BeanWrapper> items = new ArrayList<>();
    public OrderItemInfoVo orderItem;
    public int selectedIndex2 = 0;
    public boolean showStage = false;
    /**
     * Not reset between renders; it is only added as a row when showStage is set in the same
     * render.
     */
    public OrderPaymentLineInfoVo paymentLine;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_stage_detail_activitiy;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        loadMoreRecyclerView = findViewById(R.id.loadMoreRecyclerView);
        consultText = findViewById(R.id.tv_consult);
        statusText = findViewById(R.id.tv_status);

        bottomBar = findViewById(R.id.bottombar);
        // Stays hidden until renderOrderDetail has built the rows and shows it again at the end.
        bottomBar.setVisibility(View.GONE);

        cancelText = findViewById(R.id.tv_cancel);

        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderStageDetailAdapter(mContext, items);
        loadMoreRecyclerView.setAdapter(adapter);
        statusText.setVisibility(View.GONE);
    }

    @Override
    public void renderOrderDetail(OrderDetailBean orderDetail) {
        // Resets all per-render state so that a repeated render does not stack rows or keep stage
        // flags from the previous order.
        items.clear();
        orderItem = null;
        selectedIndex2 = 0;
        showStage = false;
        cancelText.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);

        String status = orderDetail.orderStatus;

        if (orderDetail.extendType == 1) {
            // orderStatus must be non-null here, since equals is called on it directly.
            if (status.equals("UNPAID")) {
                // An unpaid staged order is at its deposit stage, so the first payment line is
                // shown; paymentLines needs at least one entry.
                paymentLine = orderDetail.paymentLines.get(0);
                paymentLine.isDeposit = true;
                try {
                    // Both times are parsed with the same pattern; if the server time is later
                    // than the deposit deadline, the status description is replaced with the
                    // deadline text.
                    Date systemTime = DateUtils.parseDate(paymentLine.systemTime,
                            "yyyy-MM-dd HH:mm:ss");
                    Date endTime = DateUtils.parseDate(paymentLine.depositEndTime,
                            "yyyy-MM-dd HH:mm:ss");

                    // A null from either parse leaves the description unchanged, and any exception
                    // is printed and swallowed, so showStage is still set below.
                    if (systemTime != null && endTime != null && systemTime.getTime() > endTime.getTime()) {
                        orderDetail.orderStatusDesc = OrderCache.ORDER_DEADLINE_DESC;
                    }
                    paymentLine.isDeposit = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showStage = true;
            } else if (status.equals("PART_PAID")) {
                // A part-paid order shows the second payment line (index 1), so paymentLines needs
                // at least two entries; isDeposit is cleared only while that line is still UNPAID.
                paymentLine = orderDetail.paymentLines.get(1);
                if (paymentLine.paymentStatus.equals("UNPAID")) {
                    paymentLine.isDeposit = false;
                }
                showStage = true;
            }
        }
        // Runs after the deadline check, so the deadline description, when set, is the input that
        // OrderUtil maps.
        orderDetail.orderStatusDesc = OrderUtil.getOrderStatusText(orderDetail.orderStatus,
                orderDetail.orderStatusDesc);

        // staged orders show the current payment line first, others the order itself
        if (showStage) {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 1;
            beanWrapper.data = paymentLine;
            items.add(beanWrapper);
        } else {
            BeanWrapper beanWrapper = new BeanWrapper();
            beanWrapper.viewType = 2;
            beanWrapper.data = orderDetail;
            items.add(beanWrapper);
        }

        // The trailing rows always follow in the fixed order 3, 4, 5, 7, and each wraps the same
        // order bean.
        BeanWrapper beanWrapper1 = new BeanWrapper();
        beanWrapper1.viewType = 3;
        beanWrapper1.data = orderDetail;
        items.add(beanWrapper1);

        BeanWrapper beanWrapper2 = new BeanWrapper();
        beanWrapper2.viewType = 4;
        beanWrapper2.data = orderDetail;
        items.add(beanWrapper2);

        BeanWrapper beanWrapper3 = new BeanWrapper();
        beanWrapper3.viewType = 5;
        beanWrapper3.data = orderDetail;
        items.add(beanWrapper3);

        BeanWrapper beanWrapper4 = new BeanWrapper();
        beanWrapper4.viewType = 7;
        beanWrapper4.data = orderDetail;
        items.add(beanWrapper4);


        // 重新渲染一边
        loadMoreRecyclerView.removeAllViews();
        // The order bean is given to the adapter before its data is replaced, then the adapter is
        // reattached and notified so every row redraws with the new bean.
        adapter.setOrderDetail(orderDetail);
        adapter.getData().clear();
        adapter.getData().addAll(items);
        loadMoreRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Shown only once a render has completed.
        bottomBar.setVisibility(View.VISIBLE);
    }

}
