/*
 * Shows the user's reward points total and a paged history of point records. The header built in
 * initHeader holds the total, which comes from ScoreCache when present or else from
 * ScorePresenter, and counts up from zero over one second each time a value arrives; its rule link
 * opens IntegralRuleActivity. HistoryPresenter pages the records into HistoryScoreAdapter, and the
 * callbacks read its pageIndex and pageSize to tell a refresh from a later page. Pull-to-refresh
 * reloads both the list and the total, and scrolling to the end asks for the next page.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.HistoryScoreAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.MyHistoryScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.HistoryPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.ScorePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分明细页
 */
@NBSInstrumented
public class IntegralListActivity extends BaseActivity implements ScoreView, ScoreGoodsView, TraceFieldInterface {

    private TextView integralView;
    private TextView ruleView;
    private LoadMoreRecyclerView recyclerView;
    private HistoryScoreAdapter adapter;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Last value written to integralView. It is reset to 0 when an animation starts, so each
     * count-up is shown from the beginning.
     */
    private int displayedScore;
    /**
     * Value for the latest animation frame: the animated fraction times score, truncated to an
     * int.
     */
    private int animatedScore;

    private ScorePresenter scorePresenter;
    private HistoryPresenter historyPresenter;
    /**
     * Holds the single placeholder row built when the history request fails.
     */
    List<MyHistoryScoreBean> historyList;

    private MyScoreBean scoreBean;
    /**
     * Target of the count-up. It is set from the cached bean or from each loaded bean before
     * startScoreAnimation runs.
     */
    private int score = 0;//积分数

    /**
     * Built in initHeader and used only for totals of 10000 or more, so their digits are grouped
     * in threes.
     */
    private DecimalFormat decimalFormat;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_integral_list;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("积分奖励明细");

        // The adapter starts without data; the history callbacks add rows through getData().
        adapter = new HistoryScoreAdapter(this, null);

        // Both presenters get this activity as their context and as the view that receives their
        // callbacks.
        scorePresenter = new ScorePresenter(this, this);
        historyPresenter = new HistoryPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                historyPresenter.loadMore();
            }
        });
        // A pull reloads history from its first page and also refetches the total, which replays
        // the count-up.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                historyPresenter.refresh();
                scorePresenter.loadScore();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initHeader();
        // Only history is requested here, because initHeader has already shown the cached total or
        // asked for a fresh one.
        historyPresenter.refresh();
    }

    private void initHeader() {
        // DecimalFormat() follows the default locale's pattern; with groups of three, 1234567
        // shows as 1,234,567 where the separator is a comma.
        decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingSize(3);

        View headerView = LayoutInflater.from(this).inflate(R.layout.card_integral_list_header, null);
        integralView = (TextView) headerView.findViewById(R.id.tv_integral);
        ruleView = (TextView) headerView.findViewById(R.id.tv_rule);
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent i=new Intent(IntegralListActivity.this,IntegralRuleActivity.class);
                startActivity(i);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A cached bean is animated at once without a request; only when there is none is the
        // score fetched, and onScoreLoaded then starts the animation.
        scoreBean = ScoreCache.get();
        if (scoreBean != null) {
            score = scoreBean.score;
            startScoreAnimation();
        } else {
            scorePresenter.loadScore();
        }
        // The header is added as the list's header view, so it scrolls with the history rows.
        recyclerView.addHeaderView(headerView);
    }

    private void startScoreAnimation() {
        displayedScore = 0;
        // Animates a fraction from 0 to 1 over 1000 ms, and each frame maps it onto the range
        // 0..score.
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(1000);
        anim.start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获得当前动画的进度值
                animatedScore = (int) (animation.getAnimatedFraction() * score);
                // Text is rewritten only when the truncated value grows, so frames that land on
                // the same integer leave the view alone.
                if (displayedScore < animatedScore) {
                    // Totals under 10000 are shown as bare digits; larger ones go through
                    // decimalFormat.
                    if (score < 10000) {
                        integralView.setText(animatedScore + "");
                    } else {
                        integralView.setText(decimalFormat.format((long) animatedScore));
                    }
                    displayedScore = animatedScore;
                }
            }
        });

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame's truncated value can fall short of score, so the exact total is
                // written when the animation ends, with the same formatting rule.
                if (score < 10000) {
                    integralView.setText(score + "");
                } else {
                    integralView.setText(decimalFormat.format((long) score));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onScoreLoaded(MyScoreBean bean) {
        // The fresh bean is cached before it is shown, so the next opening can show the total
        // without waiting for the request.
        ScoreCache.save(bean);
        score = bean.score;
        startScoreAnimation();
    }

    @Override
    public void onScoreError(boolean reLogin, String errorCode, String errorMessage) {
        // Only a toast is shown; the header keeps whatever total it already displays.
        ToastUtils.show(IntegralListActivity.this, "获取积分失败");
    }


    @Override
    public void onHistoryLoaded(List<MyHistoryScoreBean> list) {
        // Ends the pull-to-refresh spinner, whichever request produced this page.
        refreshLayout.refreshComplete();
        // A page shorter than pageSize is taken as the last one. With pageSize 10, a later page of
        // 4 rows turns load-more off and gets a status 2 end row appended, so 5 items are added.
        if (list.size() < historyPresenter.pageSize) {
            recyclerView.setHasLoadMore(false);
            // A short first page gets no end row, so a refresh with few records shows only those
            // records.
            if (historyPresenter.pageIndex != 1) {
                //在不是刷新的请求下，返回列表少于limit才加尾
                MyHistoryScoreBean bean = new MyHistoryScoreBean();
                bean.status = 2;
                list.add(bean);
            }
        } else {
            recyclerView.setHasLoadMore(true);
        }

        // Page 1 replaces what is shown rather than extending it.
        if (historyPresenter.pageIndex == 1) {
            //清除数据
            adapter.getData().clear();

            // An empty first page becomes one status 1 row, so the list shows that row instead of
            // staying blank.
            if (list.size() == 0) {
                //无数据头
                MyHistoryScoreBean bean = new MyHistoryScoreBean();
                bean.status = 1;
                list.add(bean);
            }
        }

        // For later pages the new rows, plus any end row, are appended after the existing ones.
        adapter.getData().addAll(list);
        adapter.notifyDataChanged();
    }

    @Override
    public void onHistoryError(boolean reLogin, String errorCode, String errorMessage) {
        refreshLayout.refreshComplete();
        // Any failure replaces the whole list, rows from earlier pages included, with a single
        // status 1 row.
        MyHistoryScoreBean bean = new MyHistoryScoreBean();
        bean.status = 1;
        historyList = new ArrayList<>();
        historyList.add(bean);
        adapter.getData().clear();
        adapter.getData().addAll(historyList);
        adapter.notifyDataChanged();

        // With a network, the server's message is shown when there is one, and a default text
        // otherwise; without a network, the network hint string is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // 可能会返回空，所以需要判断下
            if (TextUtils.isEmpty(errorMessage)) {
                ToastUtils.show(IntegralListActivity.this, "获取积分明细列表失败");
            } else {
                ToastUtils.show(IntegralListActivity.this, errorMessage);
            }
        } else {
            ToastUtils.show(IntegralListActivity.this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lifecycle overrides report the class name to the tracing engine at create,
        // post-create, post-resume, start and stop.
        NBSTraceEngine.startTracing(getClass().getName());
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
