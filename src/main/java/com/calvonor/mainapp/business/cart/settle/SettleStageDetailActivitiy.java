/*
 * Shows one staged-payment order and lets the user pay its next stage, cancel it, confirm receipt
 * or contact a guide. Each onResume creates a DetailLoader and requests the order; a successful
 * reply goes to bindDetail, which resets the shared fields, rebuilds the row list and sets up the
 * bottom-bar buttons. bindDetail also picks the first unpaid payment line as the single entry in
 * payOrders, and submitStagePayment later submits exactly that list. Successful cancellation or
 * payment sends an order-list refresh broadcast and closes the screen.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.settle.adapter.SettleDetailAdapter;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleDetailBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.settle.SettlePaymentLineInfoVo;
import com.calvonor.mainapp.frame.request.settle.DetailLoader;
import com.calvonor.mainapp.frame.request.settle.OrderCancelRequest;
import com.calvonor.mainapp.frame.request.settle.OrderSubmitter;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.StatusView;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettleStageDetailActivitiy extends BaseActivity2 {
    public static final String INDEX = "index";
    LoadMoreRecyclerView loadMoreRecyclerView;
    SettleDetailAdapter settleAdapter;
    /**
     * Stays -1 until initData reads the "id" extra, and is also -1 when that extra is missing;
     * every detail request, chat and cancel uses this value.
     */
    int orderId = -1;
    /**
     * Rows handed to the adapter, rebuilt from scratch on each bindDetail; inside bindDetail a
     * local list is also named items, so the field is reached as this.items there.
     */
    List<BeanWrapper> items = new ArrayList<>();
    DetailLoader detailRequest;
    SettleDetailBean settleDetail;
    TextView consultText;
    RelativeLayout bottomBar;
    String statusDesc;
    TextView statusText;
    TextView cancelText;
    StatusView statusView;
    BigDecimal totalAmount;
    /**
     * Stage labels for indexes 0 to 8; later stages fall back to Arabic numbers.
     */
    String[] chineseNumerals = new String[] {
            "一", "二", "三", "四", "五", "六", "七", "八", "九"
    };
    /**
     * The first unpaid payment line, wrapped for submission; null when the order is CLOSED or no
     * line is UNPAID, which also decides whether the pay button appears.
     */
    SettleOrderBean currentPaymentOrder;
    /**
     * Holds at most one order, because the search loop stops at the first unpaid line.
     */
    List<SettleOrderBean> payOrders = new ArrayList<>();
    /**
     * Compared with the number of payment lines to decide whether cancelling is still allowed.
     */
    int unpaidCount = 0;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settlestage_detail_activitiy;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("阶段订单详情");
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        settleAdapter = new SettleDetailAdapter(mContext, items);
        loadMoreRecyclerView.setAdapter(settleAdapter);
        consultText = (TextView) findViewById(R.id.tv_consult);
        statusText = (TextView) findViewById(R.id.tv_status);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        // Kept hidden until bindDetail has filled the list and set the buttons.
        bottomBar.setVisibility(View.GONE);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        //设置状态视图
        initStatusView();
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Posted to the handler so it runs after the current setup finishes; it makes the list
        // focusable and registers an empty load-more listener.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                loadMoreRecyclerView.setFocusable(true);
                loadMoreRecyclerView.setFocusableInTouchMode(true);
                loadMoreRecyclerView.setMyLoadMoreListener(new LoadMoreRecyclerView.MyLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                    }
                });
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        consultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ChatRouter.startKouBeiChat(mContext, String.valueOf(orderId));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read here rather than in onResume, so the id is in place before the first detail
        // request.
        orderId = getIntent().getIntExtra("id", -1);
    }

    private void initStatusView() {
        statusView = new StatusView(mContext, true);
        statusView.setStatusDecText("加载失败");
        statusView.setStatusClickText("刷新");
        // Retry hides the error view and reuses the loader made in the latest onResume.
        statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onClick(View v) {
                statusView.setVisibility(View.GONE);
                detailRequest.requestDetail(orderId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new loader and request are made on every resume, so coming back from payment or
        // receipt screens shows fresh stage states.
        showDialog();
        detailRequest = new DetailLoader(mContext, new BaseCallBackListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                SettleDetailBean bean = (SettleDetailBean) bundle
                        .getSerializable(DetailLoader.DATA_KEY);
                // A null bean means the reply carried no detail; the server message is shown
                // instead and the old rows stay.
                if (bean == null) {
                    hideDialog();
                    ToastUtils.showToast(mContext, bundle.getString(BaseHttpRequest.MSG));
                    return;
                }
                hideDialog();
                bindDetail(bean);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                // Network or server failure reveals the status view, whose button retries the
                // request.
                statusView.setVisibility(View.VISIBLE);
            }
        });
        detailRequest.requestDetail(orderId);
        // Sent on every resume, using the "index" extra (default 0) to tell the order list which
        // tab to refresh.
        SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, getIntent().getIntExtra("index", 0));
    }

    /**
     * Rebuilds all screen state from one detail reply; the fields are cleared first because this
     * runs again on each resume or retry.
     */
    private void bindDetail(SettleDetailBean bean) {
        settleDetail = bean;
        currentPaymentOrder = null;
        payOrders.clear();
        unpaidCount = 0;
        items.clear();
        statusDesc = null;
        cancelText.setVisibility(View.GONE);
        settleAdapter.setDetail(bean);
        // Maps the server status to a display text; statuses with empty branches leave statusDesc
        // null, so the bean keeps its own description.
        String status = bean.getOrderStatus();
        if (status.equals("UNPAID")) {
            statusDesc = "下单成功,等待支付";
        } else if (status.equals("SUCCESS")) {
            statusDesc = "交易成功，如果没有收到货，或收到货后出现问题，您可以联系导购协商解决。";
        } else if (status.equals("UNDELIVERED")) {
            statusDesc = "支付成功，等待发货";
        } else if (status.equals("DELIVERED")) {
            statusDesc = "商户发货中，如已收到货物，请确认收货";
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("确认收货");
        } else if (status.equals("PART_UNDELIVERED")) {

        } else if (status.equals("CLOSED")) {

        } else if (status.equals("NOT_RECEIVING")) {
            statusDesc = "商户发货中，如已收到货物，请确认收货";
        } else if (status.equals("UN_REVIEWED")) {
            statusDesc = "交易成功，请对本次服务及商品进行评价";
        } else if (status.equals("AFTER_SALE")) {

        } else if (status.equals("UNREFUND")) {

        } else if (status.equals("REFUND")) {

        } else if (status.equals("UN_CHECK")) {

        }
        // Overwrites the bean's description only when a branch above set a text.
        if (!TextUtils.isEmpty(statusDesc)) bean.setOrderStatusDesc(statusDesc);
        // Row order: description (1), order (2), lease permit (3), one row per item (4), price
        // (5), one row per stage (6), mark (8), info (7); for 2 items and 3 stages that makes 3 +
        // 2 + 1 + 3 + 2 = 11 rows.
        BeanWrapper descBeanWrapper = new BeanWrapper();
        descBeanWrapper.viewType = 1;
        descBeanWrapper.data = bean;
        items.add(descBeanWrapper);
        BeanWrapper orderBeanWrapper = new BeanWrapper();
        orderBeanWrapper.viewType = 2;
        orderBeanWrapper.data = bean;
        items.add(orderBeanWrapper);
        BeanWrapper leasePermitWrapper = new BeanWrapper();
        leasePermitWrapper.viewType = 3;
        leasePermitWrapper.data = bean;
        items.add(leasePermitWrapper);
        BeanWrapper itemWrapper;
        List<SettleOrderItemInfoVo> items = bean.getOrderItems();
        for (int i = 0; i < items.size(); i++) {
            itemWrapper = new BeanWrapper();
            itemWrapper.viewType = 4;
            itemWrapper.data = items.get(i);
            this.items.add(itemWrapper);
        }
        BeanWrapper priceWrapper = new BeanWrapper();
        priceWrapper.viewType = 5;
        priceWrapper.data = bean;
        this.items.add(priceWrapper);
        // Skipped for CLOSED orders. For lines [PAID, UNPAID, UNPAID] the loop stops at index 1,
        // so only the second stage is offered for payment.
        if (!bean.getOrderStatus().equals("CLOSED")) {
            //找出第一笔未支付的阶段明细
            for (int i = 0; i < bean.getPaymentLines().size(); i++) {
                if (bean.getPaymentLines().get(i).getPaymentStatus().equals(
                        "UNPAID")) {
                    currentPaymentOrder = new SettleOrderBean();
                    // Order id and line id are sent as strings; shop name and number reuse the
                    // merchant's name and id.
                    currentPaymentOrder.setOrderId(bean.getId() + "");
                    currentPaymentOrder.setMerchantId(bean.getMerchantId());
                    currentPaymentOrder
                            .setMerchantName(bean.getMerchantName());
                    currentPaymentOrder.setMarketId(bean.getMarketId());
                    currentPaymentOrder.setMarketName(bean.getMarketName());
                    currentPaymentOrder.setShopName(bean.getMerchantName());
                    currentPaymentOrder.setShopNo(bean.getMerchantId());
                    currentPaymentOrder
                            .setSerialNumber(bean.getSerialNumber());
                    currentPaymentOrder.setPaymentLineId(bean.getPaymentLines()
                            .get(i).getId() + "");
                    // firstPayment carries only this stage's amount, while payableAmount carries
                    // the whole order's amount.
                    currentPaymentOrder.setFirstPayment(bean.getPaymentLines()
                            .get(i).getPaymentLineAmount());
                    currentPaymentOrder.setPayableAmount(bean
                            .getPayableAmount());
                    payOrders.add(currentPaymentOrder);
                    break;
                }
            }
        }
        //对操作按钮的设置
        statusText.setVisibility(View.VISIBLE);
        // Button priority: pay the next stage, else confirm receipt for NOT_RECEIVING, else review
        // for UN_REVIEWED, else no button.
        if (currentPaymentOrder != null) {
            //设置支付按钮
            statusText.setText("提交阶段款");
            statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitStagePayment();
                }
            });
        } else if (bean.getOrderStatus().equals("NOT_RECEIVING")) {
            statusText.setText("确认收货");
            statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the stage-settle type so the receipt screen treats the order as a
                    // staged one.
                    ConfirmPickGoodsActivity.startActivity(mContext, bean.getId() + "", Constant.IntentDataConstant.TYPE_STAGE_SETTLE);
                }
            });
        } else if (bean.getOrderStatus().equals("UN_REVIEWED")) {
            statusText.setText("评价");
            statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            statusText.setVisibility(View.GONE);
        }
        //再加入阶段款项
        for (int i = 0; i < bean.getPaymentLines().size(); i++) {
            if (bean.getPaymentLines().get(i).getPaymentStatus().equals("UNPAID")) {
                unpaidCount++;
            }
            itemWrapper = new BeanWrapper();
            itemWrapper.viewType = 6;
            SettlePaymentLineInfoVo infoVo = bean.getPaymentLines().get(i);
            infoVo.setStatus("阶段款");
            if (i < chineseNumerals.length) {
                infoVo.setStage("第" + chineseNumerals[i] + "阶段");
            } else {
                infoVo.setStage("第" + (i + 1) + "阶段");
            }
            itemWrapper.data = infoVo;
            itemWrapper.data = bean.getPaymentLines().get(i);
            this.items.add(itemWrapper);
        }
        BeanWrapper markWrapper = new BeanWrapper();
        markWrapper.viewType = 8;
        markWrapper.data = bean;
        this.items.add(markWrapper);
        BeanWrapper infoWrapper = new BeanWrapper();
        infoWrapper.viewType = 7;
        infoWrapper.data = bean;
        this.items.add(infoWrapper);
        //所有阶段款都未支付时显示取消按钮
        if (!bean.getOrderStatus().equals("CLOSED")) {
            if (unpaidCount == bean.getPaymentLines().size()) {
                cancelText.setVisibility(View.VISIBLE);
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showTwoBtnDialog(mContext, "温馨提示",
                                "是否要取消订单？", "取消", "确定",
                                false, new DialogCallBackListener() {
                                    @Override
                                    public void OnSuccess() {
                                        showDialog();
                                        // Uses the id from the intent, not the id in the reply.
                                        cancelOrder(orderId + "");
                                    }
                                });
                    }
                });
            } else {
                cancelText.setVisibility(View.GONE);
            }
        } else {
            cancelText.setVisibility(View.GONE);
        }
        settleAdapter.getData().clear();
        settleAdapter.getData().addAll(this.items);
        settleAdapter.notifyDataSetChanged();

        // The bar becomes visible only after a successful bind.
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels by id; success shows the server message, refreshes the order list and closes, while
     * failure only hides the loading dialog.
     */
    public void cancelOrder(String orderId) {
        OrderCancelRequest cancelRequest = new OrderCancelRequest(mContext, new BaseCallBackListener() {
            @Override
            public void onSuccess(Bundle bundleData) {
                hideDialog();
                ToastUtils.showToast(mContext, bundleData.getString(BaseHttpRequest.MSG));
                if (mContext instanceof SettleStageDetailActivitiy) {
                    SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, getIntent().getIntExtra("index", 0));
                }
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
            }
        });
        cancelRequest.cancel(orderId);
    }
    /**
     * Two steps: submit payOrders to get a payable order, then pay it through OrderSubmitUtils. On
     * payment success the result is handled with settleDetail and the screen closes.
     */
    public void submitStagePayment() {
        showDialog();
        OrderSubmitter submitter = new OrderSubmitter(mContext,
                new BaseCallBackListener() {
                    @Override
                    public void onSuccess(Bundle bundle) {
                        SettleOrderBean payOrder = (SettleOrderBean) bundle.getSerializable("data");
                        // A null order means the submit gave no payable order, so the server
                        // message is shown and payment is not started.
                        if (payOrder == null) {
                            hideDialog();
                            ToastUtils.showToast(mContext, bundle.getString(BaseHttpRequest.MSG));
                            return;
                        }
                        payOrder.setPayType(1);
                        OrderSubmitUtils.payOrder(mContext, payOrder, new BaseCallBackListener() {
                            @Override
                            public void onSuccess(Bundle bundle) {
                                hideDialog();
                                OrderSubmitUtils.dealPayResult(mContext, bundle, settleDetail, false);
                                if (mContext instanceof SettleStageDetailActivitiy) {
                                    SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, getIntent().getIntExtra("index", 0));
                                }
                                finish();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                hideDialog();
                                ToastUtils.showToast(mContext, errorMsg);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Submit failure only hides the dialog, while a payment failure also shows
                        // its error text.
                        hideDialog();
                    }
                });
        submitter.submit(payOrders);
    }
}
