/*
 * Shows one order's detail for a coupon-style order and lets the user cancel or pay it while it is
 * unpaid. initData registers for order events and asks OrderDetailPresenter for the order whose id
 * came in the intent. The success callback rebuilds a short list of typed rows for
 * OrderDetailAdapter and shows the bottom bar only for unpaid orders. The cancel and pay buttons
 * read the orderDetail field stored by that callback, so they need one successful load first.
 * Cancel success, pay failure while online, the retry view and a REFRESH_ORDER event all reload
 * through the same presenter.
 */
package com.calvonor.mainapp.business.cart.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.OrderDetailAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.presenter.order.OrderCancelTask;
import com.calvonor.mainapp.frame.presenter.order.OrderDetailPresenter;
import com.calvonor.mainapp.frame.presenter.order.SettleTask;
import com.calvonor.mainapp.frame.presenter.order.callback.OrderCancelCallback;
import com.calvonor.mainapp.frame.presenter.order.callback.OrderDetailCallback;
import com.calvonor.mainapp.frame.presenter.order.callback.SettleCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class OrderCouponDetailActivity extends BaseActivity implements TraceFieldInterface {

    StatusView noDataView;
    StatusView statusView;

    TextView consultText;
    TextView cancelText;
    TextView statusText;
    LoadMoreRecyclerView recyclerView;
    RelativeLayout bottomBar;

    /**
     * Read from the "id" extra; it stays -1 when the extra is absent and is then still passed to
     * every load call.
     */
    int orderId;

    OrderDetailAdapter adapter;
    List<BeanWrapper> items = new ArrayList<>();

    OrderDetailPresenter presenter;

    /**
     * Holds the last loaded order that had at least one item. The cancel and pay handlers read its
     * id, serial number and first payment line.
     */
    OrderDetailBean orderDetail;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_coupon_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        // The presenter callback below uses bottomBar, recyclerView and adapter, so initWidget
        // must have assigned them before the callback runs.
        orderId = getIntent().getIntExtra("id", -1);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new OrderDetailPresenter(mContext, new OrderDetailCallback() {
            @Override
            public void onSuccess(OrderDetailBean entity) {
                dismissDialog();
                // When the entity is null or has no items, the dialog is closed but the rows, bar
                // and orderDetail stay as they were, and no error view is shown.
                if (entity != null && entity.orderItems.size() != 0) {
                    orderDetail = entity;
                    // An order in "UNPAID" status shows the cancel and pay bar, and the list is
                    // laid out above the R.id.driver view. Any other status hides the bar and
                    // passes 0 as the anchor, which removes that rule so the list can fill the
                    // space.
                    if (entity.orderStatus.equals("UNPAID")) {
                        bottomBar.setVisibility(View.VISIBLE);
                        ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.driver);
                    } else {
                        ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).addRule(RelativeLayout.ABOVE, 0);
                        bottomBar.setVisibility(View.GONE);
                    }

                    // Rebuilt from scratch on every load so reloads do not add duplicate rows. Row
                    // order is title (type 1), optional discount (type 2), then numbers (type 3).
                    // With two promotions this gives [1, 2, 3]; with none it gives [1, 3].
                    items.clear();
                    BeanWrapper wrapperTitle = new BeanWrapper();
                    wrapperTitle.viewType = 1;
                    wrapperTitle.data = orderDetail;
                    items.add(wrapperTitle);

                    // The discount row is added only when the promotion list is non-null and
                    // non-empty.
                    if (entity.itemPromotionVos != null && entity.itemPromotionVos.size() > 0) {
                        BeanWrapper wrapperDiscountTitle = new BeanWrapper();
                        wrapperDiscountTitle.viewType = 2;
                        wrapperDiscountTitle.data = entity;
                        items.add(wrapperDiscountTitle);
                    }

                    BeanWrapper wrapperNumber = new BeanWrapper();
                    wrapperNumber.viewType = 3;
                    wrapperNumber.data = orderDetail;
                    items.add(wrapperNumber);

                    adapter.getData().clear();
                    adapter.getData().addAll(items);
                    adapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure() {
                dismissDialog();
                // Replaces the content with a retry view whose click triggers another load.
                showLoadError();
            }
        });

        presenter.loadOrderDetail(orderId);

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("订单详情");
        consultText = getTextView(R.id.tv_consult);
        cancelText = getTextView(R.id.tv_cancel);
        statusText = getTextView(R.id.tv_status);
        bottomBar = getRelativeLayout(R.id.bottombar);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts the adapter empty; rows only appear after the first successful load.
        adapter = new OrderDetailAdapter(mContext, items);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracing enter/exit hooks wrap the click body so the event is timed.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(OrderCouponDetailActivity.this);
                dialogBuilder.setMessage("订单取消后不可恢复，确定取消吗？");
                dialogBuilder.setNegativeButton("取消", null);
                dialogBuilder.setPositiveTextColor(R.color.main_blue);
                // Only the confirm button cancels the order; the negative button passes a null
                // listener.
                dialogBuilder.setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        showDialog();
                        new OrderCancelTask(mContext, new OrderCancelCallback() {
                            @Override
                            public void onSuccess() {
                                showDialog();
                                presenter.loadOrderDetail(orderId);
                                SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, OrderActivity.tabIndex);
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                            }
                        }).cancelOrder(orderDetail.id);
                    }
                });
                dialogBuilder.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showDialog();
                // Settles using the serial number and the id of the first payment line only, so
                // the order needs at least one payment line.
                new SettleTask(mContext, new SettleCallback() {
                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        // Pay type 2 is stored in shared CartConstants state before PayActivity is
                        // opened.
                        CartConstants.payType = 2;
                        // Builds a single-order request from the loaded detail and its first
                        // payment line. The first payment amount comes from that line, the
                        // per-order payable amount from totalAmount, and the overall amount from
                        // payableAmount.
                        List<SettleOrderBean> orders = new ArrayList<SettleOrderBean>();
                        SettleOrderBean order = new SettleOrderBean();
                        order.setOrderId(orderDetail.id+"");
                        order.setMerchantId(orderDetail.merchantId);
                        order.setMerchantName(orderDetail.merchantName);
                        order.setMarketId(orderDetail.merchantId);
                        order.setMarketName(orderDetail.merchantName);
                        order.setShopName(orderDetail.merchantId);
                        order.setShopNo(orderDetail.merchantName);
                        order.setSerialNumber(orderDetail.serialNumber);
                        order.setPaymentLineId(orderDetail.paymentLines.get(0).id+"");
                        order.setFirstPayment(orderDetail.paymentLines.get(0).paymentLineAmount);
                        order.setPayableAmount(orderDetail.totalAmount);
                        orders.add(order);
                        SettleOrderMainBean request = new SettleOrderMainBean();
                        request.setOrderResponses(orders);
                        request.setAllPayAmount(orderDetail.payableAmount);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        intent.putExtra("request_pay", request);
                        // PayActivity receives request_key 2 and index 0 together with the
                        // serialized request.
                        intent.putExtra("request_key", 2);
                        intent.putExtra("index", 0);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFailure() {
                        // When online, the failure reloads the detail, and that reload's callback
                        // closes the dialog. The list refresh here uses the intent's "index"
                        // extra, defaulting to 0, not OrderActivity.tabIndex. When offline, only
                        // the dialog is closed.
                        if (NetworkUtils.isConnected(mContext)) {
                            presenter.loadOrderDetail(orderId);
                            SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, getIntent().getIntExtra("index", 0));
                        } else {
                            dismissDialog();
                        }
                    }
                }).settle(orderDetail.serialNumber, Arrays.asList(new String[]{orderDetail.paymentLines.get(0).id + ""}));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void showLoadError() {
        // Created once and reused, so repeated failures do not build new status views or
        // listeners.
        if (noDataView == null) {
            noDataView = new StatusView(OrderCouponDetailActivity.this, true);
            noDataView.setImageStatusResource(R.mipmap.not_content);
            noDataView.setStatusDecText(getString(R.string.loading_fail));
            noDataView.setStatusClickText(getString(R.string.refersh));
            noDataView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // When offline, retry only shows a network error toast and does not start a
                    // load.
                    if (!NetworkUtils.isConnected(mContext)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        presenter.loadOrderDetail(orderId);
                    }
                }
            });
        }
        showNoDataNoti(getContentView(), noDataView);
    }


    /**
     * Delivered on the main thread, so the dialog and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only REFRESH_ORDER is handled; every other event value is ignored.
        if (event == OrderEvent.REFRESH_ORDER) {
            showDialog();
            presenter.loadOrderDetail(orderId);
            SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, OrderActivity.tabIndex);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the base onCreate has run, and the other lifecycle hooks below
        // report start, stop, post-create and post-resume by class name.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops event delivery before teardown so no reload runs against a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
