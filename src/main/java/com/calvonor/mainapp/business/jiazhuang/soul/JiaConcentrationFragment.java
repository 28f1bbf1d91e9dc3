/*
 * Shows a vertically paged feed where each swipe settles on one whole item, with pull-to-refresh
 * and load more. The presenter reports results through the LoadMoreView listener: refresh results
 * replace the adapter contents and load-more results are appended. Errors or empty results clear
 * the list only when the static loadMode says a refresh was running. Pull-to-refresh,
 * reRequestData and initData set loadMode to MODE_REFRESH before asking for fresh data, while the
 * load-more listener sets MODE_LOAD_MORE.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.ConcentrationAdapter;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.ConcentrationState;
import com.calvonor.mainapp.frame.bean.jz.home.JzConcentrationBean;
import com.calvonor.mainapp.frame.presenter.jiazhuang.ConcentrationPresenter;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class JiaConcentrationFragment extends BaseFragment {

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD_MORE = 1;
    /**
     * Static and public, so the mode is shared by every instance and outlives them. The first
     * refresh in initData also sets it.
     */
    public static int loadMode = 0;
    private ConcentrationPresenter presenter;
    private LoadMoreWithHorRecycleView recyclerView;
    private ConcentrationAdapter adapter;
    private PullToRefreshWithHorFrameLayout refreshLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_soul_concentration_layout;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        refreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        // The frame is told to handle horizontal gestures as well as the vertical pull.
        refreshLayout.setHorizontalEnabled(true);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ConcentrationAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
        // PagerSnapHelper makes each fling settle on a single item, so the vertical list scrolls
        // like a pager.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Callback passed to the presenter in initData. The two success methods leave the pull
     * indicator alone; onLoadComplete, onLoadError and onNoData each close it with finishRefresh.
     */
    LoadMoreView listener = new LoadMoreView<JzConcentrationBean.RecordsBean>() {
        @Override
        public void onRefreshSuccess(List<JzConcentrationBean.RecordsBean> records) {
            // A null or empty refresh result keeps the current items instead of clearing them.
            if (records == null || records.size() == 0) {
                return;
            }
            adapter.getData().clear();
            adapter.getData().addAll(records);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadMoreSuccess(List<JzConcentrationBean.RecordsBean> records) {
            if (records == null || records.size() == 0) {
                return;
            }
            adapter.getData().addAll(records);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadComplete() {
            refreshLayout.finishRefresh();
        }

        @Override
        public void onHasLoadMore(boolean hasLoadMore) {
            // All three settings follow hasLoadMore and change together: the footer's hide flag
            // and the adapter's no-more flag are its inverse, the has-more flag is the value
            // itself.
            recyclerView.setNoLoadMoreHideView(!hasLoadMore);
            recyclerView.setHasLoadMore(hasLoadMore);
            adapter.setShowNoMore(!hasLoadMore);
        }

        @Override
        public void onLoadError() {
            refreshLayout.finishRefresh();
            recyclerView.loadMoreFailed();
            // A failed load-more keeps the loaded items; a failed refresh empties the list and
            // stops paging.
            if (loadMode == MODE_REFRESH) {
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
                adapter.getData().clear();
                adapter.notifyEmpty();
            }

        }

        @Override
        public void onNoData() {
            refreshLayout.finishRefresh();
            recyclerView.loadMoreFailed();
            if (loadMode == MODE_REFRESH) {
                recyclerView.setNoLoadMoreHideView(true);
                recyclerView.setHasLoadMore(false);
                adapter.getData().clear();
                adapter.notifyEmpty();
            }
        }
    };

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The shared ConcentrationState.initialized flag is cleared before a pull reloads
                // the feed.
                ConcentrationState.initialized = false;
                reloadData();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = MODE_LOAD_MORE;
                // The mode must be set before the request so the error and no-data callbacks keep
                // the loaded items.
                presenter.loadMore();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new ConcentrationPresenter(getActivity(), listener);
        // The first request is a refresh, so its result replaces the empty adapter data.
        loadMode = MODE_REFRESH;
        presenter.refresh();
    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        reloadData();
    }

    public void reloadData() {
        loadMode = MODE_REFRESH;
        // Paging is re-enabled so a feed that had reached its end can load more after the refresh.
        recyclerView.setHasLoadMore(true);
        presenter.refresh();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // Scrolls this fragment's list to the top after the base class's scrollToTop runs.
        ScrollUtil.scrollToTop(recyclerView);
    }
}
