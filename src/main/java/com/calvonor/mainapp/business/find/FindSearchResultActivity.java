/*
 * Shows paged search results for the keyword and search type taken from the launching intent, with
 * pull-to-refresh, scroll-to-load-more and status views for failure and emptiness.
 * SearchResultPresenter does the loading and answers through the LoadMoreView callbacks:
 * onRefreshSuccess replaces the rows, onLoadMoreSuccess appends, setHasMore switches paging,
 * onRequestFinish closes the progress indicators, and onRequestError shows the error view. Each
 * delivered page goes to reportExposure, which sends one exposure record per recognised item and
 * writes a returned view count back onto the matching bean. The lifecycle overrides forward events
 * to the imported trace and state-monitor classes.
 */
package com.calvonor.mainapp.business.find;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralbetra.publicdata.bigdata.api.callback.BigDataCallback;
import com.ralbetra.publicdata.bigdata.bean.BigDataBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.find.adapter.FindSearchResultAdapter;
import com.calvonor.mainapp.frame.bean.find.FindSearchResultBean;
import com.calvonor.mainapp.frame.presenter.BigDataTracker;
import com.calvonor.mainapp.frame.presenter.find.SearchResultPresenter;
import com.calvonor.mainapp.frame.view.RecycleViewDivider;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页
 */
@NBSInstrumented
public class FindSearchResultActivity extends BaseActivity implements LoadMoreView<FindSearchResultBean>,TraceFieldInterface{

    /**
     * Built over results in initWidget; every later change to the rows goes through
     * adapter.getList().
     */
    FindSearchResultAdapter adapter;

    /**
     * Created in initData; the retry, pull-to-refresh and load-more handlers all call it, so they
     * rely on it already existing.
     */
    SearchResultPresenter presenter;

    LoadMoreRecyclerView recyclerView;

    /**
     * Initial backing list handed to the adapter; it stays empty until the first page arrives.
     */
    List<FindSearchResultBean> results = new ArrayList<>();

    StatusView errorView;

    StatusView emptyView;

    RelativeLayout contentLayout;

    /**
     * Both are read from intent extras in initData and sent unchanged with every first-page and
     * next-page request; getStringExtra gives null when an extra is absent.
     */
    private String searchType;
    private String keyWord;
    private PullToRefreshFrameLayout refreshLayout;

    /**
     * Full class name of this screen, returned by getPageName.
     */
    protected String pageName = "com.calvonor.mainapp.business.find.FindSearchResultActivity";
    protected String getPageName() {
        return pageName;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_find_search_result;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout= (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new FindSearchResultAdapter(mContext, results);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        recyclerView.setAdapter(adapter);

        // Divider between rows, 0.5dp converted to pixels for the device density, drawn in the
        // gray_E4E4E4 color.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 1,
                DensityUtils.dp2px(mContext, 0.5f), mContext.getResources().getColor(R.color.gray_E4E4E4)));
    }

    /**
     * Builds the two views shown over contentLayout: a clickable error view that retries the first
     * page, and a non-clickable empty view.
     */
    private void initStatusViews(){
        errorView = new StatusView(mContext, true);
        errorView.setStatusDecText("加载失败");
        errorView.setStatusClickText("刷新");
        errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                // Shows the dialog before retrying; the error notice is removed only when
                // onRefreshSuccess calls hideNoDataNoti.
                showDialog();
                presenter.loadFirstPage(searchType, keyWord);
            }
        });
        emptyView = new StatusView(mContext, false);
        emptyView.setStatusDecText("还没有内容，敬请期待吧！");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        searchType = getIntent().getStringExtra("searchType");
        keyWord = getIntent().getStringExtra("keyWord");
        // The status views are built before the first request, so onRequestError and
        // onRefreshSuccess have views to show.
        initStatusViews();
        setTitle(keyWord);
        presenter = new SearchResultPresenter(mContext, this);
        // This dialog is closed in onRequestFinish.
        showDialog();
        presenter.loadFirstPage(searchType, keyWord);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Reaching the end of the list asks for the next page with the same type and keyword;
        // setHasMore feeds the recycler's load-more flag.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage(searchType, keyWord);
            }
        });

        // A pull reloads the first page without the dialog, since the pull indicator already shows
        // progress.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadFirstPage(searchType, keyWord);
            }
        });
    }

    @Override
    public void onRefreshSuccess(List<FindSearchResultBean> result) {
        hideNoDataNoti();
        if(result == null || result.size() == 0){
            showNoDataNoti(contentLayout, emptyView);
        }else{
            adapter.getList().clear();
            adapter.getList().addAll(result);
            adapter.notifyDataChanged();
        }
        reportExposure(result);
    }

    @Override
    public void onLoadMoreSuccess(List<FindSearchResultBean> result) {
        // A null or empty page appends nothing and is still passed to reportExposure, which then
        // skips its loop.
        if(result != null && result.size() != 0){
            adapter.getList().addAll(result);
            adapter.notifyDataChanged();
        }
        reportExposure(result);
    }

    /**
     * Sends exposure events for one page through a tracker created per call. Each bean with a
     * recognised data type gets its own trackExposure call with a one-id list. Example: a bean of
     * type "cms_article_fc" with id 42 sends ("android_app_c", "text_house", ["42"]).
     */
    public void reportExposure(final List<FindSearchResultBean> resuls){
        String channelType = "android_app_c";
        String bigDataType = null;
        List<String> ids = new ArrayList<>();
        // Only the single-argument onSuccess does any work; the other callbacks are empty.
        BigDataTracker bigDataTracker = new BigDataTracker(mContext, new BigDataCallback() {
            @Override
            public void onSuccess(List<BigDataBean> bigDataBeans) {
                // Only the first returned bean is used: the loop finds the first item whose id
                // equals that bean's id, copies history.pv into the item's data count, and stops.
                // These beans are the same objects added to the adapter's list, so redrawing shows
                // the count.
                if(bigDataBeans != null && bigDataBeans.size() > 0){
                    for(int i=0;i<resuls.size();i++){
                        if(bigDataBeans.get(0).id == resuls.get(i).getId() && bigDataBeans.get(0).history != null){
                            resuls.get(i).setDataCount(bigDataBeans.get(0).history.pv);
                            break;
                        }
                    }
                    // The adapter is redrawn even when no item matched.
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(Object o) {

            }

            @Override
            public void onSuccess(List<BigDataBean> data, Object extData) {

            }
        });
        // Each branch makes a fresh ids list, so every trackExposure call receives a list holding
        // only that bean's id.
        if(resuls != null && resuls.size() > 0){
            for(int i=0;i<resuls.size();i++){
                FindSearchResultBean searchBean = resuls.get(i);
                if(searchBean.getDataType().equals("cms_article_custom")){
                    ids = new ArrayList<>();
                    ids.add(searchBean.getId() + "");
                    bigDataType = "text_product";
                }else if(searchBean.getDataType().equals("cms_article_home")){
                    ids = new ArrayList<>();
                    ids.add(searchBean.getId() + "");
                    bigDataType = "text_deco_lifestyle";
                }else if(searchBean.getDataType().equals("cms_article_fc")){
                    ids = new ArrayList<>();
                    ids.add(searchBean.getId() + "");
                    bigDataType = "text_house";
                }else if(searchBean.getDataType().equals("cms_atlas")){
                    // Atlas items split on subType: 101 maps to image_deco and any other value
                    // maps to image_product.
                    if(searchBean.getSubType() == 101){
                        ids = new ArrayList<>();
                        ids.add(searchBean.getId() + "");
                        bigDataType = "image_deco";
                    }else{
                        ids = new ArrayList<>();
                        ids.add(searchBean.getId() + "");
                        bigDataType = "image_product";
                    }
                }else{
                    // This reset makes an unrecognised type get skipped instead of reusing the
                    // previous bean's type and ids.
                    bigDataType = null;
                }

                if(bigDataType != null){
                    bigDataTracker.trackExposure(channelType, bigDataType, ids);
                }
            }
        }

    }

    @Override
    public void onRequestFinish() {
        // Closes both the dialog and the pull indicator, because a request may have been started
        // by the first load, a retry or a pull.
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @Override
    public void setHasMore(boolean enable) {
        recyclerView.setHasLoadMore(enable);
    }

    @Override
    public void onLoadMoreComplete() {

    }

    @Override
    public void onRequestError() {
        // Shows errorView over contentLayout; clicking it retries the first page.
        showNoDataNoti(contentLayout, errorView);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts after super.onCreate, while the other hooks below report before calling
        // super.
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
