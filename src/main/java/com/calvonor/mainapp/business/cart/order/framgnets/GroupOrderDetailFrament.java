/*
 * Shows the detail page of a group-buy order whose payment is split into stages, filling a fixed
 * layout from an OrderDetailBean. renderOrderDetail hands the bean to renderOrder, which cancels
 * any running countdown, starts a shop-address load, resets the state views, then binds stage
 * status, stage prices with order state, receiver, goods and payment sections in that order.
 * updateStatus picks the header text, countdown and bottom buttons from extendStatus combined with
 * the order status string, reading the first or second payment line. The shop address delivered by
 * the presenter is cached in shopAddress so the store popup can open without a new request.
 */
package com.calvonor.mainapp.business.cart.order.framgnets;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.group.OrderDetailGoodsAdapter;
import com.calvonor.mainapp.business.cart.order.group.ShopPop;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.business.mine.order.adapter.OrderDetailStageItemAdapter;
import com.calvonor.mainapp.frame.bean.cart.ShopAddressBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.OrderPaymentLineInfoVo;
import com.calvonor.mainapp.frame.bean.cart.order.OrderStatusBean;
import com.calvonor.mainapp.frame.presenters.order.ShopAddressPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IShopAddressView;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * View fields are assigned once in initWidget; every bind method dereferences them and the bean
 * without null checks, so initWidget must have run and the bean must be non-null before
 * renderOrderDetail is called.
 */
public class GroupOrderDetailFrament extends BaseOrderDetailFragment {
    public TextView timeView;
    public TextView orderNumberView;
    public TextView createTimeView;
    public TextView orderStatusView;
    public TextView orderCountView;
    public TextView marketNameView;
    /**
     * deliveryLayout is hidden at setup; payStageLayout and orderBottomBar are hidden at the start
     * of each render and shown again only by the branch of updateStatus that needs them.
     */
    public RelativeLayout deliveryLayout, payStageLayout, orderBottomBar;
    public TextView deliveryDateView, receiverNameView, addressView, mobileView;
    public TextView consultView, status1View, status2View, cancelView, settlePriceView;
    public TextView stage1PriceView, payStage1PriceView, stage2PriceView, payStage2PriceView;
    public TextView payStageView, stage1StatusView, stage2StatusView, deliverTypeView, shopNameView, deliverDate2View;
    public RecyclerView stageRecyclerView;
    public RecyclerView productRecyclerView;
    public LinearLayout shopLayout;
    public LinearLayout closeDateLayout;
    public LinearLayout payDateLayout;
    public LinearLayout reviceDateLayout;
    public LinearLayout invoiceLayout;
    public TextView closeDateView;
    public TextView payDateView;
    public TextView reviceDateView;
    public ImageView moreIcon;
    public RelativeLayout goldLayout;
    public RelativeLayout scoreLayout;

    public OrderDetailStageItemAdapter stageAdapter;
    /**
     * At most one timer is kept here; it is cancelled at the start of each render, replaced in
     * startCountDown and cancelled again in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * Created in initValue; each render asks it to load the shop for orderDetail.shopId and its
     * callback stores the result in shopAddress.
     */
    public ShopAddressPresenter shopAddressPresenter;
    public OrderDetailGoodsAdapter goodsAdapter;
    //商户详情
    public ShopAddressBean shopAddress;
    //交易额相关字段
    public TextView deliverTypeDescView;//配送方式
    public TextView promotionTotalAmountView;//优惠金额
    public TextView totalGoodsAmountView;//商品总额
    public TextView scoreDescView;//赠送积分文字描述
    public TextView scoreValueView;//赠送积分数量
    public TextView goldDescView;//赠送金条描述
    public TextView goldValueView;//赠送金条数量
    public TextView carriageView;//运费
    public TextView totalAmountView;//实付款
    public TextView servicePriceView;//服务费

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_group_order_detail;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // On failure the callback does nothing, so shopAddress keeps its previous value; if that
        // is still null, openShopPopup falls back to a separate request by merchantId.
        shopAddressPresenter = new ShopAddressPresenter(mContext, new IShopAddressView() {
            @Override
            public void showShopAddress(ShopAddressBean shopAddressBean) {
                shopAddress = shopAddressBean;
            }

            @Override
            public void onAddressFailed() {
            }
        });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Each cast assumes the view type declared in activity_group_order_detail; a different
        // type in the layout throws ClassCastException here at setup.
        deliveryLayout = (RelativeLayout) findViewById(R.id.rl_delivery);
        deliveryDateView = (TextView) findViewById(R.id.tv_deliverydate);
        receiverNameView = (TextView) findViewById(R.id.tv_name);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        addressView = (TextView) findViewById(R.id.tv_address);
        shopNameView = (TextView) findViewById(R.id.tv_shop_name);
        productRecyclerView = (RecyclerView) findViewById(R.id.productRecyclerView);
        stage1PriceView = (TextView) findViewById(R.id.tv_stage1_price);
        payStage1PriceView = (TextView) findViewById(R.id.tv_pay_stage1_price);
        stage2PriceView = (TextView) findViewById(R.id.tv_stage2_price);
        payStage2PriceView = (TextView) findViewById(R.id.tv_pay_stage2_price);
        payStageView = (TextView) findViewById(R.id.tv_pay_stage);
        stage1StatusView = (TextView) findViewById(R.id.tv_stage1_status);
        stage2StatusView = (TextView) findViewById(R.id.tv_stage2_status);
        deliverTypeView = (TextView) findViewById(R.id.tv_delivertype);
        status1View = (TextView) findViewById(R.id.tv_status1);
        status2View = (TextView) findViewById(R.id.tv_status2);
        timeView = (TextView) findViewById(R.id.tv_time);

        orderNumberView = (TextView) findViewById(R.id.tv_order_number);
        createTimeView = (TextView) findViewById(R.id.tv_create_time);
        orderStatusView = (TextView) findViewById(R.id.tv_order_status);
        orderCountView = (TextView) findViewById(R.id.tv_order_count);
        marketNameView = (TextView) findViewById(R.id.tv_market_name);
        payStageLayout = (RelativeLayout) findViewById(R.id.rl_pay_stage);
        orderBottomBar = (RelativeLayout) findViewById(R.id.rl_order_bottombar);

        consultView = (TextView) findViewById(R.id.tv_consult);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        settlePriceView = (TextView) findViewById(R.id.tv_settle_price);
        deliverDate2View = (TextView) findViewById(R.id.tv_deliverydate2);
        shopLayout = (LinearLayout) findViewById(R.id.lin_shop);

        closeDateLayout = (LinearLayout) findViewById(R.id.lin_closedate);
        payDateLayout = (LinearLayout) findViewById(R.id.lin_paydate);
        reviceDateLayout = (LinearLayout) findViewById(R.id.lin_revicedate);
        closeDateView = (TextView) findViewById(R.id.tv_closedate);
        payDateView = (TextView) findViewById(R.id.tv_paydate);
        reviceDateView = (TextView) findViewById(R.id.tv_revicedate);

        // Nothing else in this class makes the delivery section visible again.
        deliveryLayout.setVisibility(View.GONE);

        productRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The goods list is refilled on each render by bindGoods, which clears the adapter's data
        // and adds the order items.
        goodsAdapter = new OrderDetailGoodsAdapter(mContext, null, null);
        productRecyclerView.setAdapter(goodsAdapter);
        // With nested scrolling off, the list does not handle nested scroll events apart from its
        // parent.
        productRecyclerView.setNestedScrollingEnabled(false);

        invoiceLayout = (LinearLayout) findViewById(R.id.ll_invoice);
        moreIcon = (ImageView) findViewById(R.id.iv_more);
        goldLayout = (RelativeLayout) findViewById(R.id.rl_gold);
        scoreLayout = (RelativeLayout) findViewById(R.id.rlScore);

        deliverTypeDescView = (TextView) findViewById(R.id.tv_deliverTypeDesc);
        totalGoodsAmountView = (TextView) findViewById(R.id.tv_total_goods_amount);
        carriageView = (TextView) findViewById(R.id.tv_carriage);
        servicePriceView = (TextView) findViewById(R.id.tv_service_price2);
        promotionTotalAmountView = (TextView) findViewById(R.id.tv_promotiontotalamount);
        totalAmountView = (TextView) findViewById(R.id.tv_total_amount);

        // The stage list shows one row per payment line; bindPaymentInfo replaces its rows on each
        // render.
        stageRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_stage);
        stageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        stageAdapter = new OrderDetailStageItemAdapter(mContext, null);
        stageRecyclerView.setAdapter(stageAdapter);

        //阶梯订单
        stageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        stageAdapter = new OrderDetailStageItemAdapter(mContext, null);
        stageRecyclerView.setAdapter(stageAdapter);

        scoreDescView = (TextView) findViewById(R.id.tv_score_desc);
        scoreValueView = (TextView) findViewById(R.id.tv_score_value);
        goldDescView = (TextView) findViewById(R.id.tv_gold_desc);
        goldValueView = (TextView) findViewById(R.id.tv_gold_value);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        payStageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Converts the detail bean into list-bean form before opening the chat; the null check
        // covers clicks that arrive before the first order has been loaded.
        consultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetail != null) {
                    OrderUtil.startImChat(mContext, OrderUtil.toOrderListBean(orderDetail));
                }
            }
        });
    }

    /**
     * 绑定支付相关信息
     */
    private void bindPaymentInfo(OrderDetailBean orderDetail) {
        // These date rows are hidden on every bind even though their text is still filled below.
        closeDateLayout.setVisibility(View.GONE);
        payDateLayout.setVisibility(View.GONE);
        reviceDateLayout.setVisibility(View.GONE);

        // lastUpdateDate is read as an epoch-millisecond string; a non-numeric value throws inside
        // the try, is swallowed, and leaves the close date text unchanged.
        if (!TextUtils.isEmpty(orderDetail.lastUpdateDate)) {
            try {
                closeDateView.setText(DateUtils.formatMillis(Long.valueOf(orderDetail.lastUpdateDate), "yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
            }
        }

        payDateView.setText(orderDetail.realPaymentDate);
        reviceDateView.setText(orderDetail.realReceivedDate);

        orderNumberView.setText(orderDetail.serialNumber);
        createTimeView.setText(orderDetail.createDate);


        //赠送积分,空或者0,则不显示
        if (TextUtils.isEmpty(orderDetail.scoreValue) || "0".equalsIgnoreCase(orderDetail.scoreValue)) {
            scoreLayout.setVisibility(View.GONE);
        } else {
            scoreLayout.setVisibility(View.VISIBLE);
            scoreDescView.setText(orderDetail.scoreDesc);
            scoreValueView.setText(String.valueOf(orderDetail.scoreValue));

        }

        // goldValue is numeric, unlike scoreValue, so a plain zero comparison decides whether the
        // row is shown.
        if (orderDetail.goldValue == 0) {
            goldLayout.setVisibility(View.GONE);
        } else {
            goldLayout.setVisibility(View.VISIBLE);
            goldDescView.setText(orderDetail.goldDesc);
            goldValueView.setText(String.valueOf(orderDetail.goldValue));

        }

        // The arrow icon marks the invoice row as available; otherwise its click listener is
        // cleared so the row no longer responds.
        if (orderDetail != null && orderDetail.getInvoice) {
            moreIcon.setVisibility(View.VISIBLE);
            invoiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            moreIcon.setVisibility(View.GONE);
            invoiceLayout.setOnClickListener(null);
        }

        deliverTypeDescView.setText(orderDetail.deliverTypeDesc);

        marketNameView.setText(orderDetail.marketName);
        // Each amount goes through NumberUtil.getPdtPrice and gets a "¥" prefix.
        totalGoodsAmountView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.orderItemTotalAmount));
        carriageView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.carriage));
        // The discount line is the sum of the promotion and the expected change amounts, so 10 and
        // 2.5 give 12.5, which is formatted and shown with a "-¥" prefix.
        promotionTotalAmountView.setText("-¥" + NumberUtil.getPdtPrice(orderDetail.promotionTotalAmount.add(orderDetail.exceptedChangeAmount)));
        totalAmountView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.payableAmount));
        servicePriceView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.serviceAmount));
        // When paymentLines is null, the stage list keeps whatever rows the previous render left.
        if (orderDetail.paymentLines != null) {
            stageAdapter.getData().clear();
            stageAdapter.getData().addAll(orderDetail.paymentLines);
            stageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The status text is set first because updateStatus, called last, may overwrite it for
     * group-buy states.
     */
    private void bindStagePrices(OrderDetailBean orderDetail) {
        orderStatusView.setText(OrderUtil.getOrderStatusText(orderDetail.orderStatus, orderDetail.orderStatusDesc));
        // Stage 1 and stage 2 each get the same amount in both their price and their pay view;
        // with fewer than two lines all four views keep their old text.
        if (orderDetail.paymentLines != null && orderDetail.paymentLines.size() > 1) {
            stage1PriceView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.paymentLines.get(0).paymentLineAmount));
            payStage1PriceView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.paymentLines.get(0).paymentLineAmount));
            stage2PriceView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.paymentLines.get(1).paymentLineAmount));
            payStage2PriceView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.paymentLines.get(1).paymentLineAmount));
        }
        updateStatus(orderDetail, orderDetail.orderStatus);
    }

    /**
     * Stage status is set only when paymentLines holds at least two entries, each with non-null paymentStatus. Index 0 is
     * the first (deposit) stage and index 1 the second (balance) stage. Only the value "SUCCESS"
     * counts as paid.
     */
    private void bindStageStatus(OrderDetailBean orderDetail) {
        if (orderDetail.paymentLines != null && orderDetail.paymentLines.size() > 1) {
            stage1StatusView.setText(orderDetail.paymentLines.get(0).paymentStatus.equals("SUCCESS") ? "已支付" : "未支付");
            stage2StatusView.setText(orderDetail.paymentLines.get(1).paymentStatus.equals("SUCCESS") ? "已支付" : "未支付");
        }
        // The settle price is the first payment line's amount and needs only one line, unlike the
        // stage labels above.
        if (orderDetail != null && orderDetail.paymentLines != null && orderDetail.paymentLines.size() > 0) {
            settlePriceView.setText("¥" + NumberUtil.getPdtPrice(orderDetail.paymentLines.get(0).paymentLineAmount));
        }
    }

    private void bindReceiver(OrderDetailBean orderDetail) {

        receiverNameView.setText(orderDetail.receiverName);
        // "无" is shown when there is no actual delivery date.
        if (!TextUtils.isEmpty(orderDetail.realDeliverDate)) {
            deliverDate2View.setText(orderDetail.realDeliverDate);
        } else {
            deliverDate2View.setText("无");
        }
        // Each non-empty part is followed by a space, so province "A", empty city, district and
        // street, and address "B" give "A B ".
        StringBuffer address = new StringBuffer();
        if (!TextUtils.isEmpty(orderDetail.provinceName)) {
            address.append(orderDetail.provinceName + " ");
        }
        if (!TextUtils.isEmpty(orderDetail.cityName)) {
            address.append(orderDetail.cityName + " ");
        }
        if (!TextUtils.isEmpty(orderDetail.districtName)) {
            address.append(orderDetail.districtName + " ");
        }
        if (!TextUtils.isEmpty(orderDetail.streetName)) {
            address.append(orderDetail.streetName + " ");
        }
        if (!TextUtils.isEmpty(orderDetail.address)) {
            address.append(orderDetail.address + " ");
        }
        addressView.setText("收货地址: "+address.toString());
        // The receiver's own number takes priority and the account mobile is the fallback; both
        // are masked through NormalUtil.phoneMosaic.
        if (TextUtils.isEmpty(orderDetail.receiverMobile)) {
            mobileView.setText(NormalUtil.phoneMosaic(orderDetail.mobile));
        } else {
            mobileView.setText(NormalUtil.phoneMosaic(orderDetail.receiverMobile));
        }
    }

    private void renderOrder(final OrderDetailBean orderDetail) {
        //先暂停掉原来的定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //加载商户的信息
        shopAddressPresenter.loadShopAddress(orderDetail.shopId);

        // These views are reset to their default visibility on every render so that buttons shown
        // for a previous state do not stay visible after a reload.
        timeView.setVisibility(View.VISIBLE);
        payStageLayout.setVisibility(View.GONE);
        orderBottomBar.setVisibility(View.GONE);
        status1View.setVisibility(View.GONE);
        status2View.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        //阶段支付订单状态
        bindStageStatus(orderDetail);

        // Runs after bindStageStatus and ends by calling updateStatus, so the status branch sees
        // the stage views already filled.
        bindStagePrices(orderDetail);

        //绑定收货人信息
        bindReceiver(orderDetail);

        //绑定商品
        bindGoods(orderDetail);
        //绑定支付信息
        bindPaymentInfo(orderDetail);
    }


    /**
     * The adapter gets the whole bean and the item list, and its list is replaced rather than
     * appended on each render.
     */
    private void bindGoods(OrderDetailBean orderDetail) {
        shopNameView.setText(orderDetail.shopName);
        List<OrderItemInfoVo> orderItemList = orderDetail.orderItems;
        goodsAdapter.setOrderDetail(orderDetail);
        goodsAdapter.getData().clear();
        goodsAdapter.getData().addAll(orderItemList);
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Branches on extendStatus together with orderStatus: 0 with UNPAID counts down the deposit, 1
     * with PART_PAID shows the group in progress, 7 with PART_PAID shows the balance window, and
     * any other pair falls through to plain order statuses. Time comparisons use the server time
     * carried in a payment line rather than the device clock.
     */
    public void updateStatus(OrderDetailBean orderDetail, String orderStatus) {
        // Both stay 0 when a time string is empty, and a 0 takes part in the comparisons below as
        // is.
        long currentMillis = 0;
        long endMillis = 0;

        if (orderDetail.extendStatus == 0 && orderStatus.equals("UNPAID")){
            payStageLayout.setVisibility(View.VISIBLE);

            // This branch reads only the first payment line, so paymentLines must hold at least
            // one entry.
            List<OrderPaymentLineInfoVo> receivers = orderDetail.paymentLines;
            String systemTime = receivers.get(0).systemTime;
            String endTime = receivers.get(0).depositEndTime;
            payStageLayout.setVisibility(View.VISIBLE);
            orderCountView.setVisibility(View.GONE);
            try {
                if (!TextUtils.isEmpty(systemTime)) {
                    currentMillis = DateUtils.parseToMillis(systemTime, "yyyy-MM-dd HH:mm:ss");
                }
                if (!TextUtils.isEmpty(endTime)) {
                    endMillis = DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
                }
                // The countdown runs for end minus server time; for example 900000 ms left starts
                // a 15-minute timer. If the end is not later, including when both strings are
                // empty and both values are 0, a zero remaining time is shown and no timer starts.
                if (endMillis > currentMillis) {
                    startCountDown(endMillis - currentMillis, 0);
                    orderStatusView.setText("等待付款");
                } else {
                    timeView.setText("剩余:0分0秒自动关闭");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (orderDetail.extendStatus == 1 && orderStatus.equals("PART_PAID")){
            orderStatusView.setText("拼团中");
            orderCountView.setVisibility(View.VISIBLE);
            orderCountView.setText("已有" + orderDetail.paymentLines.get(1).offeredNumber + "人参团");
            orderBottomBar.setVisibility(View.VISIBLE);
            status1View.setVisibility(View.VISIBLE);
            status1View.setText("邀请好友拼单");
            String datum = orderDetail.paymentLines.get(1).systemTime;
            String receiveStartDate = orderDetail.paymentLines.get(1).bookingEndTime;
            try {
                if (!TextUtils.isEmpty(datum)) {
                    currentMillis = DateUtils.parseToMillis(datum, "yyyy-MM-dd HH:mm:ss");
                }
                if (!TextUtils.isEmpty(receiveStartDate)) {
                    endMillis = DateUtils.parseToMillis(receiveStartDate, "yyyy-MM-dd HH:mm:ss");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Once server time passes the booking end the group is shown as failed; an empty
            // booking end leaves endMillis at 0, so any parsed server time counts as past it.
            if (currentMillis > endMillis) {
                showGroupFailed();
            } else {
                timeView.setText("拼团成功后");
                String promotionStartTime = orderDetail.paymentLines.get(1).promotionStartTime;
                String promotionEndTime = orderDetail.paymentLines.get(1).promotionEndTime;
                timeView.setText("拼团成功后，在" + promotionStartTime + "至" + promotionEndTime + "支付尾款");
            }
        } else if (orderDetail.extendStatus == 7 && orderStatus.equals("PART_PAID")){
            orderBottomBar.setVisibility(View.VISIBLE);
            // The balance-payment window runs from promotionStartTime to promotionEndTime of the
            // second payment line, compared with that line's server time.
            String datum = orderDetail.paymentLines.get(1).systemTime;
            String currentDate = orderDetail.paymentLines.get(1).promotionStartTime;
            String receiveStartDate = orderDetail.paymentLines.get(1).promotionEndTime;
            // 解析失败的时间按 0 参与比较
            long currentDateMills = 0;
            long startDateMills = 0;
            long endDateMills = 0;
            // All three parses share one try, so a failure on one skips the rest and the later
            // values stay 0 too.
            try {
                currentDateMills = DateUtils.parseToMillis(datum, "yyyy-MM-dd HH:mm:ss");
                startDateMills = DateUtils.parseToMillis(currentDate, "yyyy-MM-dd HH:mm:ss");
                endDateMills = DateUtils.parseToMillis(receiveStartDate, "yyyy-MM-dd HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Before the window opens the group is already formed and the window is shown; inside
            // it, bounds included, the button opens the store popup; after it the group is shown
            // as failed.
            if (currentDateMills < startDateMills) {
                orderCountView.setVisibility(View.GONE);
                orderStatusView.setText("已成团，等待拼团结束");
                timeView.setText("尾款支付：" + currentDate +"-"+receiveStartDate);
                status1View.setVisibility(View.VISIBLE);
                status1View.setText("邀请好友拼单");
            } else if (currentDateMills >= startDateMills && currentDateMills <= endDateMills)  {
                orderCountView.setVisibility(View.GONE);
                orderStatusView.setText("支付尾款");
                timeView.setVisibility(View.GONE);
                status1View.setVisibility(View.VISIBLE);
                status1View.setText("到店支付");
                status1View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openShopPopup();
                    }
                });
            } else {
                showGroupFailed();
            }
        } else {
            // Header and extra line come from orderInfoStatusHandler when present, replacing the
            // text set in bindStagePrices.
            timeView.setVisibility(View.GONE);
            orderCountView.setVisibility(View.GONE);
            orderBottomBar.setVisibility(View.VISIBLE);

            OrderStatusBean orderInfoStatusHandler=orderDetail.orderInfoStatusHandler;
            if(orderInfoStatusHandler!=null){
                if (!TextUtils.isEmpty(orderInfoStatusHandler.statusDesc)) {
                    orderStatusView.setText("订单状态："+orderInfoStatusHandler.statusDesc);
                }
                if (!TextUtils.isEmpty(orderInfoStatusHandler.statusDescAddition)) {
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(orderInfoStatusHandler.statusDescAddition);
                }
            }


            if ((orderStatus.equals("DELIVERED")) || (orderStatus.equals("NOT_RECEIVING"))) {// 待收货
                orderCountView.setVisibility(View.GONE);
                status2View.setVisibility(View.VISIBLE);
                status2View.setText("确认收货");
            } else if (orderStatus.equals("AFTER_SALE")) {// 售后
                // For an after-sale group order with extendStatus 1 or 7 the group failed and the
                // deposit is being refunded; extendStatus 2 shows plain after-sale; other values
                // keep the earlier text.
                if (orderDetail.extendStatus == 1 || orderDetail.extendStatus == 7) {
                    timeView.setVisibility(View.VISIBLE);
                    orderStatusView.setText("拼团失败");
                    timeView.setText("定金原路返回中");
                } else if (orderDetail.extendStatus == 2) {
                    orderStatusView.setText("售后中");
                }
            } else if (orderStatus.equals("SUCCESS")) {// 已完成
                // A finished group order with extendStatus 1 or 7 means the group failed and the
                // deposit was returned; other completed orders keep the handler text.
                if (orderDetail.extendStatus == 1 || orderDetail.extendStatus == 7) {
                    timeView.setVisibility(View.VISIBLE);
                    orderStatusView.setText("拼团失败");
                    timeView.setText("定金已退回");
                }
            } else if ("UNDELIVERED".equals(orderStatus)) {
                status2View.setVisibility(View.VISIBLE);
                status2View.setText("提醒发货");
                if (!TextUtils.isEmpty(orderDetail.deliverDate)) {
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText("预计发货 " + orderDetail.deliverDate);
                }
            } else if (("CLOSED").equals(orderStatus)) {
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setText("删除订单");
            }

        }
    }

    /**
     * time is the length in milliseconds; type selects the message: 1 shows hours, minutes and
     * seconds until the event ends, 2 asks for the deposit, and anything else, including the 0
     * that updateStatus passes, shows the auto-close text.
     */
    public void startCountDown(long time, final int type) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once per second until time has elapsed.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // For l = 3725000 this gives s = 3725, hour = 1, min = 2, s2 = 5; only type 1
                // prints the hour, so the other messages show 2分5秒 and drop whole hours.
                long s = l / 1000;
                long hour = s / 60 / 60;
                long min = (l / 1000 / 60) % 60;
                long s2 = s % 60;
                if (type == 1) {
                    timeView.setText("剩余:" + hour + "小时" + min + "分" + s2 + "秒活动结束");
                } else if (type == 2) {
                    timeView.setText("请在" + min + "分" + s2 + "秒内支付定金，逾期取消订单！");
                } else {
                    timeView.setText("剩余:" + min + "分" + s2 + "秒自动关闭");
                }
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                showDialog();
                finishOrderActivity();
                status1View.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void renderOrderDetail(OrderDetailBean orderDetail) {
        renderOrder(orderDetail);
    }

    /**
     * Uses the cached shop when one has been loaded; otherwise it requests the shop by merchantId,
     * unlike the background load, which uses shopId, and without an order it only shows a toast.
     * mContext is cast to Activity, so the fragment must be attached to an Activity.
     */
    public void openShopPopup() {
        if (shopAddress != null) {
            ShopPop pop = new ShopPop((Activity) mContext);
            pop.setShopInfo(shopAddress);
            pop.show();
        } else if(orderDetail != null) {
            showDialog();
            // A separate presenter, so later loads through shopAddressPresenter do not open the
            // popup when they return.
            ShopAddressPresenter popupPresenter = new ShopAddressPresenter(mContext, new IShopAddressView() {
                @Override
                public void showShopAddress(ShopAddressBean shopAddressBean) {
                    // The progress dialog is dismissed and the loaded shop is cached before the
                    // popup opens, so later taps reuse it.
                    dismissDialog();
                    shopAddress = shopAddressBean;
                    ShopPop pop = new ShopPop((Activity) mContext);
                    pop.setShopInfo(shopAddress);
                    pop.show();
                }

                @Override
                public void onAddressFailed() {
                    dismissDialog();
                    ToastUtil.makeToast(mContext, "获取店铺失败");
                }
            });
            popupPresenter.loadShopAddress(orderDetail.merchantId);
        } else {
            ToastUtil.makeToast(mContext, "获取店铺失败");
        }
    }

    /**
     * Shared by the in-progress and balance-window branches once server time has passed their
     * deadlines.
     */
    public void showGroupFailed() {
        status1View.setVisibility(View.GONE);
        orderStatusView.setText("拼团失败");
        timeView.setText("定金原路返回中");
        orderCountView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from touching views after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
