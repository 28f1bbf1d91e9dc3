/*
 * Shows the user's orders in the undelivered state as a paged list, with pull-to-refresh,
 * load-more, and empty, network-error and service-failure placeholders. initValue builds the list,
 * adapter and presenter. initWidget binds the views and attaches the adapter, initListener wires
 * paging and retry, and initData starts the first load once. Every request goes through
 * OrderListPresenter with the "UNDELIVERED" status. Its callbacks end the refresh spinner and the
 * dialog and choose which placeholder is visible. A reload also runs when the tab becomes visible,
 * and on resume when the shared flag OrderActivity.refreshStateWaitingSend is set.
 */
package com.calvonor.mainapp.business.mine.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.mine.order.adapter.OrderListAdapter;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.presenters.mine.OrderListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.IOrderListView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 描述：待发货界面
 */
public class WaitingSendOrderFragment extends HxBaseFragment implements
        IOrderListView {
    // 数据适配器
    public OrderListAdapter adapter;
    // 列表
    public LoadMoreRecyclerView recyclerView;
    // 订单列表数据源
    public List<OrderListBean> orderList;
    /**
     * Created in initValue; showOrderList reads its currentPage and pageSize to decide whether to
     * replace or append data.
     */
    public OrderListPresenter presenter;
    public PullToRefreshFrameLayout refreshLayout;

    public LinearLayout emptyLayout;
    public LinearLayout networkErrorLayout;
    public LinearLayout serviceFailureLayout;
    public TextView emptyTextView;
    public TextView refreshButton;
    public TextView failureRefreshButton;

    /**
     * Set after the first loadFirstPage so that repeated initData calls do not fetch again;
     * setUserVisibleHint also requires it, so visibility reloads only happen after the initial
     * load.
     */
    public boolean isDataLoaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        if (!isDataLoaded) {
            showDialog();
            presenter.loadFirstPage("UNDELIVERED");
            isDataLoaded = true;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Reaching the end of the list requests the next page; showOrderList turns this off once a
        // short page arrives.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadNextPage("UNDELIVERED");
            }
        });

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.loadFirstPage("UNDELIVERED");
            }
        });

        // Both placeholder retry buttons restart from page one and show the loading dialog until a
        // presenter callback dismisses it.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.loadFirstPage("UNDELIVERED");
            }
        });

        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.loadFirstPage("UNDELIVERED");
            }
        });
    }

    @Override
    public void initValue() {
        super.initValue();
        orderList = new ArrayList<>();
        // The adapter wraps this list instance; it must exist before initWidget passes the adapter
        // to setAdapter.
        adapter = new OrderListAdapter(getContext(), orderList);
        presenter = new OrderListPresenter(getContext(), this);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);

        emptyLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        findViewById(R.id.ll_order).setVisibility(View.VISIBLE);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);

        refreshButton = (TextView)findViewById(R.id.tv_refresh);
        failureRefreshButton = (TextView)findViewById(R.id.tv_failure_refresh);
        emptyTextView = (TextView) findViewById(R.id.tv_simple);
        emptyTextView.setText("目前没有待发货订单");
    }

    @Override
    public void showOrderList(List<OrderListBean> orderList) {
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);

        if (presenter.currentPage == 1) {
            adapter.setData(orderList);
            if (orderList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(orderList);
        }
        // A page shorter than pageSize is treated as the last one. With pageSize 10, a page of 7
        // disables load-more, but exactly 10 keeps it on even when nothing remains, so the next
        // request can return an empty page.
        if (orderList.size() < presenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderActionResult(String actionType, String orderNUmber) {
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoOrders() {
        // Returns while the tab is hidden, before the flag is reset, so the value stays set for a
        // later resume check.
        if (!getUserVisibleHint()) {
            return;
        }
        // 清除刷新标记后重新加载第一页
        OrderActivity.refreshStateWaitingSend = 0;
        showDialog();
        presenter.loadFirstPage("UNDELIVERED");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume reacts to flag value 2 and the base-class resume hook to value 1; both go
        // through showNoOrders, which resets the flag to 0 and reloads page one.
        if (OrderActivity.refreshStateWaitingSend == 2) {
            showNoOrders();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (OrderActivity.refreshStateWaitingSend == 1) {
            showNoOrders();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible after the first load, page one is reloaded after a 100 ms delay on
        // the base handler. The adapter check skips calls that arrive before initValue has run.
        if (isDataLoaded && isVisibleToUser && adapter != null) {
              getHandler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      showDialog();
                      presenter.loadFirstPage("UNDELIVERED");
                  }
              },100);
        }
    }
}
