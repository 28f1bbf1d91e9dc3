/*
 * Lists a shop's comments, taking the shop id from the SHOP_ID extra, and pages them through
 * ShopCommentPresenter, which reports back through showFirstPage, showMore and onError. The first
 * page replaces the adapter's list and puts the total count in the title; later pages append.
 * Failures and null first pages hand a StatusView to the base activity's showNoDataNoti, and a
 * successful first page removes it with hideNoDataNoti. Only the initial load and the retry show
 * the progress dialog, while pull-to-refresh relies on its own pull indicator.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.shop;

import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter.ShopCommentAdapter;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.presenter.publicbusiness.comment.ShopCommentPresenter;
import com.calvonor.mainapp.frame.presenter.publicbusiness.comment.view.ShopCommentView;
import com.calvonor.mainapp.frame.view.RecycleViewDivider;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 门店评论列表
 */
@NBSInstrumented
public class ShopCommentListActivity extends BaseActivity implements ShopCommentView, TraceFieldInterface {

    /**
     * Intent extra key under which callers pass the shop id.
     */
    public static final String SHOP_ID = "shop_id";

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private ShopCommentAdapter adapter;

    private String shopId;

    private ShopCommentPresenter presenter;

    private StatusView noNetworkView;
    private StatusView noDataView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_comment_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("全部评论");
        // A missing extra leaves shopId null; it is still passed to every presenter call and to
        // the statistics map.
        shopId = getIntent().getStringExtra(SHOP_ID);
        presenter = new ShopCommentPresenter(this, this);
        adapter = new ShopCommentAdapter(this, null);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setTitleScrolledHeight(ScreenConstants.TITLE_HEIGHT);
        // Load-more is off until showFirstPage reports whether more pages exist.
        recyclerView.setHasLoadMore(false);
        recyclerView.setNoLoadMoreHideView(true);

        int dividerColor;
        // Context.getColor exists only from API 23, so older devices read the color through the
        // Resources call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dividerColor = getColor(R.color.gray_E4E4E4);
        } else {
            dividerColor = getResources().getColor(R.color.gray_E4E4E4);
        }
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, dividerColor));

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling down requests page one again without showing the dialog that loadData
                // shows.
                presenter.loadFirstPage(shopId);
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    /**
     * Used for the first load and for the error view's retry; the dialog it shows is dismissed by
     * finishRefresh in showFirstPage or onError.
     */
    private void loadData() {
        if (presenter != null) {
            showDialog();
            presenter.loadFirstPage(shopId);
        }
    }

    /**
     * Ends both loading indicators, the dialog and the pull header, whichever one was active.
     */
    private void finishRefresh() {
        dismissDialog();
        refreshLayout.refreshComplete();
    }


    private void showNetworkError() {
        String errorMsg;
        // The error view is built once, so the image and message picked at the first failure stay
        // for all later failures, even if connectivity changes.
        if (noNetworkView == null) {
            if (noNetworkView == null) {
                noNetworkView = new StatusView(this, true);

                // With a network present the failure is treated as a server problem; otherwise the
                // no-network image and text are used.
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    noNetworkView.setImageStatusResource(R.mipmap.not_service_content);
                    errorMsg = getString(R.string.not_service_content);
                } else {
                    noNetworkView.setImageStatusResource(R.mipmap.default_page_network);
                    errorMsg = getString(R.string.not_network);
                }
                noNetworkView.setStatusDecText(errorMsg);
                noNetworkView.setStatusClickText(getString(R.string.refersh));
                noNetworkView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                    @Override
                    public void onStatusClick(View v) {
                        // Retry goes through loadData, so it shows the dialog and requests page
                        // one.
                        loadData();
                    }
                });
            }
        }

        showNoDataNoti(getContentView(), noNetworkView);
    }

    private void showNoData() {
        // A non-clickable view built once; it is reached only when the presenter passes a null
        // first page.
        if (noDataView == null) {
            noDataView = new StatusView(this, false);
            noDataView.setImageStatusResource(R.mipmap.not_booking);
            noDataView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        showNoDataNoti(getContentView(), noDataView);
    }

    @Override
    public void showFirstPage(List<CommentListBean> commentList, int count, boolean hasMore) {
        finishRefresh();
        recyclerView.setHasLoadMore(hasMore);
        // A non-null list, even an empty one, clears the placeholder and replaces the content;
        // e.g. count 12 sets the title to "全部评论(12)".
        if (commentList != null) {
            hideNoDataNoti();
            setTitle(String.format("全部评论(%1$d)", count));
            adapter.getData().clear();
            adapter.getData().addAll(commentList);
            adapter.notifyDataSetChanged();
        } else {
            showNoData();
        }
    }

    @Override
    public void showMore(List<CommentListBean> commentList, boolean hasMore) {
        // The flag is updated even when a later page is null, in which case the listed items stay
        // unchanged.
        recyclerView.setHasLoadMore(hasMore);
        if (commentList != null) {
            adapter.getData().addAll(commentList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Calls showNetworkError whatever the number of items already listed.
        finishRefresh();
        showNetworkError();
    }

    @Override
    public void onAddError(String errorMsg) {
        //不做处理
    }

    @Override
    protected void onStatResume(HashMap<String, Object> stringObjectHashMap, HashMap<String, Object> stringObjectHashMap1) {
        super.onStatResume(stringObjectHashMap, stringObjectHashMap1);
        // Adds the shop id to the second map the base class passes in, so resume statistics carry
        // the shop.
        stringObjectHashMap1.put(StatConstants.StatKeys.SHOP_ID, shopId);
    }

    /**
     * The lifecycle overrides from here on only forward events to the performance-tracing agent
     * around the base calls.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
