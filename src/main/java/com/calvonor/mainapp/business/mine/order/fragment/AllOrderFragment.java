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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists all orders as a paged, pull-to-refresh list whose pages come from OrderListPresenter with
 * the "ALL" type and return through the IOrderListView callbacks. initValue creates the adapter
 * and presenter and joins EventBus. initWidget then attaches that adapter to the found list view,
 * and initListener hooks load-more, pull and retry onto the presenter. The first initData and
 * every later return to visibility schedule a page-1 load 100 ms ahead. Comment success events
 * also force a refresh until onDestroy leaves the bus.
 */
public class AllOrderFragment extends HxBaseFragment implements IOrderListView {
    /**
     * Handed to each PatchProxy.proxy call; when that call reports isSupported, the surrounding
     * method returns early and its body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadMoreRecyclerView orderRecyclerView;

    public PullToRefreshFrameLayout refreshLayout;

    public OrderListAdapter orderAdapter;

    public OrderListPresenter presenter;

    public TextView refreshButton, failureRefreshButton, emptyHintText;

    public LinearLayout emptyLayout, serviceFailureLayout, networkErrorLayout;

    /**
     * False until the first initData, which keeps setUserVisibleHint from loading before the
     * fragment is set up.
     */
    public boolean initialLoaded;

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        // The first initData schedules the load and marks it done; repeated calls do nothing more
        // here.
        if (!initialLoaded) {
            requestOrdersDelayed();
            initialLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11065,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint reloads page 1 only once initData has run and the adapter exists; a false
        // hint or an earlier call is ignored.
        if (initialLoaded && isVisibleToUser && orderAdapter != null) {
            requestOrdersDelayed();
        }
    }

    private void requestOrdersDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The load runs on the fragment's handler 100 ms after this returns, and its dialog stays
        // up until a presenter callback dismisses it.
        getHandler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11079, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadFirstPage("ALL");
            }
        }, 100L);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Undoes the register call in initValue; without it the bus would keep calling
        // onCommentProEvent on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initListener();
        // Scrolling to the end requests the next page, which showOrderList appends because
        // currentPage is then not 1.
        orderRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void loadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11075, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                presenter.loadNextPage("ALL");
            }
        });
        // A pull reloads page 1 without the dialog; refreshComplete in the next callback stops the
        // animation.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 11076,
                        new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                presenter.loadFirstPage("ALL");
            }
        });

        // Both retry buttons reload page 1 with the dialog shown.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11077,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadFirstPage("ALL");
            }
        });
        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11078,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadFirstPage("ALL");
            }
        });

    }

    @Override
    public void initValue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11061, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initValue();
        // No list is passed in; rows first arrive when showOrderList calls setData for page 1.
        orderAdapter = new OrderListAdapter(getContext(), null);
        presenter = new OrderListPresenter(getContext(), this);
        // Registration lasts until onDestroy; events reach onCommentProEvent on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initWidget() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11062, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initWidget();
        // initValue must have run, or orderAdapter is still null when attached below.
        orderRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecyclerView.setAdapter(orderAdapter);

        // refreshLayout初始化
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        // emptyLayout初始化
        emptyLayout = (LinearLayout) findViewById(R.id.ll_default_root);
        // Shows the order container; the three state panes are set by the presenter callbacks.
        findViewById(R.id.ll_order).setVisibility(View.VISIBLE);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = (LinearLayout) findViewById(R.id.ll_default_network);

        refreshButton = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshButton = (TextView) findViewById(R.id.tv_failure_refresh);
        emptyHintText = (TextView) findViewById(R.id.tv_simple);
        // Empty-state message used by this tab only.
        emptyHintText.setText("您还没有订单，快去首页看看");
    }

    @Override
    public void showNoOrders() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing while the tab is hidden; otherwise it resets OrderActivity.refreshStateAll
        // to 0 and reloads page 1 with the dialog.
        if (!getUserVisibleHint()) {
            return;
        }
        OrderActivity.refreshStateAll = 0;
        showDialog();
        presenter.loadFirstPage("ALL");
    }

    @Override
    public void showOrderList(List<OrderListBean> orders) {
        if (PatchProxy.proxy(new Object[]{orders}, this, changeQuickRedirect, false, 11069, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each result ends the pull animation and the dialog and clears all three state panes
        // before the rows change.
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // For page 1 the rows are replaced, and the empty pane appears only if zero orders came
        // back; any other page is appended.
        if (presenter.currentPage == 1) {
            orderAdapter.setData(orders);
            if (orders.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            orderAdapter.addData(orders);
        }
        // With pageSize 20, a page of 12 stops load-more. A page of exactly 20 keeps it on, so one
        // more request is made, and a following page of 0 then turns it off.
        if (orders.size() < presenter.pageSize) {
            orderRecyclerView.setHasLoadMore(false);
        } else {
            orderRecyclerView.setHasLoadMore(true);
        }
        // Redraws every row after either setData or addData.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.order_fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentProEvent(CommentProEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11068,
                new Class[]{CommentProEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only these three comment results refresh the list; any other event falls through.
        if (CommentProEvent.COMMENT_SUCCESS == event || CommentProEvent.STAGE_SUCCESS == event ||
                CommentProEvent.ADDITION_SUCCESS == event) {
            // Goes through the refresh layout rather than calling the presenter itself.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showOrderActionResult(String orderId, String action) {
        if (PatchProxy.proxy(new Object[]{orderId, action}, this, changeQuickRedirect, false, 11071,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // Ends loading and leaves only the service-failure pane visible.
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorCode) {
        if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 11070, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        refreshLayout.refreshComplete();
        dismissDialog();
        emptyLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // Leaves only the network-error pane visible, so the panes never overlap.
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the fixed fully qualified name held in className.
     */
    public String getClassName() {
        return className;
    }

    public String className = "com.calvonor.mainapp.business.mine.order.fragment.AllOrderFragment";

    /**
     * Adds only the patch check before delegating to the base resume.
     */
    @Override
    public void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.resume();
    }

    /**
     * Adds only the patch check before the normal onResume.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }
}
