/*
 * Shows a paged list of cyclopedia records for one type id under a collapsing app bar, with
 * pull-to-refresh and load-more. requestData builds a CyclopediaPresenter whose single
 * DataCallback handles every response. The pageType field, set before a request, tells that
 * callback whether to replace the list or append to it. Pull-to-refresh is allowed only when two
 * flags agree: the app bar listener reports it fully expanded, and the scroll listener reports the
 * list at its top. initListener uses the views found in initWidget, and the presenter exists only
 * after initData has run.
 */
package com.calvonor.mainapp.business.decoration.strategy.fragment;

import android.os.Bundle;
import androidx.annotation.RequiresApi;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.housetype.AppBarScrollListener;
import com.calvonor.mainapp.business.jiazhuang.home.knowledge.adapter.CyclopediaAdapter;
import com.calvonor.mainapp.frame.bean.jz.knowledge.JzBkListBean;
import com.calvonor.mainapp.frame.presenter.knowledge.CyclopediaPresenter;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;
import com.calvonor.mainapp.frame.utils.ScrollUtil;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class DecCyclopediaFragment extends StrategyBaseFragment implements LoadMoreRecyclerView.OnScrollStateListener {
    /**
     * REFRESH_TYPE and LOAD_MORE_TYPE are the values of pageType. A refresh response clears the
     * list before adding records; a load-more response only adds them.
     */
    private static final int REFRESH_TYPE = 0;
    private static final int LOAD_MORE_TYPE = 1;
    private static final String ARG_TYPE_ID = "typeId";
    CyclopediaAdapter adapter;
    /**
     * Created in the constructor, so it is non-null when initWidget hands it to the adapter.
     */
    List dataList;
    LoadMoreRecyclerView recyclerView;
    private CyclopediaPresenter presenter;
    /**
     * The app bar is static, so every instance uses the one from the most recent newInstance call.
     * Each instance reads its type id from its own arguments.
     */
    private static AppBarLayout appBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * True only while the app bar offset is zero or more, meaning fully expanded. It is one of the
     * two conditions checked by checkCanDoRefresh.
     */
    private boolean appBarExpanded;
    /**
     * Set by the AppBarScrollListener callback registered in initListener.
     */
    private boolean scrolledToTop;
    protected String tag = getClass().getSimpleName();
    private PullToRefreshFrameLayout pullToRefreshLayout;
    /**
     * Starts as REFRESH_TYPE, so the first response from requestData replaces the list.
     */
    private int pageType = REFRESH_TYPE;

    protected String getLogTag() {
        return tag;
    }

    public DecCyclopediaFragment() {
        dataList = new ArrayList();
    }

    /**
     * The id goes into the args bundle. The app bar goes only into a static field, so a later call
     * overwrites it for all instances.
     */
    public static DecCyclopediaFragment newInstance(AppBarLayout appBarLayout, int id) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_ID, id);
        DecCyclopediaFragment.appBarLayout = appBarLayout;
        DecCyclopediaFragment fragment = new DecCyclopediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_dec_pretty_article;
    }

    @Override
    public void reRequestData() {
        reloadData();
    }


    @Override
    protected void initValue() {
        super.initValue();
    }

    @Override
    @RequiresApi(21)
    protected void initWidget() {
        super.initWidget();
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new CyclopediaAdapter(context, dataList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Before any response, the footer is shown and load-more is on. The callbacks later set
        // both from each result.
        recyclerView.setNoLoadMoreHideView(false);
        recyclerView.setHasLoadMore(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        pullToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Both flags must hold. A pull while the app bar is partly collapsed or the list
                // is scrolled down does not start a refresh.
                return appBarExpanded && scrolledToTop;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Set before the request so the response clears the old list. The footer is reset
                // because an earlier error or empty result hid it.
                pageType = REFRESH_TYPE;
                recyclerView.setNoLoadMoreHideView(false);
                pullToRefreshLayout.setPullToRefresh(true);
                reloadData();
            }
        });
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and negative while it collapses,
                // so an offset of -40 gives false.
                appBarExpanded = verticalOffset >= 0;
            }
        };
        // Registers on the static app bar. onDestroyView removes the same listener reference.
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
                // Marks the next response as an appended page and asks for it. The footer follows
                // loadNextPage's answer, false once the last page has come.
                pageType = LOAD_MORE_TYPE;
                recyclerView.setHasLoadMore(presenter.loadNextPage());
            }
        });

    }

    private void reloadData() {
        // Scrolls to the top first, so the refreshed list is shown from its first item.
        recyclerView.scrollToPosition(0);
        presenter.loadFirstPage();
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();

    }


    private void requestData() {
        // The type id comes from the arguments set in newInstance. The presenter exists only from
        // here on, so onLoadMore and onRefreshBegin depend on this having run.
        presenter = new CyclopediaPresenter(context, getArguments().getInt(ARG_TYPE_ID), new DataCallback() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Runs first in each callback, so the dialog and the refresh header close on every
                // outcome.
                finishLoading();
                JzBkListBean jzBkListBean = (JzBkListBean) baseBean;
                // Applies to both modes, so a last page with no next page stops further onLoadMore
                // calls.
                recyclerView.setHasLoadMore(jzBkListBean.isHasNextPage());
                switch (pageType) {
                    case REFRESH_TYPE:
                        // After the clear, both modes fall through to appendRecords.
                        adapter.getDataList().clear();
                        //当拿到第一页的数据时，判断是否需要加载更多（每页20条）
                        if (jzBkListBean.getRecords() != null && jzBkListBean.getRecords().size() < 20) {
                            // For example, 12 records is fewer than 20, so this is called. With 20
                            // records nothing changes here. A null records list skips the check.
                            recyclerView.setNoLoadMoreHideViewFrist(true);
                        }
                        break;
                }
                appendRecords(jzBkListBean);
            }

            @Override
            public void onError(String errMsg) {
                finishLoading();
                ToastUtils.showToast(context, errMsg);
                // Runs in both modes. A failed load-more keeps the items already shown; only a
                // failed refresh replaces them with the error view.
                recyclerView.finishLoadMore();
                //刷新的时候请求失败，展示错误界面
                if (pageType == REFRESH_TYPE) {
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    adapter.getDataList().clear();
                    adapter.showLoadError();
                }

            }

            @Override
            public void onEmpty() {
                finishLoading();
                //上拉加载无数据时，底部变成无数据
                if (pageType == LOAD_MORE_TYPE) {
                    recyclerView.setNoLoadMoreHideView(false);
                    recyclerView.setHasLoadMore(false);
                }
                //刷新时无数据，展示空界面
                if (pageType == REFRESH_TYPE) {
                    adapter.getDataList().clear();
                    recyclerView.setNoLoadMoreHideView(true);
                    recyclerView.setHasLoadMore(false);
                    adapter.showEmpty();
                }
            }
        });
        // Issues the first request once the callback is in place.
        reloadData();
    }

    private void finishLoading() {
        // Closes both the dialog and the refresh header, whichever of them was started.
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
    }

    private void appendRecords(JzBkListBean jzBkListBean) {
        if (jzBkListBean.getRecords() != null) {
            for (JzBkListBean.RecordsBean bean : jzBkListBean.getRecords()) {
                BeanWrapper wrapper = new BeanWrapper();
                // Every record gets the same viewType 3 before it goes into the adapter's list.
                wrapper.viewType = 3;
                wrapper.data = bean;
                adapter.getDataList().add(wrapper);
            }
            // Notifies once per page rather than once per item. A null records list leaves the
            // adapter untouched.
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {

    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        ScrollUtil.scrollToTop(recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in initListener. Otherwise the static app bar would keep
        // calling into this fragment after its view is gone.
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
    }
}
