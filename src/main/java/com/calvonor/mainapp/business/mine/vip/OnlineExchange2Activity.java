/*
 * Shows a two-column staggered grid of goods that can be exchanged for points, gated on the user
 * being logged in. At start, a logged-in user gets requestGoods, which refreshes both the goods
 * list and the user's points. Otherwise the login screen opens for a result and the error status
 * view covers the content. A login broadcast triggers the same request, and returning from login
 * still logged out closes the screen. ScoreGoodsPresenter reports back through showGoods,
 * appendGoods, the load-more hooks and hideRefreshing, while ScorePresenter's result is stored in
 * ScoreCache.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.mine.vip.adapter.score.ScoreGoodsAdapter;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.mainapp.frame.presenter.mine.vip.ScoreGoodsPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.ScorePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 兑换礼品
 */
@NBSInstrumented
public class OnlineExchange2Activity extends BaseActivity implements ScoreGoodsView, LoadMoreView, TraceFieldInterface {
    private PullToRefreshFrameLayout refreshLayout;
    private LoadMoreRecyclerView goodsList;

    private ScoreGoodsAdapter goodsAdapter;
    private ScoreGoodsPresenter scoreGoodsPresenter;
    /**
     * Both presenters take this activity as their view; myScorePresenter's answer arrives in
     * showMyScore.
     */
    private ScorePresenter myScorePresenter;
    // 请求码
    private final int requestCode = 100;


    /**
     * Overlay views built in initStatusViews and shown over contentLayout through showNoDataNoti;
     * they are null until initData runs.
     */
    private StatusView errorStatusView;
    private StatusView emptyStatusView;
    private RelativeLayout contentLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_online_exchange;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        goodsAdapter = new ScoreGoodsAdapter(this, null);
        scoreGoodsPresenter = new ScoreGoodsPresenter(this, this);
        myScorePresenter = new ScorePresenter(this, this);
        setTitle("精选推荐");

        // Registered here and unregistered in onDestroy, so the receiver covers the whole life of
        // the activity. It listens for the broad_login action through SendBroadcastUtils.
        loginReceiver = new LoginReceiver();
        SendBroadcastUtils.registerActionReceiver(this, loginReceiver, "broad_login");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        goodsList = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        // Two columns, laid out vertically.
        goodsList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsList.setAdapter(goodsAdapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        contentLayout = getRelativeLayout(R.id.rl_content);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Reaching the end asks the presenter for the next page, which arrives through
        // appendGoods.
        goodsList.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                scoreGoodsPresenter.loadMore();
            }
        });
        // Pulling down reloads only the goods; unlike requestGoods, it does not re-request points
        // or show the dialog.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                scoreGoodsPresenter.refresh();
            }
        });
        goodsList.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                // The tapped item's id is passed to the detail screen under its EXTRA_GOODS_ID
                // key.
                Intent intent = new Intent(mContext, ExchangeGoodsDetailActivity.class);
                // Lists passed to showGoods and appendGoods must hold ScoreGoodsBean items.
                intent.putExtra(ExchangeGoodsDetailActivity.EXTRA_GOODS_ID, goodsAdapter.getData().get(position).id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The status views are built before either branch, because the logged-out branch shows
        // errorStatusView right away.
        initStatusViews();
        if (UserManager.isLogin()) {
            requestGoods();
        } else {
            // The login screen opens for a result under requestCode 100. Meanwhile the error view
            // covers the content, and its refresh button calls requestGoods.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, requestCode);
            showNoDataNoti(contentLayout, errorStatusView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initValue.
        SendBroadcastUtils.unregisterActionReceiver(this, loginReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is compared here, not the parameter of the same name. Coming back from login
        // still logged out closes the activity; a successful login is handled by LoginReceiver
        // instead.
        if (requestCode == this.requestCode) {
            if (!UserManager.isLogin()) {
                close();
            }
        }
    }

    @Override
    public void showGoods(List list) {
        // Any overlay is hidden first. An empty result shows the empty status view while the
        // adapter keeps whatever it held before. A non-empty result replaces the adapter's
        // contents.
        hideNoDataNoti();
        if (list == null || list.size() == 0) {
            showNoDataNoti(contentLayout, emptyStatusView);
        } else {
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendGoods(List list) {
        // An empty or null page is ignored; otherwise its items are added after the current ones.
        if (list == null || list.size() == 0) {
        } else {
            goodsAdapter.getData().addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideRefreshing() {
        // Closes both the loading dialog opened in requestGoods and the pull-to-refresh header.
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    @Override
    public void setHasLoadMore(boolean loadMore) {
        goodsList.setHasLoadMore(loadMore);
    }

    @Override
    public void loadMoreComplete() {
        goodsList.loadMoreComplete();
    }

    @Override
    public void showEmptyView() {
        // The error view is used here, so the user gets its refresh button.
        showNoDataNoti(contentLayout, errorStatusView);
    }

    @Override
    public void showError(boolean b, String s, String s1) {

    }


    /**
     * 初始化状态控件
     */
    private void initStatusViews() {
        // The error view carries a refresh action that clears the overlay and repeats
        // requestGoods. The empty view below has only text and an image.
        errorStatusView = new StatusView(this, Boolean.valueOf(true));
        errorStatusView.setStatusDecText("加载失败");
        errorStatusView.setStatusClickText("刷新");
        errorStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
            @Override
            public void onStatusClick(View view) {
                hideNoDataNoti();
                requestGoods();
            }
        });

        emptyStatusView = new StatusView(this, Boolean.valueOf(false));
        emptyStatusView.setStatusDecText("暂无礼品");
        emptyStatusView.setImageStatusResource(R.mipmap.not_service_content);
    }

    /**
     * 请求商品和积分
     */
    private void requestGoods() {
        // Only scoreGoodsPresenter is tested, because both presenters are created together in
        // initValue. The dialog opened here is closed in hideRefreshing.
        if (scoreGoodsPresenter != null) {
            showDialog();
            scoreGoodsPresenter.refresh();
            myScorePresenter.refresh();
        }
    }

    /**
     * 显示我的积分：已拥有积分
     */
    @Override
    public void showMyScore(MyScoreBean myScoreBean) {
        // Stores the points result in ScoreCache rather than showing it on this screen.
        ScoreCache.setMyScore(myScoreBean);
    }

    /**
     * 登陆广播
     */
    public LoginReceiver loginReceiver;

    /**
     * 登录广播接收者
     */
    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast on this action loads goods and points only when a user is now logged in.
            if (UserManager.isLogin()) {
                requestGoods();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate. The other lifecycle hooks report the class name
        // before calling the base class.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
