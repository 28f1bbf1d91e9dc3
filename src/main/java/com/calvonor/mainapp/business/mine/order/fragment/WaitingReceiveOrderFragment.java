/*
 * Shows the paged list of orders with status "NOT_RECEIVING" in a pull-to-refresh container, and
 * toggles between that list, an empty message, a network-error view and a service-failure view.
 * The init methods build the adapter and presenter, then look up the widgets and attach the
 * listeners. Each request goes to OrderListPresenter with the same status string. The presenter
 * holds this fragment as its view and replies through the IOrderListView callbacks below. initData
 * posts the first load. Pull-to-refresh, reaching the list end, the retry buttons and becoming
 * visible again all reload.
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

import java.util.List;

public class WaitingReceiveOrderFragment extends HxBaseFragment implements IOrderListView {
    public LoadMoreRecyclerView recyclerView;
    /**
     * Starts with no list; rows arrive only through setData and addData in showOrderList.
     */
    public OrderListAdapter adapter;
    public LinearLayout serviceFailureLayout;
    public LinearLayout networkErrorLayout;
    public OrderListPresenter presenter;
    public PullToRefreshFrameLayout refreshLayout;
    public LinearLayout emptyLayout;
    public TextView refreshButton;
    public TextView failureRefreshButton;
    /**
     * Set by initData once the first load is posted; setUserVisibleHint reloads only after that.
     */
    public boolean isDataRequested;
    public TextView emptyText;

    @Override
    public int getContentLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Reaching the list end requests the next page; showOrderList appends it unless the
        // presenter's current page is 1.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadNextPage("NOT_RECEIVING");
            }
        });
        // A pull reloads page one without the dialog; every callback calls refreshComplete so the
        // pull indicator stops.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.loadFirstPage("NOT_RECEIVING");
            }
        });
        // Each retry button shows the dialog and reloads page one; the next callback dismisses it.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.loadFirstPage("NOT_RECEIVING");
            }
        });
        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.loadFirstPage("NOT_RECEIVING");
            }
        });
    }

    @Override
    public void initValue() {
        super.initValue();
        // Built here so initWidget can attach it to the recycler view.
        adapter = new OrderListAdapter(getContext(), null);
        presenter = new OrderListPresenter(getContext(), this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView)findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout)findViewById(R.id.pullToRefreshFrameLayout);
        emptyLayout = (LinearLayout)findViewById(R.id.ll_default_root);
        findViewById(R.id.ll_order).setVisibility(View.VISIBLE);
        serviceFailureLayout = (LinearLayout)findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout)findViewById(R.id.ll_default_network);
        refreshButton = (TextView)findViewById(R.id.tv_refresh);
        failureRefreshButton = (TextView)findViewById(R.id.tv_failure_refresh);
        emptyText = (TextView)findViewById(R.id.tv_simple);
        emptyText.setText("目前没有待收货订单");
    }

    // Loads the first page shortly after the call, showing the progress dialog.
    private void loadOrders(){
        // Posted with a 100 ms delay, so the dialog and request begin after the calling lifecycle
        // method returns.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog();
                presenter.loadFirstPage("NOT_RECEIVING");
            }
        },100);
    }

    @Override
    public void showOrderList(List<OrderListBean> orderList) {
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // Page 1 replaces the list and shows the empty view when no orders come back; later pages
        // are appended.
        if (presenter.currentPage == 1) {
            adapter.setData(orderList);
            if (orderList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(orderList);
        }
        // Fewer rows than pageSize means no more pages. With pageSize 10, 4 rows disable
        // load-more, and exactly 10 keep it enabled for one more request.
        if (orderList.size() < presenter.pageSize) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderActionResult(String result, String msg) {
        // For any action result, loading ends and the service-failure view with its retry button
        // appears; result and msg go unused.
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoOrders() {
        // Does nothing unless the fragment is visible to the user; otherwise it clears
        // OrderActivity's shared flag to 0 and reloads page one.
        if(!getUserVisibleHint()){
            return;
        }
        OrderActivity.refreshStateWaitingReceive = 0;
        showDialog();
        presenter.loadFirstPage("NOT_RECEIVING");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After the first load, each time the fragment becomes visible page one is fetched again;
        // a null adapter means initValue has not run yet.
        if (isDataRequested && isVisibleToUser && null != adapter) {
            loadOrders();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!isDataRequested) {
            loadOrders();
            isDataRequested = true;
        }
    }

    @Override
    public void showError(String msg) {
        // Stops the pull and dialog, then leaves only the network-error view visible; msg is not
        // shown.
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

}
