/*
 * Shows paged "pretty" articles for one type id, fetched by a GuideArticleLoader that reports back
 * through this fragment's ArticleDataCallback methods. loadPage is the single way requests start:
 * it records pageType, then restarts from the first page by typeId or asks for the next page.
 * onDataLoaded, onLoadError and onEmpty read pageType to decide whether to replace or append and
 * whether the refresh header must close. Pull-to-refresh is allowed only while the app bar is
 * fully expanded and the list is at its top.
 */
package com.calvonor.mainapp.business.decoration.strategy.fragment;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.decoration.strategy.adapter.PrettyArticleAdapter;
import com.calvonor.mainapp.business.design.guide.GuideArticleLoader;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.frame.bean.design.guide.GuidePrettyArticleListBean;
import com.calvonor.mainapp.frame.presenter.callback.ArticleDataCallback;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class DecPrettyArticleFragment extends StrategyBaseFragment implements ArticleDataCallback {
    private static final int REFRESH_TYPE = 0;
    private static final int LOAD_MORE_TYPE = 1;
    private LoadMoreRecyclerView recyclerView;
    private PrettyArticleAdapter adapter;
    private GuideArticleLoader presenter;
    private PullToRefreshFrameLayout pullToRefreshLayout;
    /**
     * 保存页面参数，下拉刷新时，id不会被重置
     */
    private int typeId;
    private static final String ARG_TYPE_ID = "typeId";
    private static AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    private boolean appBarExpanded;
    private boolean scrolledToTop;
    /**
     * Held per instance, so each instance handles its own responses in the mode it requested.
     */
    private int pageType = REFRESH_TYPE;

    /**
     * The id goes into the args bundle. The app bar goes into a static field shared by all
     * instances.
     */
    public static DecPrettyArticleFragment newInstance(AppBarLayout appBarLayout, int id) {

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_ID, id);
        DecPrettyArticleFragment.appBarLayout = appBarLayout;
        DecPrettyArticleFragment fragment = new DecPrettyArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_dec_pretty_article;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; every later change goes through getDataList.
        adapter = new PrettyArticleAdapter(mContext, new ArrayList());
        recyclerView.setAdapter(adapter);
        recyclerView.setNoLoadMoreHideView(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Both flags must hold, so a pull while the list is scrolled down or the app bar
                // is collapsed does not refresh.
                return appBarExpanded && scrolledToTop;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh, load-more and reRequestData all go through loadPage, so
                // pageType always matches the request in flight.
                loadPage(REFRESH_TYPE);
            }
        });
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and negative while it collapses,
                // e.g. -40 gives false.
                appBarExpanded = verticalOffset >= 0;
            }
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        recyclerView.addOnScrollListener(new AppBarScrollListener(appBarLayout, pullToRefreshLayout, recyclerView, new AppBarScrollListener.AtTopCallback() {
            @Override
            public void onAtTop(Boolean atTop) {
                scrolledToTop = atTop;
            }
        }));

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage(LOAD_MORE_TYPE);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here; every later refresh reuses the same typeId.
        typeId = getArguments().getInt(ARG_TYPE_ID);
        // The loader exists only from here on, so loadPage must not be reached before initData.
        presenter = new GuideArticleLoader(context, this);
        // Only the initial load shows the dialog. Every callback dismisses it.
        showDialog();
        loadPage(REFRESH_TYPE);

    }

    @Override
    public void reRequestData() {
        super.reRequestData();
        loadPage(REFRESH_TYPE);
    }

    /**
     * 分页获取数据
     *
     * @param type 刷新或上拉加载
     */
    private void loadPage(int type) {
        // Recorded before the request so the callback knows which mode the response belongs to.
        pageType = type;
        switch (type) {
            case REFRESH_TYPE://刷新类型的请求使用loadByType方法
                recyclerView.scrollToPosition(0);
                // Re-enables load-more, which an earlier last page, empty result or error may have
                // turned off.
                recyclerView.setHasLoadMore(true);
                presenter.loadByType(typeId);
                break;
            default://上拉加载类型的请求使用loadNextPage方法
                presenter.loadNextPage();
                break;
        }
    }

    @Override
    public void onDataLoaded(Object data) {
        GuidePrettyArticleListBean bean = (GuidePrettyArticleListBean) data;
        switch (pageType) {
            case REFRESH_TYPE:
                // Only a refresh opens the header, so only a refresh needs to close it.
                pullToRefreshLayout.refreshComplete();
                adapter.getDataList().clear();
                break;
        }
        // Applies to both modes, e.g. a response with no next page stops further onLoadMore calls.
        recyclerView.setHasLoadMore(bean.isHasNextPage());
        adapter.getDataList().addAll(bean.getRecords());
        adapter.notifyDataChanged();
        dismissDialog();

    }

    @Override
    public void onLoadError(String msg) {
        dismissDialog();
        ToastUtils.showToast(context, msg);
        // Runs in both modes. A failed load-more keeps the items already shown.
        recyclerView.finishLoadMore();
        //刷新的时候请求失败，展示错误界面
        if (pageType == REFRESH_TYPE) {
            pullToRefreshLayout.refreshComplete();
            recyclerView.setNoLoadMoreHideView(true);
            recyclerView.setHasLoadMore(false);
            adapter.getDataList().clear();
            adapter.showLoadError();
        }
    }

    @Override
    public void onEmpty() {
        dismissDialog();
        //刷新时无数据，展示空界面
        if (pageType == REFRESH_TYPE) {
            pullToRefreshLayout.refreshComplete();
            adapter.getDataList().clear();
            adapter.showEmpty();
            recyclerView.setNoLoadMoreHideView(true);
        }
        // Runs in both modes, so an empty load-more simply ends paging and leaves the list as it
        // is.
        recyclerView.setHasLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in initListener from the static app bar before the view is
        // torn down.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        super.onDestroyView();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
    }
}
