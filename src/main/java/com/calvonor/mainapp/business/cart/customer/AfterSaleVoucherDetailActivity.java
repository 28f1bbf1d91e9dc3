/*
 * Shows a submitted return-shipment voucher read-only: courier, tracking number, description,
 * photos, status text and a countdown to the deadline. initData picks the source from the
 * "request_key" extra. TYPE_DETAIL displays the CustomerDetailBean passed under "id". TYPE_REFRESH
 * fetches the current detail through AfterSaleDetailPresenter using ids from that same bean. Any
 * other value, including a missing extra, shows nothing. When the countdown ends, refreshDetail
 * runs again, and the consult button opens a chat for the cached order.
 */
package com.calvonor.mainapp.business.cart.customer;

import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.countdownview.CountdownView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.cache.CacheUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.adapter.AttachmentAdapter;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.business.mine.order.OrderUtil;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerDetailBean;
import com.calvonor.mainapp.frame.bean.cart.order.CustomerReturnInfoBean;
import com.calvonor.mainapp.frame.bean.cart.order.OrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.presenter.customer.impl.AfterSaleDetailPresenter;
import com.calvonor.mainapp.frame.presenter.customer.view.AfterSaleDetailCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  商品退货凭证详情
 */
@NBSInstrumented
public class AfterSaleVoucherDetailActivity extends BaseActivity implements TraceFieldInterface {

    private TextView saleStatusText;
    private TextView nameText;
    private TextView numberText;
    private TextView descText;
    private LoadMoreRecyclerView imageRecyclerView;
    private RelativeLayout bottomBar;
    private TextView consultView;
    private CountdownView countdownView;
    /**
     * Hidden in initWidget and made visible only once a non-null detail is shown.
     */
    LinearLayout countdownLayout;


    List<BeanWrapper> imageItems = new ArrayList<>();
    AttachmentAdapter imageAdapter;
    /**
     * The same "request_key" string that AfterSaleVoucherActivity writes with its
     * REQUEST_KEY_EXTRA.
     */
    public static final String REQUEST_KEY = "request_key";
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_REFRESH = 2;
    CustomerDetailBean customerDetail;
    OrderItemInfoVo orderItem;
    /**
     * Status text used instead of the server description when the status is "NOT_RECEIVING".
     */
    String tipMessage = "您已经提交退货凭证，待商家确认收货后将退款至您支付的账户内。";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_after_sale_voucher_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The missing-extra default of -1 skips both branches, so the widgets keep their layout
        // defaults.
        int requestType = getIntent().getIntExtra(REQUEST_KEY, -1);
        if (requestType != -1) {
            if (requestType == TYPE_DETAIL) {
                customerDetail = (CustomerDetailBean) getIntent().getSerializableExtra("id");
                showCustomerDetail(customerDetail);
            } else if (requestType == TYPE_REFRESH) {
                // Refresh mode ignores the bean for display and shows what the server returns.
                refreshDetail();
            }
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        saleStatusText = (TextView) findViewById(R.id.tv_sale_status);
        nameText = (TextView) findViewById(R.id.tv_name);
        numberText = (TextView) findViewById(R.id.tv_number);
        descText = (TextView) findViewById(R.id.tv_desc);
        imageRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        bottomBar = (RelativeLayout) findViewById(R.id.bottombar);
        consultView = (TextView) findViewById(R.id.tv_consult);
        imageAdapter = new AttachmentAdapter(mContext, imageItems);
        // Images are laid out in three vertical staggered columns.
        imageRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is switched to non-editable mode, since this screen only displays the
        // submitted photos.
        imageAdapter.setEditable(false);
        countdownView = (CountdownView) findViewById(R.id.cv_countdownView);
        imageRecyclerView.setAdapter(imageAdapter);
        countdownLayout = (LinearLayout) findViewById(R.id.lin_countdowntime);
        countdownLayout.setVisibility(View.GONE);
    }

    /**
     * Relies on the views found in initWidget. A null detail only hides the countdown. Unlike the
     * voucher screen, this method does not store the shown bean in customerDetail.
     */
    public void showCustomerDetail(CustomerDetailBean detailBean) {
        countdownLayout.setVisibility(View.GONE);

        if (detailBean != null) {
            consultView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    OrderListBean orderListBean = CacheUtils.get(CartConstants.ORDER_INFO_KEY, OrderListBean.class);
                    if (orderListBean != null) {
                        OrderUtil.startImChat(mContext, orderListBean);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            countdownLayout.setVisibility(View.VISIBLE);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    refreshDetail();
                }
            });
            // The old entries are cleared first, so each refresh replaces the images instead of
            // appending duplicates.
            imageAdapter.getData().clear();

            if (detailBean != null) {

                // equals is called on customerServiceStatus, so it must be non-null.
                if (detailBean.customerServiceStatus.equals("NOT_RECEIVING")) {
                    saleStatusText.setText(tipMessage);
                } else {
                    saleStatusText.setText(detailBean.customerServiceStatusDesc);
                }

                // Uses the same deadlineTime minus currentTime length as the voucher screen,
                // restarted on every refresh.
                countdownView.start(detailBean.deadlineTime - detailBean.currentTime);

                List<CustomerReturnInfoBean> reTurnInfoList = detailBean.reTurnInfoList;
                if (reTurnInfoList != null && reTurnInfoList.size() > 0) {
                    // Only the first return-info entry is shown.
                    CustomerReturnInfoBean informationBean = reTurnInfoList.get(0);
                    nameText.setText(informationBean.deliverCompany);
                    numberText.setText(informationBean.deliverNumber);
                    descText.setText(informationBean.deliverDesc);
                }


                // The URLs come from the first return-info entry, and are null when there is no
                // entry.
                List<String> imgUrls = reTurnInfoList != null && reTurnInfoList.size() > 0
                        ? reTurnInfoList.get(0).returnPicUrlList : null;
                if (imgUrls != null && imgUrls.size() > 0) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        BeanWrapper wrapper = new BeanWrapper();
                        // Uses the same view type as the voucher screen's image entries.
                        wrapper.viewType = 1;
                        wrapper.data = imgUrls.get(i);
                        imageAdapter.getData().add(wrapper);
                    }
                }
                // Runs even with no URLs, so the grid empties when the reloaded detail has no
                // photos.
                imageAdapter.refresh();
            }
        }
    }

    AfterSaleDetailPresenter detailLoader;

    /**
     * Re-reads the bean from the launching intent on every call, so the ids always come from the
     * original "id" extra, not from the last loaded detail. That extra must be present with a
     * non-empty refundItemVos. A null result leaves the display unchanged.
     */
    public void refreshDetail() {
        showDialog();
        customerDetail = (CustomerDetailBean) getIntent().getSerializableExtra("id");
        detailLoader = new AfterSaleDetailPresenter(mContext, new AfterSaleDetailCallback() {
            @Override
            public void onSuccess(CustomerDetailBean detail) {
                if (detail != null) {
                    showCustomerDetail(detail);
                }
                dismissDialog();
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
        detailLoader.loadDetail(customerDetail.orderId + "", customerDetail.refundItemVos.get(0).orderItemId + "");
    }

    /**
     * Tracing hooks: tracing starts after super.onCreate, and the other lifecycle hooks report
     * before calling super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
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
}
