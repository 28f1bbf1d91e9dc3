/*
 * Shows a paged article list whose pages come from an ArticleListPresenter and are drawn by
 * PrettyArticleAdapter inside a pull-to-refresh layout. initWidget builds the list and adapter,
 * initListener wires pull-to-refresh and scroll-to-end loading, and initData creates the presenter
 * with its callback and asks for the first page, so the presenter only exists after initData. The
 * static loadMode, set before each request, tells the shared callback whether a result replaces
 * the list (REFRESH_MODE) or is appended to it (LOAD_MORE_MODE). Search, refresh and reRequestData
 * all restart in refresh mode.
 */
package com.calvonor.mainapp.business.jiazhuang.soul;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.soul.adapter.PrettyArticleAdapter;
import com.calvonor.mainapp.frame.bean.jz.soul.PrettyArticleListBean;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.presenter.soul.ArticleListPresenter;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 美篇
 */
public class JiaPrettyArticleFragment extends BaseFragment {

    PrettyArticleAdapter adapter;

    private ArticleListPresenter articlePresenter;
    private PullToRefreshFrameLayout refreshLayout;
    LoadMoreRecyclerView recyclerView;


    public static final int REFRESH_MODE = 0;
    public static final int LOAD_MORE_MODE = 1;

    /**
     * Static, so one value is shared by every instance of this fragment class; it is read only
     * when a presenter callback arrives, so it must be set before the request that callback
     * answers.
     */
    public static int loadMode = REFRESH_MODE;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_jia_pretty_article;
    }

    public void search(String searchKey) {
        // drops the last three characters of the key
        searchKey = searchKey.subSequence(0, searchKey.length() - 3).toString();
        loadMode = REFRESH_MODE;
        // Turns paging back on before the new query's first answer, which then decides from its
        // size whether more pages exist.
        recyclerView.setHasLoadMore(true);
        articlePresenter.search(searchKey);
    }

    @Override
    protected void initValue() {
        super.initValue();
        // Whichever callback answers the first request, success, error or empty, dismisses this
        // dialog.
        showDialog();

    }


    @Override
    protected void initWidget() {
        super.initWidget();

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new PrettyArticleAdapter(getActivity(), new ArrayList<PrettyArticleListBean.DataMapBean>());
        recyclerView.setAdapter(adapter);
        // With this false the footer stays visible after paging stops; the error and empty paths
        // switch it to true so their views stand alone.
        recyclerView.setNoLoadMoreHideView(false);

    }


    @Override
    protected void initListener() {
        super.initListener();

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMode = LOAD_MORE_MODE;
                // The boolean from loadNextPage becomes the paging flag at once, so a false answer
                // stops further scroll loads before any response arrives.
                recyclerView.setHasLoadMore(articlePresenter.loadNextPage());
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        articlePresenter = new ArticleListPresenter(context, new DataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                dismissDialog();
                refreshLayout.finishRefresh();
                // Paging is switched on here, but the page-size check below sets the final value:
                // a page of 20 items leaves it on, a page of 13 turns it off.
                recyclerView.setHasLoadMore(true);
                // Only refresh mode clears; in load-more mode the new page is appended after the
                // items already shown.
                switch (loadMode) {
                    case REFRESH_MODE:
                        adapter.getDataList().clear();
                        break;
                }
                PrettyArticleListBean prettyArticleListBean = (PrettyArticleListBean) baseBean;
                List<PrettyArticleListBean.DataMapBean> list = prettyArticleListBean.dataMap;
                // a full page of 20 means more may follow
                recyclerView.setHasLoadMore(list.size() == 20);
                adapter.getDataList().addAll(list);
                adapter.notifyDataChanged();
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                refreshLayout.finishRefresh();
                ToastUtils.show(context, msg);
                // A failed further page only marks the footer as failed and keeps the items; in
                // refresh mode the list is also emptied and replaced by the error view with paging
                // off.
                recyclerView.loadMoreFailed();
                if (loadMode == REFRESH_MODE) {
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    adapter.getDataList().clear();
                    adapter.showErrorView();
                }
            }

            @Override
            public void onEmpty() {
                dismissDialog();
                refreshLayout.finishRefresh();
                if (loadMode == REFRESH_MODE) {
                    adapter.getDataList().clear();
                    adapter.showEmptyView();
                    recyclerView.setNoLoadMoreHideView(true);
                }
                // Runs in both modes, so an empty further page also ends paging while keeping the
                // items already loaded.
                recyclerView.setHasLoadMore(false);
            }
        });
        // Set before the first request so its answer clears the adapter's list rather than
        // appending to it.
        loadMode = REFRESH_MODE;
        articlePresenter.requestFirstPage();
    }


    @Override
    public void reRequestData() {
        super.reRequestData();
        // Retries with a full refresh, so a shown error or empty view is replaced by the first
        // page.
        refresh();
    }


    /**
     * Sets refresh mode, so the answer replaces the list.
     */
    public void refresh() {
        loadMode = REFRESH_MODE;
        recyclerView.setHasLoadMore(true);
        articlePresenter.refresh();
    }


    /**
     * Leaves loadMode as it is, so the answer is handled under whichever mode was last set.
     */
    public void loadMore() {
        articlePresenter.loadMore();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
    }
}
