/*
 * Shows one pull-to-refresh, load-more list whose kind is chosen by the "type" string in the
 * fragment arguments, which is handed to a MajorsuitPresenter. initValue reads the type, then
 * initWidget builds the presenter, the list and the status views, and starts the first refresh
 * behind a loading dialog. The presenter answers through the LoadMoreView methods. showHotList
 * replaces the rows and appendHotList adds a page. The remaining callbacks end the refresh or
 * load-more state or show the error overlay.
 */
package com.calvonor.mainapp.business.main.majorsuit;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.majorsuit.adapter.HotShopAdapter;
import com.calvonor.mainapp.frame.presenter.majorsuit.MajorsuitPresenter;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Majorsuit 列表页，type 为 "true" 时对应最热，为 "false" 时对应最新
 */
public class MajorsuitHotFragment extends BaseFragment implements LoadMoreView  {

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private HotShopAdapter adapter;
    /**
     * Cast from the "type" argument in initValue; initWidget builds the presenter with it, so that
     * hook must run first.
     */
    private String type;
    private MajorsuitPresenter presenter;
    private RelativeLayout contentLayout;
    private StatusView errorView;
    private StatusView emptyView;

    protected String pageName = MajorsuitHotFragment.class.getName();

    protected String getPageName() {
        return pageName;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_majorsuit_hot_layout;
    }

    @Override
    protected void initValue() {
        super.initValue();
        type = (String) getArguments().get("type");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        presenter = new MajorsuitPresenter(context, this, type);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // Created with null data; rows arrive later through showHotList and appendHotList, which
        // edit the adapter's getData list in place.
        adapter = new HotShopAdapter(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataChanged();
        initStatusViews();
        // The dialog stays up until the presenter calls onRefreshComplete.
        showDialog();
        presenter.refresh();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Scrolling to the end asks the presenter for the next page, while pulling down asks for a
        // fresh first page.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh();
            }
        });
    }

    private void initStatusViews() {
        // The error view is clickable: a retry hides the overlay, shows the dialog and refreshes
        // again. The empty view below has no action.
        errorView = new StatusView(context, Boolean.TRUE);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                hideNoDataNoti();
                showDialog();
                presenter.refresh();
            }
        });
        emptyView = new StatusView(context, Boolean.FALSE);
        emptyView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void showHotList(List list) {
        hideNoDataNoti();
        // A null or empty first page shows the empty overlay and returns before touching the
        // adapter.
        if (list == null || list.size() == 0) {
            showNoDataNoti(contentLayout, emptyView);
            return;
        }
        adapter.getData().clear();
        adapter.getData().addAll(list);
        adapter.notifyDataChanged();
    }

    @Override
    public void appendHotList(List list) {
        // A null or empty page is ignored, so the rows already shown stay as they are.
        if (list == null || list.size() == 0) {
            return;
        }
        adapter.getData().addAll(list);
        adapter.notifyDataChanged();
    }

    @Override
    public void onRefreshComplete() {
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnable) {
        recyclerView.setHasLoadMore(isEnable);
    }

    /**
     * Called by the presenter once a page has been fetched, to end the list's loading-more state.
     */
    @Override
    public void onLoadMore() {
        recyclerView.loadMoreComplete();
    }


    @Override
    public void showErrorView() {
        showNoDataNoti(contentLayout, errorView);
    }
}
