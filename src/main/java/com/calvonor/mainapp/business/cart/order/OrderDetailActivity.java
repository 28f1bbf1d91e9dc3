/*
 * Shows one order's details. The order id, source type and serial number come from the launching
 * intent, the presenter loads the detail, and a fragment is picked by order type to render it.
 * Later loads, whether from the retry view or from comment and order events, rebind into the
 * fragment already in the container instead of adding a new one. EventBus registration in
 * initWidget is paired with unregistration in onDestroy. Source type 1 routes both the toolbar
 * back button and the Back key through exitPage.
 */
package com.calvonor.mainapp.business.cart.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mmall.jz.repository.framework.statistics.StatKey;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.order.framgnets.BaseOrderDetailFragment;
import com.calvonor.mainapp.business.cart.order.framgnets.GroupOrderDetailFrament;
import com.calvonor.mainapp.business.cart.order.framgnets.OrderDetailFrament;
import com.calvonor.mainapp.business.cart.order.framgnets.OrderStageDetailFrament;
import com.calvonor.mainapp.business.cart.util.OrderEvent;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.publicbusiness.events.CommentProEvent;
import com.calvonor.mainapp.frame.bean.cart.order.OrderDetailBean;
import com.calvonor.mainapp.frame.presenters.order.OrderDetailPresenter;
import com.calvonor.mainapp.frame.presenters.order.view.IOrderDetailView;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 订单详情页面
 */

public class OrderDetailActivity extends HxBaseActivity {
    /**
     * 订单号
     */
    public String orderId;
    /**
     * 序列号
     */
    public String serialNumber;
    /**
     * 来源类型
     */
    public int sourceType = -1;
    /**
     * 订单详情接口
     */
    public OrderDetailPresenter presenter;
    /**
     * 当前显示的Fragment
     */
    public BaseOrderDetailFragment fragment = null;
    /**
     * 失败提示
     */
    public StatusView statusView;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderId = getIntent().getStringExtra("id");
        // -1 means no source was given. Only the value 1 changes back navigation.
        sourceType = getIntent().getIntExtra("source_type", -1);
        serialNumber = getIntent().getStringExtra("serialNumber");
        // The loading dialog opened here is closed in the success path or in onDetailFailed.
        showDialog();
        presenter = new OrderDetailPresenter(mContext, new IOrderDetailView() {

            @Override
            public void showOrderDetail(OrderDetailBean orderDetailFrame) {
                try {
                    setTitle("订单详情");
                    // The fragment type is chosen once. extendType 0 gives the plain or stage
                    // page, depending on stage. 1 gives the stage page, 4 gives the group page.
                    // Any other type leaves fragment null and shows the error view.
                    if (fragment == null) {
                        if (orderDetailFrame.extendType == 0 && !orderDetailFrame.stage) {
                            fragment = new OrderDetailFrament();
                        } else if (orderDetailFrame.extendType == 0 && orderDetailFrame.stage) {
                            fragment = new OrderStageDetailFrament();
                            setTitle("阶段订单详情");
                        } else if (orderDetailFrame.extendType == 1) {
                            fragment = new OrderStageDetailFrament();
                        } else if (orderDetailFrame.extendType == 4) {
                            fragment = new GroupOrderDetailFrament();
                        }
                    }
                    // If a detail fragment is already in the container, this is a reload, so its
                    // data is rebound in place.
                    Fragment myFragment = getSupportFragmentManager().findFragmentById(R.id.fr_content);
                    if(null!= myFragment && myFragment instanceof  BaseOrderDetailFragment){
                        ((BaseOrderDetailFragment)myFragment).bindOrderDetail(orderDetailFrame);
                    }else{
                        if (fragment != null && orderDetailFrame != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order_detail_data", orderDetailFrame);
                            fragment.setArguments(bundle);
                            // The first display always uses index 0 for both the fragment index
                            // and the selected index.
                            fragment.setFragmentIndex(0);
                            fragment.setSelectIndex(0);
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.fr_content, fragment);
                            // The Back key never pops this entry: onKeyDown closes the activity
                            // through exitPage or HxBaseActivity.close.
                            ft.addToBackStack(null);
                            // commitAllowingStateLoss does not throw when the load finishes after
                            // the activity state has been saved.
                            ft.commitAllowingStateLoss();
                        } else {
                            //提示查询失败，点击重新查询
                            showErrorView();
                        }
                    }
                   dismissDialog();
                } catch (Exception e) {
                    // Any exception while choosing, binding or committing the fragment is printed,
                    // and the activity closes.
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onDetailFailed() {
                showErrorView();
                dismissDialog();
            }
        });
        // The first request is sent as soon as the presenter exists.
        loadOrderDetail();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors onKeyDown, so the toolbar button and the Back key behave the same
                // for source type 1.
                if (sourceType == 1) {
                    exitPage();
                } else {
                    finish();
                }
            }
        });
    }

    public void exitPage() {
        finish();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("订单详情");
        // Subscribers below run on the main thread. The unregister in onDestroy must stay paired
        // with this call.
        EventBus.getDefault().register(OrderDetailActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so that share or auth flows it started get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ordernew;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(OrderDetailActivity.this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sourceType == 1) {
                exitPage();
                // Consuming the key keeps the base class from handling it for this source.
                return true;//不继续向下传递事件
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取订单详情
     */
    public void loadOrderDetail() {
        // loadOrderDetail does nothing before initData has created the presenter.
        if (presenter != null) {
            presenter.loadOrderDetail(orderId);
        }
    }

    /**
     * 显示加载失败布局
     */
    public void showErrorView() {
        // The StatusView is created once and reused on later failures. Its retry only reloads when
        // the network is connected, and shows a toast otherwise.
        if (statusView == null) {
            statusView = new StatusView(mContext, true);
            statusView.setImageStatusResource(R.mipmap.not_content);
            statusView.setStatusDecText(getString(R.string.loading_fail));
            statusView.setStatusClickText(getString(R.string.refersh));
            statusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {

                @Override
                public void onClick(View v) {
                    if (!NetUtil.isNetworkConnected(mContext)) {
                        ToastUtil.makeToast(mContext, getResources().getString(R.string.network_error));
                    } else {
                        showDialog();
                        loadOrderDetail();
                    }
                }
            });
        }
        // This runs on every failure, so the error layout is shown again even when it already
        // exists.
        showNoDataNoti(getContentView(), statusView);
    }

    @Override
    public void onStatResume(HashMap<String, Object> event, HashMap<String, Object> params) {
        super.onStatResume(event, params);
        if (params != null) {
            // The order id is added to the page-view statistics parameters when the base class
            // supplies a map.
            params.put(StatKey.Parameter.ORDER_ID, orderId);
        }
    }

    /**
     * 监听评论提交事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentProEvent(CommentProEvent event) {
        // A successful comment or follow-up comment reloads the detail, so the page shows the new
        // comment state.
        if (event == CommentProEvent.COMMENT_SUCCESS || event == CommentProEvent.ADDITION_SUCCESS) {
            showDialog();
            loadOrderDetail();
        }
    }

    /**
     * 监听订单操作事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event == OrderEvent.REFRESH_ORDER) {
            showDialog();
            loadOrderDetail();
            // Besides reloading this page, the order list is told to refresh, with argument 0.
            SendBroadcastUtils.sendRefreshOrderListBroadcast(mContext, 0);
        }
    }

}
