/*
 * Shows one order's detail screen: the launch intent supplies type, id and tabType,
 * `DesignOrderDetailPresenter` loads the order, and only after that succeeds does
 * `InsurancePresenter` load insurance data for the same id. Both results feed a single
 * `ThreeOrderView` header placed above a two-column staggered grid. A progress dialog is shown
 * before each load chain and dismissed by whichever callback ends it. The activity registers with
 * EventBus in `initWidget` and unregisters in `onDestroy`, and a REFRESH event reruns the whole
 * chain.
 */
package com.calvonor.mainapp.business.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.adapter.ShopGoodsAdapter;
import com.calvonor.mainapp.business.reservation.view.ThreeOrderView;
import com.calvonor.mainapp.frame.bean.design.order.DesignOrderDetailBean;
import com.calvonor.mainapp.frame.bean.design.order.InsuranceBean;
import com.calvonor.mainapp.frame.presenters.design.DesignOrderDetailPresenter;
import com.calvonor.mainapp.frame.presenters.design.InsurancePresenter;
import com.calvonor.mainapp.frame.utils.DisplayUtil;
import com.calvonor.mainapp.frame.utils.SystemBarUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 三免详情活动类
 */

public class ThreeFreeOrderDetailActivity extends HxBaseActivity implements View.OnClickListener {

    /* 订单头部视图 */
    public ThreeOrderView threeOrderView;

    /* 订单详情 */
    public DesignOrderDetailBean orderDetail;

    public PullToRefreshWithHorFrameLayout pullToRefreshLayout;

    public InsurancePresenter insurancePresenter;

    public DesignOrderDetailPresenter designOrderDetailPresenter;

    public LoadMoreRecyclerView recyclerView;

    public String orderId;

    public int type;

    public int tabType;

    public StaggeredGridLayoutManager layoutManager;

    /**
     * The three extras written here are the ones `initValue` reads back; a non-Activity context
     * needs `FLAG_ACTIVITY_NEW_TASK` to start an activity, so the flag is added only in that case.
     */
    public static void start(Context context, int type, String id, int tabType) {
        Intent intent = new Intent(context, ThreeFreeOrderDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("tabType", tabType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_free_order_detail;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        hideHeaderView();
        if (getIntent() != null) {
            // Missing extras fall back to type -1 and tabType 0, while `orderId` stays null; all
            // three are passed unchanged to the presenters.
            type = getIntent().getIntExtra("type", -1);
            orderId = getIntent().getStringExtra("id");
            tabType = getIntent().getIntExtra("tabType", 0);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = findViewById(R.id.loadMoreRecyclerView);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
        SystemBarUtil.setStatusBarPadding(this, findViewById(R.id.fl_header));
        pullToRefreshLayout = findViewById(R.id.pullToRefreshFrameLayout);
        // Registration here is paired with the unregister in `onDestroy`, so the subscriber stops
        // receiving events once the activity is gone.
        EventBus.getDefault().register(this);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 12.0F)));
    }

    /**
     * Insets only the outer edge of each column: an item in span 0 gets left spacing and any other
     * span gets right spacing, so with spacing 24 px a left-column item gets left 24 and right 0.
     * Adapter position 0 gets no offset.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public GridSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            if (position != 0) {
                // This cast holds only because `initWidget` installs a
                // `StaggeredGridLayoutManager` on this list.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                if (spanIndex == 0) {  //左列左侧
                    outRect.left = spacing;
                } else {  //右列右侧
                    outRect.right = spacing;
                }
            }
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(this);
        pullToRefreshLayout.setEnabled(false);
        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // `refreshComplete` runs as soon as `loadOrderDetail` returns, not when the
                // presenter callback arrives.
                loadOrderDetail();
                pullToRefreshLayout.refreshComplete();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // One of the callbacks in `loadOrderDetail` dismisses this dialog: an error from either
        // request, a null detail, or the insurance reply.
        showDialog();
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // Each call builds a new presenter and callback and replaces the previous reference; the
        // activity is passed in along with the callback.
        designOrderDetailPresenter = new DesignOrderDetailPresenter(this, new IBusinessMvpView() {
            @Override
            public void onSuccess(Object data) {
                onDetailLoaded((DesignOrderDetailBean) data);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissDialog();
            }

            public void onDetailLoaded(DesignOrderDetailBean data) {
                if (data == null) {
                    dismissDialog();
                    return;
                }
                // 头部订单信息部分
                if (threeOrderView == null) {
                    threeOrderView = new ThreeOrderView(mContext);
                    recyclerView.addHeaderView(threeOrderView);
                }
                // A fresh `ShopGoodsAdapter`, with null as its second argument, replaces the
                // previous adapter on every successful load.
                recyclerView.setAdapter(new ShopGoodsAdapter(mContext, null));
                orderDetail = data;
                threeOrderView.bindOrderDetail(data);
                recyclerView.setNoLoadMoreHideView(false);
                recyclerView.setNoLoadMoreHideViewFrist(true);
                // The insurance presenter is created lazily on the first successful detail load
                // and then reused. Its callback uses `threeOrderView`, which exists by this point.
                if (insurancePresenter == null) {
                    insurancePresenter = new InsurancePresenter(ThreeFreeOrderDetailActivity.this, new IBusinessMvpView() {
                        @Override
                        public void onSuccess(Object data) {
                            onInsuranceLoaded((InsuranceBean) data);
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            dismissDialog();
                        }

                        public void onInsuranceLoaded(InsuranceBean data) {
                            // The dialog is dismissed before the null check, so a null insurance
                            // result still ends the loading state but leaves the header's
                            // insurance part unchanged.
                            dismissDialog();
                            if(data == null){
                                return;
                            }
                            threeOrderView.setInsuranceBean(data);
                        }
                    });
                }
                // Insurance is requested only after the detail arrives, and it uses the intent's
                // `orderId` rather than anything from the loaded detail.
                insurancePresenter.loadInsurance(orderId);
            }
        });
        designOrderDetailPresenter.loadOrderDetail(type, orderId, tabType);
    }


    /**
     * Returns an empty string until a detail has been loaded; after that it returns the stored
     * order's number.
     */
    public String getOrderNo() {
        if (orderDetail != null) {
            return orderDetail.getOrderNo();
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDesignOrderEvent(DesignOrderEvent event) {
        // Only REFRESH reloads. `ThreadMode.MAIN` delivers the event on the main thread, so the
        // dialog and views can be touched directly here.
        if (event == DesignOrderEvent.REFRESH) {
            showDialog();
            loadOrderDetail();
        }
    }
}
