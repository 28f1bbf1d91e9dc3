/*
 * Shows one list of live entries for a "type" flag given in the fragment arguments, with
 * pull-to-refresh and scroll-to-load-more. LiveHomePresenter is built with this fragment as its
 * view and the type. It answers refresh and loadMore through the LoadMoreView callbacks, which
 * replace or extend the adapter data or show an error or empty status view. The first refresh
 * starts in initWidget behind a loading dialog, which finishRefresh dismisses.
 */
package com.calvonor.mainapp.business.home.livehome;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.live.adapter.LiveMoreAdapter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.List;

/**
 * <p>
 * Description: 首页 - 直播
 * </p>
 */

public class LiveHomeNewFragment extends BaseFragment implements LoadMoreView {

    protected String className = "com.calvonor.mainapp.business.home.livehome.LiveHomeNewFragment";
    private RelativeLayout contentLayout;
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreWithHorRecycleView recyclerView;
    private StatusView errorView;
    private StatusView noDataView;
    private LiveMoreAdapter adapter;
    private LiveHomePresenter presenter;
    private String type;

    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_home_new;
    }

    @Override
    protected void initValue() {
        super.initValue();
        Bundle bundle = getArguments();
        // In this code "type" arrives as the string "true" or "false" from LiveHomeActivity, and
        // it is used only to build the presenter.
        type = (String) bundle.get("type");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        presenter = new LiveHomePresenter(context, this, type);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout);
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        // The adapter is built without a list. Later code goes through adapter.getData(), so the
        // adapter must supply a list that can be cleared and added to.
        adapter = new LiveMoreAdapter(context, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);

        recyclerView.setAdapter(this.adapter);
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setTitleScrolledHeight(ScreenConstants.TITLE_HEIGHT);

        initStatusViews();

        // Only this first load and the error-view retry show the dialog; pull-to-refresh calls the
        // presenter without it.
        showDialog();
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Both paging calls take no arguments, so the type given to the presenter's
                // constructor decides which list is fetched.
                presenter.loadMore();
            }
        });

        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                presenter.refresh();
            }
        });

    }


    private void initStatusViews() {
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        // The retry removes the error notice, shows the dialog and reruns the first-page request.
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                hideNoDataNoti();
                showDialog();
                presenter.refresh();
            }
        });

        noDataView = new StatusView(context, false);
        noDataView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void showSearchResults(List list) {

        // Clears any shown notice before deciding. A null or empty page shows the empty notice,
        // and any other page replaces the adapter's rows.
        hideNoDataNoti();
        if (list == null || list.size() == 0) {
            showNoDataNoti(contentLayout, noDataView);
        } else {
            adapter.getData().clear();
            adapter.getData().addAll(list);
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void appendSearchResults(List list) {
        // An empty later page changes nothing. No view counts are fetched here, unlike in
        // FindResultFragment.
        if (list != null && list.size() != 0) {
            adapter.getData().addAll(list);
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void finishRefresh() {
        dismissDialog();
        // Ends both progress indicators, the first-load dialog and the pull-to-refresh header,
        // whichever of them started the request.
        refreshLayout.refreshComplete();
    }

    @Override
    public void setHasLoadMore(boolean canLoadMore) {
        recyclerView.setHasLoadMore(canLoadMore);
    }

    @Override
    public void finishLoadMore() {
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showErrorView() {
        // The notice stays in contentLayout until hideNoDataNoti removes it, which both the retry
        // action and the next showSearchResults do.
        showNoDataNoti(contentLayout, errorView);
    }
}
