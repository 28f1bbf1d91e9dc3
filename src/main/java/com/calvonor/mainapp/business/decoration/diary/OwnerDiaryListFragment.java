/*
 * Pages through owner diaries with a generic ArticlePresenter set to the OWNER_DIARY_LIST URL and
 * the OwnerDiaryBean type. The fragment acts as the presenter's ArticleView. The companyId from
 * the arguments is added as a request parameter only when it is non-empty. Loads start in four
 * places: initData, the adapter's refresh listener and the first visible hint call loadData; a
 * pull calls refresh; reaching the list end calls loadMore. showData and refreshData replace the
 * adapter's list, while appendData adds to it. A progress dialog is shown before each loadData and
 * dismissed by the callbacks that replace data or report an error.
 */
package com.calvonor.mainapp.business.decoration.diary;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.diary.adapter.OwnerDiaryAdapter;
import com.calvonor.mainapp.business.design.article.adapter.ArticleAdapter;
import com.calvonor.mainapp.business.design.article.presenter.ArticlePresenter;
import com.calvonor.mainapp.business.design.article.presenter.ArticleView;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.bean.decoration.bean.diary.OwnerDiaryBean;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class OwnerDiaryListFragment extends BaseFragment implements ArticleView<OwnerDiaryBean> {
    private LoadMoreRecyclerView recyclerView;
    private PullToRefreshFrameLayout refreshLayout;
    private OwnerDiaryAdapter adapter;
    private ArticlePresenter<OwnerDiaryBean> presenter;
    /**
     * Read from the arguments Bundle that newInstance fills, so each instance keeps its own value.
     */
    private String companyId;
    /**
     * One-shot flag: cleared on the first visible hint, so later visibility changes do not trigger
     * another load.
     */
    private boolean needsInitialLoad = true;

    public static OwnerDiaryListFragment newInstance(String companyId) {
        // The id travels in the arguments Bundle, which Android restores when it recreates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        OwnerDiaryListFragment f = new OwnerDiaryListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_ask_list;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // initPresenter can also run from setUserVisibleHint, so it rebuilds everything from the
        // arguments rather than relying on earlier state.
        initPresenter();
    }

    private void initPresenter() {
        // With no arguments, companyId becomes null and the request is sent without the parameter.
        companyId = getArguments() != null ? getArguments().getString("companyId") : null;
        presenter = new ArticlePresenter<>(mContext, this)
                .setUrl(UrlConstants.OWNER_DIARY_LIST)
                .setBeanClass(OwnerDiaryBean.class);
        // Both null and "" skip the parameter, so the list is requested without a company filter.
        if (!TextUtils.isEmpty(companyId)) {
            presenter.addParam("companyId", companyId);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The view in fragment_ask_list must be a LoadMoreWithHorRecycleView for this cast to
        // succeed.
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OwnerDiaryAdapter(mContext, recyclerView, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setNoLoadMoreHideViewFrist(true);
        // Horizontal drags are not taken as pulls, so sideways swipes do not start a refresh.
        refreshLayout.disableWhenHorizontalMove(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is closed in showData, refreshData, onLoadError or onNetworkError.
        showDialog();
        presenter.loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The adapter's refresh listener repeats the full first load, dialog included.
        adapter.setRefreshListener(new ArticleAdapter.ArticleRefreshListener() {
            @Override
            public void onRefresh() {
                showDialog();
                presenter.loadData();
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        // The PtrDefaultHandler subclass keeps the default pull check and only supplies the
        // refresh action.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void showData(List<OwnerDiaryBean> list) {
        dismissDialog();
        // The list is replaced instead of appended, so reloading leaves no duplicates.
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.updateData();
    }

    @Override
    public void appendData(List<OwnerDiaryBean> list) {
        // Added to the end without clearing; no dialog is dismissed here because loadMore never
        // shows one.
        adapter.getData().addAll(list);
        adapter.updateData();
    }

    @Override
    public void refreshData(List<OwnerDiaryBean> list) {
        dismissDialog();
        // Unlike showData, this also ends the pull-to-refresh animation.
        refreshLayout.refreshComplete();
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.updateData();
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.refreshComplete();
    }

    @Override
    public void setHasLoadMore(boolean hasLoadmore) {
        // The presenter decides whether another page exists; the recycler view only shows or stops
        // the load-more footer.
        recyclerView.setHasLoadMore(hasLoadmore);
    }

    @Override
    public void onLoadError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        // Both error paths end the dialog and the refresh before the adapter shows its error
        // state.
        adapter.showLoadError();
    }

    @Override
    public void onLoadMoreFailed() {

    }

    @Override
    public void onRefreshError() {

    }

    @Override
    public void onNetworkError() {
        dismissDialog();
        refreshLayout.refreshComplete();
        adapter.showNetworkError();
    }

    @Override
    public void onLoadMoreNetworkError() {

    }

    @Override
    public void onRefreshNetworkError() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当前页面首次可见时加载数据
        if (isVisibleToUser && needsInitialLoad) {
            needsInitialLoad = false;
            // Posting moves the load out of the visibility callback to a later message on the
            // handler's queue.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                    // A visibility hint can arrive before initValue has built the presenter, so it
                    // is created here if needed.
                    if (presenter == null) {
                        initPresenter();
                    }
                    presenter.loadData();
                }
            });
        }
    }
}
