/*
 * Shows one settled order's detail and the actions its status allows. Each onResume shows the
 * loading dialog, builds a new DetailLoader and requests the detail for settleId. On success,
 * bindDetail flattens the bean into typed BeanWrapper rows for SettleDetailAdapter and into one
 * SettleOrderBean kept in orderBeans for payment. updateOrderStatus then chooses the bottom-bar
 * buttons from the status string: pay through OrderSubmitter and SettlePayActivity, confirm
 * receipt, or open SettleCommntsActivity to review. queryOrder, used by the cancel and confirm
 * buttons, and the error view's refresh both call onResume again to reload.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.settle.adapter.SettleDetailAdapter;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.presenter.order.detail.DetailPresenter;
import com.calvonor.mainapp.frame.presenter.settle.DetailLoader;
import com.calvonor.mainapp.frame.presenter.settle.OrderCancelRequest;
import com.calvonor.mainapp.frame.presenter.settle.OrderSubmitter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleDetailBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderItemInfoVo;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.cart.settle.SettlePaymentLineInfoVo;
import com.calvonor.mainapp.frame.router.Router;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.StatusView;

import java.util.ArrayList;
import java.util.List;

public class SettleDetailActivity extends BaseActivity2 {

    /**
     * Value returned by getClassName for the base class.
     */
    protected String className = "com.calvonor.mainapp.business.cart.settle.SettleDetailActivity";
    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle_detail;
    }

    DetailLoader detailLoader;
    LoadMoreRecyclerView recyclerView;
    SettleDetailAdapter adapter;
    DetailPresenter presenter;
    RelativeLayout bottomBar;
    TextView consultView,cancelView,statusView;
    StatusView loadErrorView;
    List wrappers=new ArrayList<>();
    /**
     * Default id, replaced in initData by the "id" extra, which falls back to the same number.
     */
    int settleId=8671;
    /**
     * After each successful load this holds exactly one bean, the one submitOrders sends.
     */
    private List<SettleOrderBean> orderBeans = new ArrayList<>();
    String statusDesc;
    SettleDetailBean currentBean;
    SettleDetailBean detailBean;
    /**
     * Extra key for the order-list tab index; onResume reads it, defaulting to 0, and passes it on
     * in the refresh broadcast.
     */
    public static final String indexExtraKey="index";

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView=(LoadMoreRecyclerView)findViewById(R.id.loadMoreRecyclerView);
        setTitle("订单详情");
        consultView=getTextView(R.id.tv_consult);
        cancelView=getTextView(R.id.tv_cancel);
        statusView =getTextView(R.id.tv_status);
        bottomBar=getRelativeLayout(R.id.bottombar);
         // Stays hidden until updateOrderStatus runs after a successful load.
         bottomBar.setVisibility(View.GONE);
        adapter =new SettleDetailAdapter(mContext,wrappers);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        setupStatusView();
    }
    /**
     * Builds the load-failure view that errorUI shows through refreshStatus(0). Its refresh button
     * resets the list and calls onResume, which repeats the whole request.
     */
    private void setupStatusView() {
        loadErrorView = new StatusView(mContext, true);
        loadErrorView.setStatusDecText("加载失败");
        loadErrorView.setStatusClickText("刷新");
        loadErrorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {

            @Override
            public void clickNetWorkBtn() {
                recyclerView.reload(false, 0);
                onResume();

            }

            @Override
            public void clickEmptyBtn() {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settleId=getIntent().getIntExtra("id",8671);
    }

    /**
     * Runs on every return to the page, so the detail is fetched again each time, for example
     * after coming back from payment or review. A refreshed order list is also broadcast each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        detailLoader=new DetailLoader(mContext, new DetailLoader.DetailUI() {
            @Override
            public void orderDetailUI(SettleDetailBean orderDetailMainBean) {
                bindDetail(orderDetailMainBean);
                detailBean=orderDetailMainBean;
                dismissDialog();
            }

            @Override
            public void errorUI() {
                dismissDialog();
                loadErrorView.refreshStatus(0);
            }
        });
        detailLoader.requestDetail(settleId);
        // The tab index from the launching intent tells the order list which tab to refresh.
        SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, getIntent().getIntExtra(indexExtraKey,0));
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        consultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(Router.Order.ORDER_SERVICE_RECORDE, saveActivity());
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows exist only after a successful bindDetail, so cancel does nothing until the
                // detail has loaded.
                if (wrappers.size() > 0) {
                    queryOrder("此操作不可恢复,你可以在详情中看到失效订单");
                }
            }
        });


    }

    /**
     * Builds the rows in a fixed order. Types 1, 2 and 3 carry the whole bean, then one type-4 row
     * per order item, then types 5 and 6. For example, two items give seven rows typed 1, 2, 3, 4,
     * 4, 5, 6. The bean must have at least one payment line, because the first one supplies the
     * payment line id and the first payment amount.
     */
    private void bindDetail( SettleDetailBean settleDetailBean){

        // Reset so that a status matching no branch in updateOrderStatus leaves no stale
        // description.
        statusDesc=null;
        currentBean=settleDetailBean;
        BeanWrapper wrapper=null;
        // Cleared so that a reload replaces the rows instead of appending a second copy.
        wrappers.clear();

       wrapper=new BeanWrapper();
        wrapper.viewType = 1;
        wrapper.data = settleDetailBean;
        wrappers.add(wrapper);

        wrapper=new BeanWrapper();
        wrapper.viewType = 2;
        wrapper.data = settleDetailBean;
        wrappers.add(wrapper);

        wrapper=new BeanWrapper();
        wrapper.viewType = 3;
        wrapper.data = settleDetailBean;
        wrappers.add(wrapper);


        List<SettleOrderItemInfoVo> items =settleDetailBean.getOrderItems();
        for(int i=0;i<items.size();i++){
            wrapper=new BeanWrapper();
            wrapper.viewType = 4;
            wrapper.data = items.get(i);
            wrappers.add(wrapper);
        }

        wrapper=new BeanWrapper();
        wrapper.viewType = 5;
        wrapper.data = settleDetailBean;
        wrappers.add(wrapper);

        wrapper=new BeanWrapper();
        wrapper.viewType = 6;
        wrapper.data = settleDetailBean;
        wrappers.add(wrapper);
        // The serial number is turned into a string by concatenation with an empty string before
        // being captured by the button listeners.
        updateOrderStatus(settleDetailBean.getOrderStatus(), ""+settleDetailBean.getSerialNumber());

        adapter.setDetail(settleDetailBean);
        // The adapter's own list is cleared and refilled from wrappers, then redrawn once.
        adapter.getData().clear();
        adapter.getData().addAll(wrappers);
        adapter.notifyDataSetChanged();

        // The shop name and shop number are filled from the merchant name and merchant id.
        SettleOrderBean settleOrderBean = new SettleOrderBean();
        settleOrderBean.setOrderId("" + settleDetailBean.getId());
        settleOrderBean.setMerchantId(settleDetailBean.getMerchantId());
        settleOrderBean.setMerchantName(settleDetailBean.getMerchantName());
        settleOrderBean.setMarketId(settleDetailBean.getMarketId());
        settleOrderBean.setMarketName(settleDetailBean.getMarketName());
        settleOrderBean.setShopName(settleDetailBean.getMerchantName());
        settleOrderBean.setShopNo(settleDetailBean.getMerchantId());
        settleOrderBean.setSerialNumber(settleDetailBean.getSerialNumber());
        SettlePaymentLineInfoVo firstPaymentLine = settleDetailBean.getPaymentLines().get(0);
        settleOrderBean.setPaymentLineId(""+firstPaymentLine.getId());
        settleOrderBean.setFirstPayment(firstPaymentLine.getPaymentLineAmount());
        settleOrderBean.setPayableAmount(settleDetailBean.getPayableAmount());
        // the detail is reloaded on every resume, so only the current order is kept
        orderBeans.clear();
        orderBeans.add(settleOrderBean);


    }

    /**
     * Shows the bar, hides both buttons, then re-enables the ones the status needs. SUCCESS and
     * UNDELIVERED only set a description. DELIVERED and NOT_RECEIVING share the same text and
     * confirm action. Any other status leaves statusDesc null. The status must be non-null because
     * equals is called on it.
     */
    public void updateOrderStatus(String status,final String serialNumber){
        bottomBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        if(status.equals("UNPAID")){
            statusDesc="下单成功,等待支付";
            statusView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);
            statusView.setText("立即支付");
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitOrders();
                }
            });
        }else if(status.equals("SUCCESS")){
            statusDesc="交易成功，如果没有收到货，或收到货后出现问题，您可以联系导购协商解决。";
        }else if(status.equals("UNDELIVERED")){
            statusDesc="支付成功，等待发货";
        }else if(status.equals("DELIVERED")){
            statusDesc="商户发货中，如已收到货物，请确认收货";
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("确认收货");
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryOrder(serialNumber);
                }
            });
        }else if(status.equals("NOT_RECEIVING")){
            statusDesc="商户发货中，如已收到货物，请确认收货";
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("确认收货");
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryOrder(serialNumber);
                }

            });
        }else if(status.equals("UN_REVIEWED")){
            statusDesc="交易成功，请对本次服务及商品进行评价";
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("评价");
            statusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SettleCommntsActivity.class);
                    intent.putExtra("id", settleId);
                    startActivity(intent);
                }
            });
        }
        // The description is written back to the bean only when one of the branches set it.
        if(!TextUtils.isEmpty(statusDesc))
        detailBean.setOrderStatusDesc(statusDesc);
    }



    /**
     * Submits the single bean from orderBeans. On success, the returned SettleOrderMainBean goes
     * to SettlePayActivity under the "settle" extra, which that page reads in initData.
     */
    public void submitOrders() {
        showDialog();
        OrderSubmitter submitter = new OrderSubmitter(mContext, new OrderSubmitter.IOrderSubmitUI() {
            @Override
            public void requestSuccess(SettleOrderMainBean beans) {
                dismissDialog();
                Intent intent = new Intent(mContext, SettlePayActivity.class);
                intent.putExtra("settle", beans);
                startActivity(intent);
            }
        });
        submitter.submit(orderBeans);
    }

    /**
     * Sends OrderCancelRequest.cancel with the given string. On success it shows a toast and calls
     * onResume to reload the detail and status; errors are ignored.
     */
    public void queryOrder(String msg) {
        OrderCancelRequest cancelRequest = new OrderCancelRequest(mContext, new OrderCancelRequest.IOrderCancelUI() {
            @Override
            public void requestSuccess(MSG msg) {
                    ToastUtils.showToast(mContext, "取消订单成功");
                    onResume();
            }

            @Override
            public void requestError(MSG msg) {
            }
        });
        cancelRequest.cancel(msg);
    }
}
