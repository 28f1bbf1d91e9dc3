/*
 * Shows the detail of one after-sale refund, whose id comes from the launching intent's "id"
 * extra. initWidget binds the views and empty adapters; initListener then attaches click handlers
 * to some of those views, so it needs initWidget to have run first. initData shows a loading
 * dialog and asks AfterSaleDetailPresenter to load the refund, which answers through
 * showRefundDetail or onDetailFailed. A successful result is kept in refundDetail and drawn into
 * the views; the consult click later reads it to open an IM chat. A failure shows a status page
 * whose click retries the same load.
 */
package com.calvonor.mainapp.business.cart.order.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.NumberUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.sale.adapter.RefundGoodsAdapter;
import com.calvonor.mainapp.business.cart.order.sale.adapter.RefundStageAdapter;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.sale.RefundDetailBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;
import com.calvonor.mainapp.frame.presenters.order.sale.AfterSaleDetailPresenter;
import com.calvonor.mainapp.frame.presenters.order.sale.view.IAfterSaleDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情页
 */
public class AfterSaleDetailActivity extends HxBaseActivity implements IAfterSaleDetailView, View.OnClickListener {
    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class; when a Robust patch
     * handles a method, the call reports it as supported and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView orderStatusText;// 订单状态
    public LinearLayout shopLayout;
    public TextView shopNameText;// 店铺名
    public RecyclerView productRecycler;// 退货商品列表
    public TextView marketNameText;// 市场名称
    public TextView returnReasonText;// 退款原因
    public TextView refundAmountText;// 应退金额
    public TextView retreatingAmountText;// 已付金额
    public RecyclerView refundStageRecycler;// 退款期数
    public TextView orderNumberText;// 编号
    public TextView createTimeText;// 创建时间
    public LinearLayout refundDateLayout;// 退款日期布局
    public TextView refundDateText;// 退款日期
    public TextView consultText;// 人工客服

    /**
     * Score row, shown only when the detail carries a non-empty score other than "0".
     */
    public RelativeLayout scoreLayout;
    public TextView scoreDescText;
    public TextView scoreValueText;

    /**
     * Gold row, shown only when the detail's goldValue is non-zero.
     */
    public RelativeLayout goldenLayout;
    public TextView goldDescText;
    public TextView goldValueText;

    /**
     * Created on the first load failure and reused by later failures, so its retry listener is
     * registered only once.
     */
    public StatusView statusView;//空白页面显示

    public AfterSaleDetailPresenter presenter;

    /**
     * Read once in initData and reused for every retry and as the order id handed to the chat
     * screen.
     */
    public String orderId;// 售后单ID

    public RefundGoodsAdapter goodsAdapter;// 商品适配器
    public RefundStageAdapter stageAdapter;// 期数明细适配器

    /**
     * Last detail delivered by the presenter; it is null until a load succeeds, and the consult
     * click is ignored while it is null.
     */
    public RefundDetailBean refundDetail;// 退货详情

    @Override
    public void initData(Bundle savedInstanceState) {
        // If a patch handles this method, the original body below is skipped; the same guard opens
        // each method in this file.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10482, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
        // The loading dialog stays up until either showRefundDetail or onDetailFailed dismisses
        // it.
        showDialog();
        // Null when the extra is missing; the value is passed to the presenter unchecked.
        orderId = getIntent().getStringExtra("id");
        presenter = new AfterSaleDetailPresenter(mContext, this);
        presenter.loadAfterSaleDetail(orderId);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10481, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        // Both views route to onClick below, which acts only on the consult view's id.
        shopLayout.setOnClickListener(this);
        consultText.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_new_after_sale_detail;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10480, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
        setTitle("退款详情");
        orderStatusText = (TextView) findViewById(R.id.tv_order_status);
        shopLayout = (LinearLayout) findViewById(R.id.lin_shop);
        shopNameText = (TextView) findViewById(R.id.tv_shop_name);
        productRecycler = (RecyclerView) findViewById(R.id.productRecyclerView);
        marketNameText = (TextView) findViewById(R.id.tv_market_name);
        returnReasonText = (TextView) findViewById(R.id.tv_returnReason);
        refundAmountText = (TextView) findViewById(R.id.tv_refundAmount);
        retreatingAmountText = (TextView) findViewById(R.id.tv_retreatingAmount);
        refundStageRecycler = (RecyclerView) findViewById(R.id.refund_stage_recyclerview);
        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        createTimeText = (TextView) findViewById(R.id.tv_create_time);
        refundDateLayout = (LinearLayout) findViewById(R.id.lin_refundDate);
        refundDateText = (TextView) findViewById(R.id.tv_refundDate);
        consultText = (TextView) findViewById(R.id.tv_consult);

        productRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        refundStageRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Adapters start without items; showRefundDetail later replaces their list contents in
        // place and notifies them, so the adapter instances set here stay the same for the whole
        // screen.
        goodsAdapter = new RefundGoodsAdapter(mContext, null);
        stageAdapter = new RefundStageAdapter(mContext, null);
        productRecycler.setAdapter(goodsAdapter);
        refundStageRecycler.setAdapter(stageAdapter);

        scoreLayout = (RelativeLayout) findViewById(R.id.rlScore);
        scoreDescText = (TextView) findViewById(R.id.tv_score_desc);
        scoreValueText = (TextView) findViewById(R.id.tv_score_value);
        goldDescText = (TextView) findViewById(R.id.tv_gold_desc);
        goldValueText = (TextView) findViewById(R.id.tv_gold_value);
        goldenLayout = (RelativeLayout) findViewById(R.id.rlGolden);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10485, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == R.id.tv_consult) {
            // Without a loaded detail or a shop id there is no shop to open a chat with, so the
            // click does nothing.
            if (refundDetail == null || TextUtils.isEmpty(refundDetail.shopId)) {
                return;
            }
            // OrderUtil.startImChat takes an OrderListBean, so the refund's fields are copied into
            // one; orderStatus receives the human-readable status description, not a code.
            OrderListBean orderListBean = new OrderListBean();
            orderListBean.shopId = refundDetail.shopId;
            orderListBean.id = orderId;
            orderListBean.createDate = refundDetail.createDate;
            orderListBean.orderStatus = refundDetail.orderStatusDesc;
            orderListBean.payableAmount = refundDetail.payableAmount;
            List<OrderItemInfoVo> list = refundDetail.orderItems;
            // Only the first item's image is carried, as a one-element orderItems list; with no
            // items the list is left unset.
            if (list != null && list.size() > 0) {
                OrderListSubBean orderListSubBean = new OrderListSubBean();
                orderListSubBean.imgUrl = refundDetail.orderItems.get(0).imgUrl;
                orderListBean.orderItems = new ArrayList<OrderListSubBean>();
                orderListBean.orderItems.add(orderListSubBean);
            }
            orderListBean.serialNumber = refundDetail.serialNumber;
            OrderUtil.startImChat(mContext, orderListBean);
        }
    }

    @Override
    public void onDetailFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is dismissed before the error page is overlaid so it does not cover it.
        dismissDialog();
        showLoadError();
    }


    /**
     * 加载失败时显示可点击重试的空白页
     */
    public void showLoadError() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (statusView == null) {
            statusView = new StatusView(mContext, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));
            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10487, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // When offline, the retry shows a toast and sends no request, leaving the
                    // error page in place.
                    if (!NetUtil.isNetworkConnected(mContext)) {
                        ToastUtil.makeToast(mContext, getResources().getString(R.string.network_error));
                        return;
                    }
                    // Repeats the initData request with the same orderId; a later success removes
                    // this page through hideNoDataNoti in showRefundDetail.
                    showDialog();
                    presenter.loadAfterSaleDetail(orderId);
                }
            });
        }
        showNoDataNoti(getContentView(), statusView);
    }

    @Override
    public void showRefundDetail(RefundDetailBean detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 10483, new Class[]{RefundDetailBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears any error page left by an earlier failed attempt before the data is drawn.
        hideNoDataNoti();
        dismissDialog();
        // Stored even when null, which turns the consult click back into a no-op.
        refundDetail = detail;
        if (detail != null) {
            orderStatusText.setText("订单状态：" + detail.orderStatusDesc);
            shopNameText.setText(detail.shopName);
            marketNameText.setText(detail.marketName);
            returnReasonText.setText(detail.refundReason);
            // Both amounts go through NumberUtil.getPdtPrice and get a yuan sign prefixed.
            refundAmountText.setText("¥" + NumberUtil.getPdtPrice(detail.payableAmount));
            retreatingAmountText.setText("¥" + NumberUtil.getPdtPrice(detail.paidAmount));

            // scoreValue is a string, so both an empty value and a literal "0" hide the row; for
            // example "0" hides it and "15" shows "15".
            if (!TextUtils.isEmpty(detail.scoreValue) && !detail.scoreValue.equalsIgnoreCase("0")) {
                scoreLayout.setVisibility(View.VISIBLE);
                scoreDescText.setText(detail.scoreDesc);
                scoreValueText.setText(String.valueOf(detail.scoreValue));
            } else {
                scoreLayout.setVisibility(View.GONE);
            }

            // Any non-zero goldValue, including a negative one, shows the row; only exactly 0
            // hides it.
            if (detail.goldValue == 0) {
                goldenLayout.setVisibility(View.GONE);
            } else {
                goldDescText.setText(detail.goldDesc);
                goldValueText.setText(String.valueOf(detail.goldValue));
                goldenLayout.setVisibility(View.VISIBLE);
            }

            // Clearing before adding makes a repeated load, such as a retry, replace the rows
            // instead of appending a second copy.
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(detail.orderItems);
            goodsAdapter.notifyDataSetChanged();
            // The detail is handed to the stage adapter before its rates are swapped in, so the
            // rebind triggered by notifyDataSetChanged sees the new detail.
            stageAdapter.setRefundDetail(refundDetail);
            stageAdapter.getData().clear();
            stageAdapter.getData().addAll(detail.rates);
            stageAdapter.notifyDataSetChanged();
            createTimeText.setText(detail.createDate);
            // The refund date row appears only when a date is present and is hidden otherwise.
            if (!TextUtils.isEmpty(detail.refundDate)) {
                refundDateLayout.setVisibility(View.VISIBLE);
                refundDateText.setText(detail.refundDate);
            } else {
                refundDateLayout.setVisibility(View.GONE);
            }
            orderNumberText.setText(detail.serialNumber);
        }
    }
}
