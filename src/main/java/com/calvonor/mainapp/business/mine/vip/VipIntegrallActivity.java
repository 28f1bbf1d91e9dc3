/*
 * Shows the user's points balance in a list header above a two-column grid of redeemable goods,
 * with pull-to-refresh and paging. GoodsPresenter2 sends each page to onGoodsLoaded or
 * onLoadFailed. ScorePresenter sends the balance to onScoreLoaded, which caches it in ScoreCache
 * and counts the header text up from zero. One shared "loading" footer and one "empty" footer are
 * created when first needed and swapped by showFooter. Scrolling fades the title bar toward
 * orange. Tapping a good opens its detail screen for a result; a completed exchange reloads the
 * first page and passes the result code on to this screen's caller.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.adapter.score.ScoreGoodsAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.ScorePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.GoodsPresenter2;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.MyScoreView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.adapter.RecyclerItemClickHolder;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的积分
 */
@NBSInstrumented
public class VipIntegrallActivity extends BaseActivity implements View.OnClickListener, ScoreGoodsView, MyScoreView,
        TraceFieldInterface {

    /**
     * Sent with startActivityForResult when a good is opened; onActivityResult checks only the
     * result code, not this request code.
     */
    public static final int REQUEST_CODE_EXCHANGE = 1010;

    private ImageView backImage;
    private PullToRefreshFrameLayout pullToRefreshLayout;
    private LoadMoreRecyclerView recyclerView;
    private ScoreGoodsAdapter goodsAdapter;
    private RelativeLayout headerLayout;
    private TextView integralText;
    private LinearLayout integralLayout;
    private ImageView offlineExchangeIcon;
    /**
     * Scroll offset, in pixels, at which the title-bar alpha reaches 1; larger offsets are clamped
     * to this value before dividing.
     */
    private int scrollThreshold = 255;
    /**
     * Resolved once in initListener and read on every scroll event, so the colour resource is not
     * looked up per frame.
     */
    private int orangeColor;
    private View loadingView;
    private View emptyView;
    private GoodsPresenter2 listPresenter;
    /**
     * Target value of the count-up animation, taken from ScoreCache in setupHeader or from
     * onScoreLoaded.
     */
    private int score = 0;
    /**
     * Last value written to integralText. It is reset to 0 when an animation starts, so each
     * count-up is shown from the beginning; onAnimationEnd writes the exact score.
     */
    private int displayedScore;
    private MyScoreBean scoreBean;
    /**
     * Value for the current animation frame: the animated fraction times score, truncated to int.
     */
    private int animatedScore;
    /**
     * Built in setupHeader with groups of three digits and used only when score is 10000 or more.
     */
    private DecimalFormat decimalFormat;
    private ScorePresenter myScorePresenter;

    @Override
    protected int getHeaderLayoutId() {
        // No separate header layout id is supplied; the title bar this class colours is rl_header
        // inside the content layout.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vip_integral;
    }

    /**
     * 初始化公共数据
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // The adapter and both presenters are created here so that initWidget and initListener can
        // bind to them.
        goodsAdapter = new ScoreGoodsAdapter(this, null);
        // Both presenters get this activity as their view, so their results come back through
        // onGoodsLoaded/onLoadFailed and onScoreLoaded/onRequestFailed.
        listPresenter = new GoodsPresenter2(this, this);
        myScorePresenter = new ScorePresenter(this, this);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backImage = (ImageView) findViewById(R.id.img_back);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recycler_view);
        // Two vertical columns; the points header and the footers are added later through
        // addHeaderView and addFooterView.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(goodsAdapter);
        pullToRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
    }

    /**
     * 事件的监听
     */
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backImage.setOnClickListener(this);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The presenter tracks the page number itself; onGoodsLoaded reads pageNo to tell
                // a first page from a later one.
                listPresenter.loadNextPage();
            }
        });
        pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh reloads both the goods list and the balance, so the header count-up
                // restarts from zero when the score reply arrives.
                listPresenter.loadFirstPage();
                myScorePresenter.loadScore();
            }
        });
        // Context.getColor(int) exists from API 23; older versions use the Resources overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            orangeColor = getColor(R.color.orange_f99d51);
        } else {
            orangeColor = getResources().getColor(R.color.orange_f99d51);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 根据滑动距离渐变标题栏背景色
                float alpha = ((float) Math.min(recyclerView.computeVerticalScrollOffset(), scrollThreshold)) / scrollThreshold;
                // Example with scrollThreshold 255: offset 51 gives 0.2, which is above either
                // cutoff, so 0.1 is added to give 0.3; offset 10 gives about 0.04 and stays
                // unchanged; offset 240 gives about 0.94, plus 0.1 is capped at 1. The cutoff is
                // 0.05 when the threshold is at least half the screen height, otherwise 0.08.
                if (scrollThreshold >= ScreenConstants.screenHeight / 2) {
                    if (alpha > 0.05f) {
                        alpha = Math.min(1f, alpha + 0.1f);
                    } else {
                        alpha = Math.min(1f, alpha);
                    }
                } else {
                    if (alpha > 0.08f) {
                        alpha = Math.min(1f, alpha + 0.1f);
                    } else {
                        alpha = Math.min(1f, alpha);
                    }
                }
                int color = LoadMoreRecyclerView.getAlphaColor(alpha, orangeColor);
                headerLayout.setBackgroundColor(color);
            }
        });
        recyclerView.setOnItemClickListener(new RecyclerItemClickHolder.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(VipIntegrallActivity.this, ExchangeGoodsDetailActivity.class);
                // The click position is used directly as the index into the adapter's data to find
                // the goods id.
                intent.putExtra(ExchangeGoodsDetailActivity.EXTRA_GOODS_ID, goodsAdapter.getData().get(position).id);
                startActivityForResult(intent, REQUEST_CODE_EXCHANGE);
            }
        });
    }

    /**
     * 处理数据逻辑
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setupHeader();
        // The dialog is closed by onGoodsLoaded or onLoadFailed; the score request does not wait
        // for it.
        showDialog();
        // Only the goods list is requested here; setupHeader has already either shown the cached
        // score or requested it.
        listPresenter.loadFirstPage();
    }

    private void setupHeader() {
        // Inflated with no parent, so the root's layout attributes from the XML are not applied to
        // it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_integral_header, null);
        integralText = (TextView) headerView.findViewById(R.id.tv_integral);
        integralLayout = (LinearLayout) headerView.findViewById(R.id.ll_integral_list);
        offlineExchangeIcon = (ImageView) headerView.findViewById(R.id.iv_offline_exchange);
        integralLayout.setOnClickListener(this);
        offlineExchangeIcon.setOnClickListener(this);
        recyclerView.addHeaderView(headerView);
        // With groups of three, 12345 is formatted as "12,345" in locales that use a comma as the
        // separator.
        decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingSize(3);
        // A cached balance is shown at once without a network call; otherwise the count-up starts
        // when onScoreLoaded arrives.
        scoreBean = ScoreCache.getScoreBean();
        if (scoreBean != null) {
            score = scoreBean.score;
            startScoreAnimation();
        } else {
            myScorePresenter.loadScore();
        }
    }

    private void startScoreAnimation() {
        // Resetting to 0 lets the comparison in onAnimationUpdate write rising values again when
        // the animation restarts after a refresh.
        displayedScore = 0;
        // The fraction runs from 0 to 1 over 1000 ms and scales score, so the count-up lasts one
        // second whatever the total.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example: score 12345 at fraction 0.5 gives 6172, which is shown as "6,172",
                // because the format is chosen by the final score and not by the frame value.
                animatedScore = (int) (animation.getAnimatedFraction() * score);
                // Text is written only when the value has risen, so repeated frames with the same
                // truncated value do not rewrite the view; with score 0 no frame writes, and
                // onAnimationEnd sets "0".
                if (displayedScore < animatedScore) {
                    if (score < 10000) {
                        integralText.setText(animatedScore + "");
                    } else {
                        integralText.setText(decimalFormat.format(animatedScore));
                    }
                    displayedScore = animatedScore;
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the exact total at the end, because truncation in the frames can stop
                // short of score.
                if (score < 10000) {
                    integralText.setText(score + "");
                } else {
                    integralText.setText(decimalFormat.format(score));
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
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Handles the back button and the two header views registered in setupHeader; other ids
        // fall through to the exit call.
        switch (v.getId()) {
            case R.id.img_back:
                close();
                break;
            case R.id.ll_integral_list:
                startActivity(new Intent(this, IntegralListActivity.class));
                break;
            case R.id.iv_offline_exchange:
                startActivity(new Intent(this, OfflineExchange2Activity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to any child that returns this result code; setResult passes the same code on to
        // whoever opened this screen.
        if (resultCode == ExchangeGoodsDetailActivity.RESULT_CODE_EXCHANGED) {
            listPresenter.loadFirstPage();
            setResult(resultCode);
            // The text comes straight from ScoreCache, without animation or digit grouping, and
            // the score field keeps its old value until the next onScoreLoaded.
            integralText.setText(ScoreCache.getScoreBean().score + "");
        }
    }

    @Override
    public void onGoodsLoaded(List<ScoreGoodsBean> goodsBeans) {
        // Both footers are removed first, so at most one footer is present after this call.
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        recyclerView.removeFooterView(loadingView);
        recyclerView.removeFooterView(emptyView);
        // A page shorter than pageSize ends paging; on a later page the loading footer is added as
        // the bottom row, and an empty first page gets the empty footer below.
        if (goodsBeans.size() < listPresenter.pageSize) {
            recyclerView.setHasLoadMore(false);
            if (listPresenter.pageNo != 1) {
                showFooter(false);
            }
        } else {
            recyclerView.setHasLoadMore(true);
        }
        // The first page replaces the data and scrolls to the top, while later pages are appended.
        if (listPresenter.pageNo == 1) {
            recyclerView.scrollToPosition(0);
            goodsAdapter.getData().clear();
            if (goodsBeans.size() == 0) {
                showFooter(true);
            }
        }
        goodsAdapter.getData().addAll(goodsBeans);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(boolean isRefresh, String errorCode, String errorMsg) {
        // A first-page failure clears the whole list and shows the empty footer; a later page keeps it.
        dismissDialog();
        pullToRefreshLayout.refreshComplete();
        // Network down gives the network hint; otherwise the server's message is shown, or a fixed
        // fallback text when it is empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(this, "获取积分失败");
            } else {
                ToastUtils.show(this, errorMsg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
        if (isRefresh) {
            goodsAdapter.getData().clear();
            goodsAdapter.notifyDataSetChanged();
            showFooter(true);
        }
    }

    /**
     * Removes both footers and adds back one: the empty view when show is true, otherwise the
     * loading view. Each view is inflated only once and then reused.
     */
    private void showFooter(boolean show) {
        recyclerView.removeFooterView(loadingView);
        recyclerView.removeFooterView(emptyView);
        if (emptyView == null && show) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.card_integral_goods_list_null, null);
            LinearLayout notDataLinear = (LinearLayout) emptyView.findViewById(R.id.ll_not_data);
            // Height is the screen height minus 284 dp and the status-bar height, at full screen
            // width.
            notDataLinear.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.getScreenWidth(),
                    DensityUtils.getScreenHeight() - DensityUtils.dip2px(this, 284.0F)
                            - StatusBarUtils.getStatusBarHeight(this)));
        }
        if (loadingView == null && !show) {
            loadingView = LayoutInflater.from(this).inflate(R.layout.item_loading_bottom, null);
        }

        if (show) {
            recyclerView.addFooterView(emptyView);
        } else {
            recyclerView.addFooterView(loadingView);
        }
    }

    @Override
    public void onScoreLoaded(MyScoreBean bean) {
        // Caching lets setupHeader on a later visit and onActivityResult read the balance without
        // a request.
        ScoreCache.saveScoreBean(bean);
        score = bean.score;
        startScoreAnimation();
    }

    @Override
    public void onRequestFailed(boolean isRefresh, String errorCode, String errorMsg) {
        // Uses the same message choice as onLoadFailed but leaves the goods list unchanged.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(this, "获取积分失败");
            } else {
                ToastUtils.show(this, errorMsg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * This and the following lifecycle overrides only report the class name to the NBS agent and
     * call super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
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
