/*
 * Lists the comments for one target, named by the "targetID" and "type" intent extras, one page at
 * a time through CommentPresenter. The presenter calls back into showComments or one of the error
 * methods. The first load and pull-to-refresh show a progress dialog, which hideLoading dismisses
 * on each of these callbacks. Page results are appended to the adapter's list, and page 1 replaces
 * it. When the list is empty, a lazily inflated container shows either a no-content view or a
 * retry view whose image depends on network availability, and pull-to-refresh stays disabled until
 * retry is tapped.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProCommentListAdapter;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.presenter.publicbusiness.comment.CommentPresenter;
import com.calvonor.mainapp.frame.presenter.publicbusiness.comment.view.CommentView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品评论列表页面
 */
@NBSInstrumented
public class ProCommentListActivity extends BaseActivity implements CommentView, TraceFieldInterface {

    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private LinearLayout emptyContainer;
    private StatusView noContentView;
    private StatusView errorView;
    private CommentPresenter presenter;
    private ProCommentListAdapter adapter;

    private String businessType = "product";


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pro_comment_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        setTitle("全部评价");
        // The adapter starts without data; every later page is written into the list returned by
        // its getData().
        adapter = new ProCommentListAdapter(this, null);
        // The activity is passed as the presenter's view, so results come back through the
        // CommentView methods below.
        presenter = new CommentPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });

        // Reaching the end asks the presenter for the next page; showComments turns this off once
        // the last page arrives.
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

        Intent intent = getIntent();
        String targetID = intent.getStringExtra("targetID");
        String type = intent.getStringExtra("type");
        // Both extras are required; without either, nothing is requested and the screen stays
        // blank with no placeholder or dialog.
        if (TextUtils.isEmpty(targetID) || TextUtils.isEmpty(type)) {
            //业务类型targetID、type为空，不做处理
            return;
        }
        showDialog();
        presenter.loadFirstPage(targetID, type);
    }

    /**
     * 执行刷新操作
     */
    private void refresh() {
        //弹出进度条
        showDialog();

        // Shared by pull-to-refresh and the error view's retry; the dialog shown above is
        // dismissed by hideLoading when showComments or an error callback runs.
        presenter.reload();
    }

    /**
     * 显示空数据信息展示
     */
    private void showNoContent() {
        //显示空容器
        showEmptyContainer();

        //显示界面信息内容
        if (noContentView == null) {
            // Built on first use and kept for later empty results.
            noContentView = new StatusView(this);
            noContentView.setImageStatusResource(R.mipmap.not_content);
            noContentView.setStatusDecText("没有更多评价");
        }
        // Adding it again works because showEmptyContainer has just removed all children, and a
        // view can have only one parent.
        emptyContainer.addView(noContentView);
    }

    /**
     * 显示用户提示空容器
     */
    private void showEmptyContainer() {
        // Pull-to-refresh stays off while a placeholder is shown; only the error view's retry
        // turns it back on.
        refreshLayout.setEnabled(false);

        if (emptyContainer == null) {
            // A ViewStub can be inflated only once, so the resulting layout is cached in
            // emptyContainer and reused on later calls.
            emptyContainer = (LinearLayout) ((ViewStub) findViewById(R.id.empty_viewgroup)).inflate();
        }
        // Clearing first lets the no-content and error views replace each other instead of
        // stacking.
        emptyContainer.removeAllViews();
        emptyContainer.setVisibility(View.VISIBLE);

    }

    /**
     * 显示错误信息
     */
    private void showError(String errorMsg) {
        //关闭隐藏刷新状态
        hideLoading();
        //提示用户
        ToastUtils.showToast(this, errorMsg);

        // If items are already listed, an error only produces the toast and the list stays as it
        // is.
        List<CommentListBean> mData = adapter.getData();
        //判断，如果当前数据源为空时，显示无网络等相关信息由用户点击重新加载
        if (mData.isEmpty()) {
            refreshLayout.setEnabled(false);

            // The placeholder depends on connectivity at the moment of failure: no network gives
            // the network image, otherwise the server-error image.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showErrorView(R.mipmap.default_page_network, "搜索不到网络，刷新试试吧");
            } else {
                showErrorView(R.mipmap.not_service_content, "啊哦，服务器被大风吹跑了！");
            }
        }
    }

    /**
     * 隐藏掉正在加载的信息，结束刷新状态
     */
    private void hideLoading() {
        //隐藏掉进度条
        dismissDialog();
        //关闭刷新的状态
        refreshLayout.refreshComplete();
    }

    /**
     * 加载错误时显示可点击刷新的提示
     */
    private void showErrorView(int imgResId, String msg) {
        //显示空容器
        showEmptyContainer();

        if (errorView == null) {
            // The clickable view and its listener are built once; only the image and text change
            // on each call.
            errorView = new StatusView(this, true);
            errorView.setStatusClickText(getString(R.string.refersh));
            errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // Retry hides the placeholder and re-enables pulling before reloading, since
                    // showEmptyContainer turned pulling off.
                    emptyContainer.setVisibility(View.GONE);
                    refreshLayout.setEnabled(true);
                    refresh();
                }
            });
        }
        //设置图标
        errorView.setImageStatusResource(imgResId);
        //设置用户提示信息
        errorView.setStatusDecText(msg);
        emptyContainer.addView(errorView);
    }


    @Override
    public void showComments(CommentListWrapperBean wrapperBean) {
        //关闭隐藏刷新状态
        hideLoading();

        // Load-more stays on only while pages remain: page 2 of 5 keeps it on, page 5 of 5 (or
        // beyond) turns it off.
        if (wrapperBean.page >= wrapperBean.totalPage) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        ArrayList<CommentListBean> commentList = wrapperBean.data;
        List<CommentListBean> mData = adapter.getData();
        // A null or empty page shows the no-content view only when nothing is listed yet; with
        // earlier items shown it changes nothing but the load-more flag.
        if (commentList != null && !commentList.isEmpty()) {
            // Page 1 means a fresh load or refresh, so old items are dropped before the new ones
            // are added; later pages append.
            if (wrapperBean.page == 1) {
                mData.clear();
            }
            adapter.getData().addAll(commentList);
            adapter.notifyDataSetChanged();
        } else if (mData.isEmpty()) {
            showNoContent();
        }
    }

    /**
     * Both failure callbacks share showError, so a failed first load and a failed later page are
     * handled the same way.
     */
    @Override
    public void onLoadError(String code, String errorMsg) {
        //显示提示信息内容
        showError(errorMsg);
    }

    @Override
    public void onAddError(String code, String errorMsg) {
        showError(errorMsg);
    }

    /**
     * The lifecycle overrides from here on only forward events to the performance-tracing agent
     * and otherwise keep the base behaviour.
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
