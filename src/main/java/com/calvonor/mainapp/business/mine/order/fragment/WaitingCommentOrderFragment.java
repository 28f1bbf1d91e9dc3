/*
 * Shows a paged, pull-to-refreshable list of orders of kind "UN_REVIEWED", using the same
 * presenter and callback flow as the stage tab and the same layout. initValue creates the adapter
 * and presenter and registers on EventBus. initWidget binds views and sets the empty-state text,
 * and initListener must come after it. Loads go through presenter.loadFirstPage or loadNextPage
 * with "UN_REVIEWED". The callbacks stop the refresh and dialog and then show the list or one
 * panel among empty, network and service failure. The presenter's currentPage and pageSize steer
 * replace-versus-append and load-more.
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
import com.calvonor.mainapp.business.publicbusiness.events.CommentProEvent;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.presenters.mine.OrderListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.IOrderListView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待评价订单
 */
public class WaitingCommentOrderFragment extends HxBaseFragment implements IOrderListView {
    public LoadMoreRecyclerView loadMoreRecyclerView;
    public PullToRefreshFrameLayout refreshLayout;
    public LinearLayout serviceFailureLayout;
    public LinearLayout networkLayout;
    public TextView refreshButton;
    public TextView failureRefreshButton;
    public LinearLayout defaultRootLayout;
    /**
     * Text inside the shared empty panel, overridden here with this tab's own message.
     */
    public TextView emptyTextView;

    public OrderListPresenter presenter;

    /**
     * Created with no backing list, so in this fragment its contents come only from setData and
     * addData in showOrderList.
     */
    public OrderListAdapter adapter;

    /**
     * Marks that the first load has been scheduled, guarding initData and enabling reloads in
     * setUserVisibleHint.
     */
    public boolean loaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void initValue() {
        super.initValue();
        adapter = new OrderListAdapter(getContext(), null);
        presenter = new OrderListPresenter(getContext(), this);
        // Must be balanced by the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadMoreRecyclerView.setAdapter(adapter);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        defaultRootLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        findViewById(R.id.ll_order).setVisibility(View.VISIBLE);

        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshButton = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshButton = (TextView) findViewById(R.id.tv_failure_refresh);

        emptyTextView = (TextView) findViewById(R.id.tv_simple);
        // Empty-state message telling the user that orders can be reviewed only after receipt is
        // confirmed.
        emptyTextView.setText("目前没有，需确认收货后可评价");
    }

    @Override
    public void initData() {
        super.initData();
        // The flag is set when the load is posted, not when it succeeds, so this path never
        // retries.
        if (!loaded) {
            loadData();
            loaded = true;
        }
    }

    private void loadData() {
        // Defers the dialog and the first-page request by 100 ms through the base fragment's
        // handler.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog();
                presenter.loadFirstPage("UN_REVIEWED");
            }
        }, 100);
    }

    @Override
    public void initListener() {
        super.initListener();

        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadNextPage("UN_REVIEWED");
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                presenter.loadFirstPage("UN_REVIEWED");
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.loadFirstPage("UN_REVIEWED");
            }
        });
        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.loadFirstPage("UN_REVIEWED");
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // After the first load, each time this tab becomes visible it reloads page one. The
        // adapter null check covers calls made before initValue.
        if (loaded && isVisibleToUser && adapter != null) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentProEvent(CommentProEvent commentProEvent) {
        // Refreshes on any of three events (a comment, a stage or an addition succeeding); the
        // pull-to-refresh handler then reloads page one.
        if (commentProEvent == CommentProEvent.COMMENT_SUCCESS
                || commentProEvent == CommentProEvent.STAGE_SUCCESS
                || commentProEvent == CommentProEvent.ADDITION_SUCCESS) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showOrderList(List<OrderListBean> orderList) {
        refreshLayout.refreshComplete();
        dismissDialog();
        defaultRootLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // currentPage of 1 means a fresh list, so the data is replaced and the empty panel shows
        // on zero items; any other page appends.
        if (presenter.currentPage == 1) {
            adapter.setData(orderList);
            if (orderList.size() == 0) {
                defaultRootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(orderList);
        }
        // Fewer items than pageSize means no more pages. With pageSize 10, 3 items disable
        // load-more and 10 items keep it enabled for one more request.
        if (orderList.size() < presenter.pageSize) {
            loadMoreRecyclerView.setHasLoadMore(false);
        } else {
            loadMoreRecyclerView.setHasLoadMore(true);
        }
        // A full redraw follows both setData and addData, so no item-range notifications are sent.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        refreshLayout.refreshComplete();
        dismissDialog();
        defaultRootLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderActionResult(String type, String tip) {
        refreshLayout.refreshComplete();
        dismissDialog();
        defaultRootLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoOrders() {
        // Ignored while the tab is hidden, so only the visible tab resets its flag and reloads.
        if (!getUserVisibleHint()) {
            return;
        }
        // Clears this tab's static refresh marker in OrderActivity before fetching page one again.
        OrderActivity.refreshStateWaitingComment = 0;
        showDialog();
        presenter.loadFirstPage("UN_REVIEWED");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
