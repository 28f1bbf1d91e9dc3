/*
 * Shows the account's published questions as a paged list with pull-to-refresh and load-more,
 * filled by a QuestionListPresenter. Every trigger shows a dialog before calling the presenter:
 * startup, pull-down, scrolling to the end and both retry buttons. The presenter answers through
 * onQuestionListLoaded, onLoadFailure or onLoadError. Each answer dismisses the dialog, ends the
 * refresh animation and picks which of the three placeholder layouts is visible. A page-1 result
 * replaces the list and later pages append to it, while the result's hasNextPage decides whether
 * load-more stays enabled. Tapping a row opens its question detail, but only when a network is
 * available.
 */
package com.calvonor.mainapp.business.mine.question;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.AskDetailNavigator;
import com.calvonor.mainapp.business.mine.question.adapter.QuestionListAdapter;
import com.calvonor.mainapp.frame.bean.mine.question.QuestionItemBean;
import com.calvonor.mainapp.frame.bean.mine.question.QuestionListBean;
import com.calvonor.mainapp.frame.mvp.mine.question.QuestionListPresenter;
import com.calvonor.mainapp.frame.mvp.mine.question.view.QuestionListView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的发布的问题(一个账号下的问题)
 */
public class MineQuestionListActivity extends BaseActivity implements QuestionListView {


    PullToRefreshFrameLayout refreshLayout;
    LoadMoreRecyclerView recyclerView;
    QuestionListAdapter adapter;


    /**
     * The empty-state layout; it is shown only when a load returns a null result.
     */
    LinearLayout defaultRootLayout;
    /**
     * Shown when the service reports a failure, or when a load errors while the network is up.
     */
    LinearLayout serviceFailureLayout;
    /**
     * Shown when a load errors and no network is available.
     */
    LinearLayout networkErrorLayout;
    TextView refreshButton;
    TextView failureRefreshButton;


    QuestionListPresenter presenter;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fc_question_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("家装问答");

        // The adapter is created before any data arrives; rows are later added through
        // adapter.getData().
        adapter = new QuestionListAdapter(this, null);


        // The activity is passed both as context and as the QuestionListView that receives the
        // load callbacks.
        presenter = new QuestionListPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);


        defaultRootLayout = getLinearLayout(R.id.ll_default_root);
        // Hidden at startup so no placeholder shows until the first result decides which one
        // applies.
        defaultRootLayout.setVisibility(View.GONE);

        serviceFailureLayout = getLinearLayout(R.id.ll_default_service_failure);
        networkErrorLayout = getLinearLayout(R.id.ll_default_network);

        refreshButton = getTextView(R.id.tv_refresh);
        failureRefreshButton = getTextView(R.id.tv_failure_refresh);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The dialog is dismissed by whichever callback the presenter invokes next.
                showDialog();
                presenter.loadMore();
            }
        });

        // Pull-down reloads from the first page; onQuestionListLoaded then ends the animation
        // through finishRefresh.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                showDialog();
                presenter.refresh();
            }
        });

        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // 按提问类型打开问答详情
                if (!NetworkUtils.isNetworkAvailable(MineQuestionListActivity.this)) {
                    ToastUtils.show(MineQuestionListActivity.this, getResString(R.string.network_error_hint));
                    return;
                }

                // The position indexes the adapter's data directly, so it matches the rows as last
                // appended.
                QuestionItemBean questionBean = adapter.getData().get(position);

                // Only types 2 and 1 are handled, each passed through unchanged to
                // AskDetailNavigator; any other askingType makes the tap do nothing.
                if (questionBean.askingType == 2) {
                    AskDetailNavigator.open(mContext, 2, questionBean.askId);
                } else if (questionBean.askingType == 1) {
                    AskDetailNavigator.open(mContext, 1, questionBean.askId);
                }
            }
        });

        // This button and failureRefreshButton both restart loading from the first page.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.refresh();
            }
        });

        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.refresh();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The first load happens here; the list stays empty until onQuestionListLoaded runs.
        showDialog();
        presenter.refresh();
    }

    @Override
    public void onQuestionListLoaded(QuestionListBean questionListBean) {
        // Each result ends the pull-to-refresh animation and clears both error layouts, whether it
        // came from refresh or load-more.
        refreshLayout.finishRefresh();
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        dismissDialog();
        // 设置标题
        setTitle("家装问答 · " + (questionListBean == null ? 0 : questionListBean.count));
        // A null result shows the empty-state layout and leaves the current rows untouched.
        if (questionListBean == null) {
            defaultRootLayout.setVisibility(View.VISIBLE);
        } else {
            defaultRootLayout.setVisibility(View.GONE);

            // 第1页清空列表
            if (questionListBean.currentPage == 1) {
                this.adapter.getData().clear();
            }

            // Without more pages, load-more is switched off so scrolling to the end issues no
            // further requests.
            if (questionListBean.hasNextPage) {
                // 表示还有数据
                recyclerView.setHasLoadMore(true);
            } else {
                recyclerView.setHasLoadMore(false);
            }

            // New rows always go after the existing ones, which is how later pages extend the
            // list.
            adapter.getData().addAll(questionListBean.records);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailure(String code, String message) {
        // A reported service failure always shows the failure layout, without checking the
        // network.
        dismissDialog();
        refreshLayout.finishRefresh();
        serviceFailureLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
        defaultRootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(String message) {
        dismissDialog();
        // All placeholders are hidden first so that exactly one of the two error layouts ends up
        // visible.
        refreshLayout.finishRefresh();
        serviceFailureLayout.setVisibility(View.GONE);
        defaultRootLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // 有网络时显示服务失败页，否则显示网络错误页
        if (NetworkUtils.isNetworkAvailable(MineQuestionListActivity.this)) {
            serviceFailureLayout.setVisibility(View.VISIBLE);
        } else {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }

    }
}
