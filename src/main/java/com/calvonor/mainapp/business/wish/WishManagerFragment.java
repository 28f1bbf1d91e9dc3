/*
 * Shows the editable folder list as the second page of WishFragment's pager, with pull-to-refresh
 * and load-more driven by WishTagListLoader. When the parent calls reRequestData while this page
 * is hidden, the reload is deferred through needsReload and run in setUserVisibleHint once the
 * page becomes visible. An EventBus type 4 event removes a row, and an emptied list posts type 2
 * so WishFragment drops this page; types 0 and 3 refresh the list.
 */
package com.calvonor.mainapp.business.wish;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.adapter.WishTagAdapter;
import com.calvonor.mainapp.frame.presenter.wish.WishTagListLoader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//CHECKSTYLE:OFF
public class WishManagerFragment extends BaseFragment {

    private WishTagListLoader wishListPresenter;

    private WishTagAdapter wishAdapter;

    private LoadMoreWithHorRecycleView recyclerView;

    private PullToRefreshWithHorFrameLayout refreshLayout;

    /**
     * Set when a reload is requested while hidden; cleared when the reload runs on becoming
     * visible.
     */
    private boolean needsReload;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_wish_manager;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        refreshLayout.disableWhenHorizontalMove(true);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);

        wishAdapter = new WishTagAdapter(mContext, null);
        wishAdapter.setEditable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(wishAdapter);
        // The loader does not exist yet, so this handler only ends the refresh gesture;
        // initListener replaces it with one that also reloads.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshLayout.finishRefresh();
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Closed by onRequestFinish once the first refresh completes.
        showDialog();
        wishListPresenter = new WishTagListLoader(mContext, new LoadMoreView() {
            @Override
            public void onRefreshSuccess(List dataList) {
                wishAdapter.getData().clear();
                if (null != dataList && dataList.size() > 0) {
                    wishAdapter.getData().addAll(dataList);
                }
                wishAdapter.notifyDataChanged();
            }

            @Override
            public void onLoadMoreSuccess(List dataList) {
                if (null != dataList) {
                    wishAdapter.getData().addAll(dataList);
                    wishAdapter.notifyDataChanged();
                }
            }

            @Override
            public void onRequestFinish() {
               dismissDialog();

            }

            @Override
            public void onHasMore(boolean hasLoadMore) {
                recyclerView.setHasLoadMore(hasLoadMore);
            }

            @Override
            public void onLoadMoreComplete() {
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onRequestFailed() {

            }
        });
        wishListPresenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                wishListPresenter.refresh();
                refreshLayout.finishRefresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                wishListPresenter.loadMore();
            }
        });
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        if(getUserVisibleHint()) {
            showDialog();
            wishListPresenter.refresh();
        } else {
            needsReload = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs a deferred reload once, then clears the flag so later visibility changes do not
        // reload again.
        if(isVisibleToUser && needsReload) {
            showDialog();
            wishListPresenter.refresh();
            needsReload = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * wish 事件
     *
     * @param wishEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishEvent(WishChangedEvent wishEvent) {
        if (wishEvent.type == 4) {
            // 删除
            wishAdapter.getData().remove(wishEvent.position);
            wishAdapter.notifyDataChanged();
            // An empty list posts type 2, which makes WishFragment remove this page.
            if (wishAdapter.getData().size() == 0) {
                WishChangedEvent wish = new WishChangedEvent();
                wish.type = 2;
                EventBus.getDefault().post(wish);
            }

        } else if (wishEvent.type == 0 || wishEvent.type == 3) {
            wishListPresenter.refresh();
        }
    }
}
