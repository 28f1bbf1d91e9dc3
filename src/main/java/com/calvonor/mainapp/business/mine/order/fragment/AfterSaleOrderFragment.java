package com.calvonor.mainapp.business.mine.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists after-sale orders as a paged, pull-to-refresh list driven by OrderListPresenter with the
 * "AFTER_SALE" type. initValue builds the list, adapter and presenter and registers with EventBus.
 * initWidget attaches that adapter to the found views, and initListener wires load-more, pull and
 * the retry buttons onto those views and the presenter, so each step relies on the one before. The
 * presenter answers through IOrderListView: showOrderList fills or appends rows, while showError
 * and showOrderActionResult swap in an error pane.
 */
public class AfterSaleOrderFragment extends HxBaseFragment implements IOrderListView {
    /**
     * Passed to every PatchProxy.proxy call here; when that call reports isSupported, the method
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public LoadMoreRecyclerView orderRecyclerView;
    public PullToRefreshFrameLayout refreshLayout;
    public OrderListAdapter orderAdapter;
    public List<OrderListBean> orderList;
    public OrderListPresenter presenter;
    public TextView refreshButton, failureRefreshButton, emptyHintText;
    public LinearLayout emptyLayout, serviceFailureLayout, networkErrorLayout;
    /**
     * Set by the first initData; until then setUserVisibleHint never starts a load.
     */
    public boolean initialLoaded;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11047, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        // Only the first initData schedules a load; later reloads come from setUserVisibleHint.
        if (!initialLoaded) {
            requestOrdersDelayed();
            initialLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11048,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the tab becomes visible, but only after initData has run and initValue
        // has built the adapter; a false hint does nothing.
        if (initialLoaded && isVisibleToUser && orderAdapter != null) {
            requestOrdersDelayed();
        }
    }

    private void requestOrdersDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posting to the fragment's handler makes the load start 100 ms later, after the current
        // call returns. The dialog shown there is dismissed by showOrderList, showError or
        // showOrderActionResult.
        getHandler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11056, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadFirstPage("AFTER_SALE");
            }
        }, 100L);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11050, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Matches the register call in initValue, so the bus stops delivering CommentProEvent to
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initListener();
        // Reaching the end asks for the next page; showOrderList appends any result whose
        // currentPage is not 1.
        orderRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void loadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11057, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                presenter.loadNextPage("AFTER_SALE");
            }
        });
        // A pull reloads page 1 without the dialog; the next presenter callback calls
        // refreshComplete to end the animation.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 11058,
                        new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                presenter.loadFirstPage("AFTER_SALE");
            }
        });
        // Both retry buttons reload page 1 and show the loading dialog, like the initial load.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11059,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadFirstPage("AFTER_SALE");
            }
        });
        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11060,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadFirstPage("AFTER_SALE");
            }
        });
    }

    @Override
    public void initValue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11044, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initValue();
        // Starts empty and is handed to the adapter; rows later arrive through setData and addData
        // in showOrderList.
        orderList = new ArrayList<>();
        orderAdapter = new OrderListAdapter(getContext(), orderList);
        presenter = new OrderListPresenter(getContext(), this);
        // Registered here and unregistered in onDestroy; onCommentProEvent then receives events on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11045, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initWidget();
        // Needs initValue to have run first, or a null adapter would be attached here.
        orderRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecyclerView.setAdapter(orderAdapter);
        // refreshLayout初始化
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        // emptyLayout初始化
        emptyLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        // Makes the order container visible; the empty, service-failure and network panes are
        // toggled later by the presenter callbacks.
        findViewById(R.id.ll_order).setVisibility(View.VISIBLE);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshButton = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshButton = (TextView) findViewById(R.id.tv_failure_refresh);
        emptyHintText = (TextView) findViewById(R.id.tv_simple);
        // Empty-state message specific to this tab.
        emptyHintText.setText("目前没有售后/退款订单");
    }

    @Override
    public void showNoOrders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ignored while the tab is hidden. Otherwise it resets OrderActivity.refreshStateAfterSale
        // to 0 and reloads page 1 with the dialog.
        if (!getUserVisibleHint()) {
            return;
        }
        OrderActivity.refreshStateAfterSale = 0;
        showDialog();
        presenter.loadFirstPage("AFTER_SALE");
    }

    @Override
    public void showOrderList(List<OrderListBean> orders) {
        if (PatchProxy.proxy(new Object[]{orders}, this, changeQuickRedirect, false, 11052, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every result first ends the pull animation and the dialog and hides all three state
        // panes, so stale error panes never linger over new rows.
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // Page 1 replaces the rows and shows the empty pane only when zero orders came back; any
        // later page appends.
        if (presenter.currentPage == 1) {
            orderAdapter.setData(orders);
            if (orders.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            orderAdapter.addData(orders);
        }
        // A short page ends paging. With pageSize 10, a page of 7 turns load-more off, while a
        // full page of 10 keeps it on, so the next request may return 0 rows and only then switch
        // it off.
        if (orders.size() < presenter.pageSize) {
            orderRecyclerView.setHasLoadMore(false);
        } else {
            orderRecyclerView.setHasLoadMore(true);
        }
        // Redraws all rows whichever branch ran.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.order_fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentProEvent(CommentProEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11046,
                new Class[]{CommentProEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only these three comment outcomes trigger a refresh; any other event is ignored.
        if (CommentProEvent.COMMENT_SUCCESS == event || CommentProEvent.STAGE_SUCCESS == event ||
                CommentProEvent.ADDITION_SUCCESS == event) {
            // Refreshes through the refresh layout instead of calling the presenter directly.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showOrderActionResult(String orderId, String action) {
        if (PatchProxy.proxy(new Object[]{orderId, action}, this, changeQuickRedirect, false, 11054,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // Shows the service-failure pane alone, hiding the empty and network panes.
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorCode) {
        if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 11053, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // The network-error pane is shown and the other two hidden, so at most one state pane is
        // visible.
        networkErrorLayout.setVisibility(View.VISIBLE);
    }
}
