/*
 * Lets the user pick which refundable goods of an order go into an after-sale request, and how
 * many of each. initData takes the order and the refundable items from the launching intent and
 * marks which items start checked. It hands the refundable list to AfterSaleGoodsAdapter, whose
 * rows change the items in place. Row check changes come back through the SELECT_GOODS EventBus
 * event, which keeps the select-all icon in step. On submit, the checked items go to
 * OrderAfterSaleAmountPresenter. A successful reply comes back through showAfterSaleInfo and is
 * returned to the caller as the activity result.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.AfterSaleEvent;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.sale.AfterSaleInfoBean;
import com.calvonor.mainapp.frame.presenters.order.sale.OrderAfterSaleAmountPresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IOrderAfterInfoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：售后货物
 */

public class AfterSaleGoodsActivity extends HxBaseActivity implements View.OnClickListener, IOrderAfterInfoView {

    /**
     * Intent extra keys: the order going in, the after-sale info both in and out, and the selected
     * items going out.
     */
    public static final String ORDER_DATA_KEY = "order_data";
    public static final String AFTER_SALE_DATA_KEY = "after_sale_data";
    public static final String AFTER_DATA_KEY = "after_data";

    // UI
    public RecyclerView recyclerView;
    public RelativeLayout bottomLayout;
    public LinearLayout allLayout;
    public ImageView allCheckImage;
    public TextView submitView;
    // Data
    public OrderDetailBean orderDetail;
    public AfterSaleInfoBean afterSaleInfo;
    public AfterSaleGoodsAdapter goodsAdapter;
    public OrderAfterSaleAmountPresenter amountPresenter;
    // 是否所有商品都选中
    public boolean allChecked;
    /**
     * Rebuilt on each submit; it is also stored into the order and returned as the result, so it
     * is never replaced, only cleared and refilled.
     */
    public List<OrderItemInfoVo> selectedItems = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_after_sale_goods;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("退款申请");

        recyclerView = findViewById(R.id.goods_recyclerview);
        bottomLayout = findViewById(R.id.ll_bottom);
        allLayout = findViewById(R.id.ll_all);
        allCheckImage = findViewById(R.id.iv_all);
        submitView = findViewById(R.id.tv_submit);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Needed so onAfterSaleEvent receives the adapter's SELECT_GOODS posts; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAfterSaleEvent(AfterSaleEvent event) {
        if (event == AfterSaleEvent.SELECT_GOODS) {
            if (goodsAdapter != null && goodsAdapter.getData() != null) {
                // Stops at the first unchecked row, so allChecked ends true only when every row is
                // checked. For example, states [true, false, true] stop at index 1 and show the
                // unchecked icon. With an empty list the loop never runs and allChecked keeps its
                // old value.
                for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                    if (!((OrderItemInfoVo) goodsAdapter.getData().get(i)).isChecked) {
                        allChecked = false;
                        break;
                    } else {
                        allChecked = true;
                    }
                }
                if (allChecked) {
                    allCheckImage.setImageResource(R.drawable.iv_checked);
                } else {
                    allCheckImage.setImageResource(R.drawable.iv_un_checked);
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on allCheckImage already having been found in initWidget, because it may be
        // updated further down.
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra(ORDER_DATA_KEY);
        afterSaleInfo = (AfterSaleInfoBean) getIntent().getSerializableExtra(AFTER_SALE_DATA_KEY);

        if (afterSaleInfo != null) {
            List<OrderItemInfoVo> canRefundOrderItems = afterSaleInfo.canRefundOrderItems;
            if (canRefundOrderItems != null && canRefundOrderItems.size() > 0) {
                for (int i = 0; i < canRefundOrderItems.size(); i++) {
                    // Every refundable item starts with its full quantity selected. Items that are
                    // matched to the order below then get their quantity replaced.
                    canRefundOrderItems.get(i).realQuantity = canRefundOrderItems.get(i).quantity;
                }
            }
        }

        List<OrderItemInfoVo> orderItems = orderDetail.orderItems;
        List<OrderItemInfoVo> canRefundOrderItems = afterSaleInfo != null && afterSaleInfo.canRefundOrderItems != null
                ? afterSaleInfo.canRefundOrderItems : new ArrayList<OrderItemInfoVo>();
        // Matching sizes, for example 3 order items and 3 refundable items, turns the select-all
        // icon on from the start. It is only a count comparison; ids are not compared.
        if (orderItems.size() == canRefundOrderItems.size()) {
            allChecked = true;
            allCheckImage.setImageResource(R.drawable.iv_checked);
        }

        // For each refundable item, the order item with the same id passes on its chosen quantity
        // and marks the item checked. A refundable item with no match keeps its full quantity and
        // its current check state.
        for (int i = 0; i < canRefundOrderItems.size(); i++) {
            OrderItemInfoVo refundItem = canRefundOrderItems.get(i);
            for (int j = 0; j < orderItems.size(); j++) {
                OrderItemInfoVo orderItem = orderItems.get(j);
                if (refundItem.id == orderItem.id) {
                    refundItem.realQuantity = orderItem.realQuantity;
                    refundItem.isChecked = true;
                    break;
                }
            }
        }

        // The adapter shares these item objects, so quantity and check changes made in the rows
        // are what submit later reads.
        goodsAdapter = new AfterSaleGoodsAdapter(mContext, canRefundOrderItems);
        recyclerView.setAdapter(goodsAdapter);

        amountPresenter = new OrderAfterSaleAmountPresenter(mContext, this);
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        allCheckImage.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all:
                // Flips the select-all state and applies it to every row, then redraws all rows so
                // their icons match.
                allChecked = !allChecked;
                if (goodsAdapter != null && goodsAdapter.getData() != null) {
                    for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                        ((OrderItemInfoVo) goodsAdapter.getData().get(i)).isChecked = allChecked;
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
                if (allChecked) {
                    allCheckImage.setImageResource(R.drawable.iv_checked);
                } else {
                    allCheckImage.setImageResource(R.drawable.iv_un_checked);
                }
                break;
            case R.id.tv_submit:
                selectedItems.clear();
                if (goodsAdapter != null && goodsAdapter.getData() != null) {
                    for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                        if (((OrderItemInfoVo) goodsAdapter.getData().get(i)).isChecked) {
                            selectedItems.add((OrderItemInfoVo) goodsAdapter.getData().get(i));
                        }
                    }
                }
                if (selectedItems.size() > 0) {
                    showDialog();
                    // Replaces the order's item list with the checked items before the request, so
                    // the presenter only sees what the user selected.
                    orderDetail.orderItems = selectedItems;
                    amountPresenter.loadAfterSaleAmount(orderDetail);
                } else {
                    ToastUtil.makeToast(mContext, "请选择商品！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showAfterSaleInfo(AfterSaleInfoBean afterSaleInfo) {
        // Always closes the progress dialog. The result is set and the activity finished only when
        // the presenter returns non-null info; otherwise the screen stays open.
        dismissDialog();
        if (afterSaleInfo != null) {
            Intent intent = new Intent();
            intent.putExtra(AFTER_SALE_DATA_KEY, afterSaleInfo);
            // Passes the same list that was written into orderDetail.orderItems on submit.
            intent.putExtra(AFTER_DATA_KEY, (Serializable) selectedItems);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onInfoFailed() {
        dismissDialog();
    }
}
