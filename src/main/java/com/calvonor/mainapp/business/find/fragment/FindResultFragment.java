/*
 * Shows one page of find search results for a search type and keyword taken from the fragment
 * arguments, with pull-to-refresh and scroll-to-load-more. FindSearchPresenter is built with this
 * fragment as its view and the class type. The fragment asks it to refresh or load more, and it
 * answers through the LoadMoreView callbacks, which fill the adapter or show a status view. After
 * each batch arrives, loadBigDataCounts queries view-count history for each item and writes the
 * page-view count back into the beans. The first refresh runs from initWidget behind a loading
 * dialog, which finishRefresh dismisses.
 */
package com.calvonor.mainapp.business.find.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.adapter.FindSearchResultAdapter;
import com.calvonor.mainapp.frame.bean.find.FindSearchResultBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.find.FindSearchPresenter;
import com.calvonor.mainapp.frame.view.RecycleViewDivider;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description: 发现 - 搜索结果
 * </p>
 */

public class FindResultFragment extends BaseFragment implements LoadMoreView {

    protected String className = "com.calvonor.mainapp.business.find.fragment.FindResultFragment";
    private RelativeLayout contentLayout;
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private StatusView errorView;
    private StatusView noDataView;
    private FindSearchResultAdapter adapter;
    List<FindSearchResultBean> results = new ArrayList<>();
    private String searchType;
    private String keyWord;
    private FindSearchPresenter presenter;
    private String classType;

    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_find_for_result;
    }

    @Override
    protected void initValue() {
        super.initValue();
        // All three strings come from the arguments Bundle. initWidget passes classType to the
        // presenter, and every presenter call reuses searchType and keyWord, so they must be set
        // by this point.
        Bundle bundle = getArguments();
        searchType = (String) bundle.get("searchType");
        keyWord = (String) bundle.get("keyWord");
        classType=(String) bundle.get("classType");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The presenter is created before the first refresh at the end of this method, and before
        // any listener can call it.
        presenter = new FindSearchPresenter(context, this,classType);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.ptrFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new FindSearchResultAdapter(context, results);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);

        recyclerView.setAdapter(this.adapter);
        // Draws a half-dp gray line between result rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 1,
                DensityUtils.dp2px(context, 0.5f), context.getResources().getColor(R.color.gray_E4E4E4)));

        initStatusViews();

        // Only this first load and the error-view retry show the dialog; pull-to-refresh calls the
        // presenter without it.
        showDialog();
        presenter.refresh(searchType, keyWord);
    }

    @Override
    protected void initListener() {
        super.initListener();

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more and refresh both resend the same search type and keyword read in
                // initValue.
                presenter.loadMore(searchType, keyWord);
            }
        });

        refreshLayout.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refresh(searchType, keyWord);
            }
        });

    }


    /**
     * errorView offers a 刷新 (refresh) action that removes the notice, shows the dialog and reruns
     * the first-page request. noDataView has no action and only shows a "no content yet" message.
     */
    private void initStatusViews() {
        errorView = new StatusView(context, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                hideNoDataNoti();
                showDialog();
                presenter.refresh(searchType, keyWord);
            }
        });

        noDataView = new StatusView(context, false);
        noDataView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    public void showSearchResults(List list) {
        // Removes any earlier error or empty notice first, so a successful retry does not leave it
        // over the list.
        hideNoDataNoti();
        // A null or empty first page shows the empty notice. Any other page clears the old rows
        // before adding the new ones.
        if (list == null || list.size() == 0) {
            showNoDataNoti(contentLayout, noDataView);
        } else {
            adapter.getData().clear();
            adapter.getData().addAll(list);
            adapter.notifyDataChanged();
        }
        // This runs for empty input too; loadBigDataCounts returns early on a null or empty list.
        loadBigDataCounts(list);
    }

    @Override
    public void appendSearchResults(List list) {
        // An empty later page changes nothing on screen. Whether more pages exist is set
        // separately through setHasLoadMore.
        if (list != null && list.size() != 0) {
            adapter.getData().addAll(list);
            adapter.notifyDataChanged();
        }
        loadBigDataCounts(list);
    }

    @Override
    public void finishRefresh() {
        dismissDialog();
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
        // The notice is shown in contentLayout until hideNoDataNoti removes it, which both the
        // retry action and the next showSearchResults do.
        showNoDataNoti(contentLayout, errorView);
    }

    /**
     * Sends one queryHistory request, each with a single id, for every bean whose data type is
     * known, and all requests share one callback. Example: bean A (id 7, cms_article_home) and
     * bean B (id 9, cms_atlas, subType 101) give two queries, model text_deco_lifestyle with ids
     * ["7"] and image_deco with ["9"]. A bean of any other data type sends nothing.
     */
    public void loadBigDataCounts(final List<FindSearchResultBean> beans) {
        BigDataCallback mBigDataCallback = new BigDataCallback() {
            @Override
            public void onSuccess(List<BigDataBean> data) {
                // Each response is matched only through its first entry. The first bean with that
                // id and a non-null history gets history.pv as its data count, and then the loop
                // stops.
                if (data == null || data.size() <= 0) {
                    return;
                }
                for (int i = 0; i < beans.size(); i++) {
                    if (data.get(0).id == beans.get(i).getId()) {
                        if (data.get(0).history != null) {
                            beans.get(i).setDataCount(data.get(0).history.pv);
                            break;
                        }
                    }
                }
                // The list is redrawn even when no bean matched.
                adapter.notifyDataChanged();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(Object data) {

            }

            @Override
            public void onSuccess(List<BigDataBean> bigDataList, Object data) {

            }
        };
        BigDataTracker bigDataTracker = new BigDataTracker(context, mBigDataCallback);
        // On null or empty input the tracker is built but no query is made.
        if (beans == null || beans.size() <= 0) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            FindSearchResultBean item = beans.get(i);
            List<String> dbIds = new ArrayList<String>();
            String modelid = null;
            // getDataType must not be null here, because equals is called on it.
            if (item.getDataType().equals("cms_article_custom")) {
                dbIds = new ArrayList<String>();
                dbIds.add(item.getId() + "");
                modelid = "text_product";
            } else if (item.getDataType().equals("cms_article_home")) {
                dbIds = new ArrayList<String>();
                dbIds.add(item.getId() + "");
                modelid = "text_deco_lifestyle";
            } else if (item.getDataType().equals("cms_article_fc")) {
                dbIds = new ArrayList<String>();
                dbIds.add(item.getId() + "");
                modelid = "text_house";
            } else if (item.getDataType().equals("cms_atlas")) {
                // subType 101 maps to image_deco, and every other atlas subType maps to
                // image_product.
                if (item.getSubType() == 101) {
                    // 装修
                    dbIds = new ArrayList<String>();
                    dbIds.add(item.getId() + "");
                    modelid = "image_deco";
                } else {
                    // 产品
                    dbIds = new ArrayList<String>();
                    dbIds.add(item.getId() + "");
                    modelid = "image_product";
                }
            }
            // modelid stays null for an unmatched data type, which skips the query for that bean.
            if (modelid != null) {
                bigDataTracker.queryHistory("android_app_c", modelid, dbIds);
            }
        }
    }
}
