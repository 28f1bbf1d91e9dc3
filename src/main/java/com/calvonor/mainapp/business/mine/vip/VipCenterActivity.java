/*
 * Shows the membership center as one vertical list of sections, plus a floating badge and image
 * animation and a one-time level-up popup. Each presenter callback wraps its result in a
 * BeanWrapper whose viewType picks the section. addWrapper stores it in wrapperMap, one entry per
 * viewType, and rebuilds the adapter list sorted by that type. Pull-to-refresh and initData both
 * run loadData, which fires every request at once; each callback ends the refresh. When an order
 * number arrives in the intent, back navigation opens MainActivity instead of finishing.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.mainapp.business.mine.vip.adapter.center.VipCenterAdapter;
import com.calvonor.mainapp.frame.bean.mine.vip.GrowthBean;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.bean.mine.vip.SignQueryBean;
import com.calvonor.mainapp.frame.bean.mine.vip.UserActivityBean;
import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GrowthView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.MyScoreView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreGoodsView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.ScoreView2;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.SignView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.TaskView;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.UserActivityView;
import com.calvonor.mainapp.frame.presenter.mine.vip.GoodsPresenter2;
import com.calvonor.mainapp.frame.presenter.mine.vip.GoodsPresenter3;
import com.calvonor.mainapp.frame.presenter.mine.vip.GrowthPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.MyScorePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.ScorePresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.SignPresenter;
import com.calvonor.mainapp.frame.presenter.mine.vip.TaskPresenter;
import com.calvonor.mainapp.frame.utils.LocationUtils;
import com.calvonor.middlelib.frame.application.AppPreferences;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 会员中心页面
 */
@NBSInstrumented
public class VipCenterActivity extends BaseActivity implements TaskView, ScoreGoodsView, UserActivityView, MyScoreView, ScoreView2, SignView, GrowthView, TraceFieldInterface {
    private LoadMoreRecyclerView recyclerView;
    private VipCenterAdapter adapter;
    /**
     * X position of the last ACTION_DOWN on the badge; the touch listener compares the ACTION_UP
     * position against it to detect a rightward swipe.
     */
    private float touchDownX;
    /**
     * Pixel x where the falling bean image stops; collapseGrowUp slides it from here 80dp further
     * right.
     */
    private float beanEndX;
    private ImageView growUpImage, beanImage;
    private PullToRefreshFrameLayout refreshLayout;
    /**
     * Starts true because the entrance animation leaves the badge expanded; a click uses it to
     * choose between opening the task page and expanding.
     */
    private boolean isGrowUpOpen = true;
    private boolean isFirstShow = true;
    /**
     * Pixel values set in startEntranceAnimation (90dp and 10dp); expandGrowUp and collapseGrowUp
     * reuse them as x positions, so they must be set before either runs.
     */
    private int growUpStartX, growUpEndX;
    private LinearLayout growUpLayout;
    /**
     * Accumulates exchange goods across pages; it is the very list placed in scoreWrapper.data, so
     * adding to it changes what that section shows.
     */
    private List<ScoreGoodsBean> scoreGoods;
    /**
     * scoreWrapper is created once and shared by the my-score and goods callbacks under viewType
     * 6; currentWrapper is replaced with a fresh object for every other section.
     */
    private BeanWrapper currentWrapper, scoreWrapper;
    /**
     * Keyed by viewType, so a later wrapper of the same type replaces the earlier one instead of
     * adding a duplicate section.
     */
    private Map<Integer, BeanWrapper> wrapperMap = new HashMap<>();
    public static final int REQUEST_CODE_BASE = 1000;
    //presenter
    private GrowthPresenter growthPresenter;
    private SignPresenter signPresenter;
    private TaskPresenter taskPresenter;
    private ScorePresenter equityPresenter;
    private GoodsPresenter2 scorePresenter;
    private GoodsPresenter3 goodsPresenter;
    private MyScorePresenter myScorePresenter;
    // 支付成功页面：MainActivity
    String orderNo;
    /**
     * Makes the level-up check run at most once per activity instance, even across
     * pull-to-refresh.
     */
    private boolean shouldShowLevelUp = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("会员中心");

        // Only a non-null extra sets orderNo, and orderNo being non-null is what switches the back
        // button and back key to open MainActivity.
        if (getIntent() != null && getIntent().getStringExtra("VipPaymentSuccess_orderNo") != null) {
            // 支付成功页面：MainActivity
            orderNo = getIntent().getStringExtra("VipPaymentSuccess_orderNo");
        }

        //创建adapter
        adapter = new VipCenterAdapter(VipCenterActivity.this, null);
        //创建网络请求类
        growthPresenter = new GrowthPresenter(this, this);
        signPresenter = new SignPresenter(this, this);
        taskPresenter = new TaskPresenter(this, this);
        equityPresenter = new ScorePresenter(this, this);
        //兑换列表
        scorePresenter = new GoodsPresenter2(this, this);
        // Requests the exchange list six items per page.
        scorePresenter.pageSize = 6;
        scoreGoods = new ArrayList<>();

        myScorePresenter = new MyScorePresenter(this, this);
        goodsPresenter = new GoodsPresenter3(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        growUpImage = findViewById(R.id.img_grow_up);
        beanImage = findViewById(R.id.img_bean);
        growUpLayout = findViewById(R.id.ll_grow_up);
        recyclerView = findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasLoadMore(false);
        // The badge, bean and badge layout stay hidden until startEntranceAnimation shows them.
        growUpImage.setVisibility(View.GONE);
        beanImage.setVisibility(View.GONE);
        growUpLayout.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.pullToRefreshFrameLayout);
        refreshLayout.setPullEnabled(true);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Pull-to-refresh reruns every request through loadData; each success or error callback
        // calls refreshComplete.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        /**
         * 点击成长值
         */
        growUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (isGrowUpOpen) {
                    //跳转升级攻略
                    TaskCache.clear();
                    Intent intent = new Intent(VipCenterActivity.this, VipTaskActivity.class);
                    startActivity(intent);
                } else {
                    //弹出成长值
                    expandGrowUp();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        /**
         * 控制点击
         */
        growUpImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.getX();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    float moveX = event.getX() - touchDownX;
                    if (moveX > DensityUtils.dp2px(VipCenterActivity.this, 10)) {
                        if (isGrowUpOpen) {
                            collapseGrowUp();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Back goes to MainActivity with request_pay_key 2 when an order number was passed
                // in the "VipPaymentSuccess_orderNo" extra. Otherwise it just finishes.
                if (orderNo != null) {
                    // 支付成功页面：MainActivity

                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("request_pay_key", 2);
                    startActivity(intent);
                } else {
                    // In the orderNo branch above, this activity is not finished; MainActivity is
                    // simply started on top.
                    finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Cached growth and score are cleared so values from a previous visit are not used before
        // fresh responses arrive.
        ScoreCache.clear();
        // This container holds the level-up popup and stays hidden until showLevelUpPopup fills
        // it.
        getLinWrapper().setVisibility(View.GONE);
        scoreWrapper = new BeanWrapper();
        //初始化数据
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 1; // 成长值
        addWrapper(currentWrapper);
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 2; // 任务列表
        addWrapper(currentWrapper);
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 4; // 签到
        addWrapper(currentWrapper);
        // Runs before loadData; growUpStartX and growUpEndX get their values here.
        startEntranceAnimation();
        loadData();
    }

    /**
     * 加载所有数据
     */
    private void loadData() {
        if (NetworkUtils.isConnected(this)) {
            showDialog();
            growthPresenter.load();
            myScorePresenter.load();
            signPresenter.load(false);
            taskPresenter.load();
            equityPresenter.load();
            scorePresenter.load();
            goodsPresenter.load(LocationUtils.getLocation());
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
            refreshLayout.refreshComplete();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The adapter may hold running content, so pause and resume are passed on to it.
        if (adapter != null) {
            adapter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pause();
        }
    }

    /**
     * 排序
     */
    private List<BeanWrapper> getSortedWrappers() {
        List<BeanWrapper> list = new ArrayList<>();
        for (Integer type : wrapperMap.keySet()) {
            list.add(wrapperMap.get(type));
        }
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                BeanWrapper data1 = (BeanWrapper) o1;
                BeanWrapper data2 = (BeanWrapper) o2;
                if (data1.viewType == data2.viewType) {
                    return 0;
                } else if (data1.viewType > data2.viewType) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return list;
    }

    /**
     * Guarded by isFirstShow, so it runs once per instance. The bean drops from -90dp to half the
     * screen height minus 90dp with VipInterpolator while moving linearly from -60dp to screen
     * width minus 65dp, both over 2s. At the same time the badge slides in from translationX 90dp
     * to 10dp. At density 2 that is 180px to 20px.
     */
    private void startEntranceAnimation() {
        if (isFirstShow) {
            isFirstShow = false;
            //显示动画
            growUpImage.setVisibility(View.VISIBLE);
            beanImage.setVisibility(View.VISIBLE);
            growUpLayout.setVisibility(View.VISIBLE);
            growUpStartX = DensityUtils.dp2px(this, 90);
            growUpEndX = DensityUtils.dp2px(this, 10);
            AnimatorSet animatorSet = new AnimatorSet();
            //纵坐标
            ValueAnimator wvAnimator = ObjectAnimator.ofFloat(beanImage, "y", -growUpStartX,
                    (DensityUtils.getScreenHeight() / 2.0f) - growUpStartX);
            //插值器
            wvAnimator.setInterpolator(new VipInterpolator());
            //横坐标
            beanEndX = DensityUtils.getScreenWidth() - DensityUtils.dp2px(this, 65);
            ValueAnimator wvAnimator1 = ObjectAnimator.ofFloat(beanImage, "x", -DensityUtils.dp2px(this, 60), beanEndX);
            wvAnimator1.setInterpolator(new LinearInterpolator());
            //设置动画位置
            ObjectAnimator growUpAnimator = ObjectAnimator.ofFloat(growUpImage, "translationX", growUpStartX, growUpEndX);
            growUpAnimator.setDuration(2000);
            growUpAnimator.start();
            animatorSet.setDuration(2000);
            animatorSet.play(wvAnimator).with(wvAnimator1);
            animatorSet.start();
        }
    }

    /**
     * 展开成长值
     */
    private void expandGrowUp() {
        isGrowUpOpen = true;
        ValueAnimator translateAnimator = ObjectAnimator.ofFloat(growUpImage, "x", DensityUtils.dp2px(this, 49), growUpStartX);
        translateAnimator.setDuration(700);
        translateAnimator.start();
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                growUpImage.setImageResource(R.mipmap.grow_up_open);
                ValueAnimator translateAnimator1 = ObjectAnimator.ofFloat(growUpImage, "x", growUpStartX, growUpEndX);
                translateAnimator1.setDuration(1000);
                translateAnimator1.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 隐藏成长值 　
     */
    private void collapseGrowUp() {
        isGrowUpOpen = false;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(growUpImage, "x", growUpEndX, growUpStartX);
        ObjectAnimator translateAnimator1 = ObjectAnimator.ofFloat(beanImage, "x", beanEndX, beanEndX + DensityUtils.dp2px(this, 80));
        animatorSet.play(translateAnimator1).with(translateAnimator);
        animatorSet.setDuration(1000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                growUpImage.setImageResource(R.mipmap.grow_up_off);
                beanImage.setVisibility(View.GONE);
                // growUpStartX is already in pixels
                ValueAnimator translateAnimator2 = ObjectAnimator.ofFloat(growUpImage, "x",
                        growUpStartX, DensityUtils.dp2px(VipCenterActivity.this, 49));
                translateAnimator2.setDuration(700);
                translateAnimator2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 升级弹窗
     */
    private void showLevelUpPopup() {
        if (shouldShowLevelUp) {
            shouldShowLevelUp = false;
            //成长值缓存弹窗
            int id = -1;
            String name = "";
            // Reads the growth that onGrowthSuccess caches just before calling here, so it is the
            // fresh response.
            GrowthBean growthBean = ScoreCache.getGrowth();
            if (UserManager.getUserInfo() != null && !TextUtils.isEmpty(UserManager.getUserInfo().openid)) {
                int grouwthLevel = AppPreferences.getInt(this, UserManager.getUserInfo().openid, -1);
                if (growthBean.grouwthValue != 0 && grouwthLevel != -1) {
                    if (growthBean.grouwthValue > 0 && growthBean.grouwthValue < 10000 && grouwthLevel == 0) {
                        id = R.mipmap.vip_center_level2;
                        name = "里程碑M1";
                    } else if (growthBean.grouwthValue >= 10000 && growthBean.grouwthValue < 150000 && grouwthLevel < 10000) {
                        id = R.mipmap.vip_center_level3;
                        name = "里程碑M2";
                    } else if (growthBean.grouwthValue >= 150000 && grouwthLevel < 150000) {
                        id = R.mipmap.vip_center_level4;
                        name = "里程碑M3";
                    } else {
                        return;
                    }
                } else {
                    AppPreferences.putInt(this, UserManager.getUserInfo().openid, growthBean.grouwthValue);
                    return;
                }
                // Clearing first keeps a second popup from stacking inside the same container.
                getLinWrapper().removeAllViews();
                View inflateView = LayoutInflater.from(this).inflate(R.layout.popup_upgrade, null);
                ImageView close = inflateView.findViewById(R.id.img_close);
                ImageView scoreImg = inflateView.findViewById(R.id.img_level);
                TextView title = inflateView.findViewById(R.id.tv_title);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        getLinWrapper().setVisibility(View.GONE);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                title.setText(name);
                scoreImg.setImageResource(id);
                getLinWrapper().addView(inflateView);
                // Black at about 70% alpha (0xB3) dims the page behind the popup.
                getLinWrapper().setBackgroundColor(Color.parseColor("#B3000000"));
                getLinWrapper().setVisibility(View.VISIBLE);
                //避免穿透
                getLinWrapper().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                // Stores the current growth only after a popup is shown, so that tier is not shown
                // again on the next visit.
                AppPreferences.putInt(this, UserManager.getUserInfo().openid, growthBean.grouwthValue);
            }
        }
    }

    /**
     * 添加到数据
     */
    private void addWrapper(BeanWrapper beanWrapper) {
        wrapperMap.put(beanWrapper.viewType, beanWrapper);
        adapter.getData().clear();
        adapter.getData().addAll(getSortedWrappers());
        adapter.notifyDataChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 如果弹窗显示，则消耗这个事件
         */
        if (KeyEvent.KEYCODE_BACK == keyCode && getLinWrapper().isShown()) {
            getLinWrapper().setVisibility(View.GONE);
            return false;
        } else if (KeyEvent.KEYCODE_BACK == keyCode && orderNo != null) {
            // 支付成功页面：MainActivity
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("request_pay_key", 2);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, decides what to reload: 1001 reloads the task
        // section and 1002 reloads the exchange goods.
        if (resultCode == 1001) {
            taskPresenter.load();
        }
        if (resultCode == 1002) {
            scorePresenter.load();
        }
    }

    /**
     * 获取成长值，更新数据
     */
    @Override
    public void onGrowthSuccess(GrowthBean growthBean) {
        // Along with onGrowthError, this is the only place that dismisses the dialog from
        // loadData.
        dismissDialog();
        // Must come before showLevelUpPopup, which reads the growth from ScoreCache.
        ScoreCache.setGrowth(growthBean);
        refreshLayout.refreshComplete();
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 1; // 成长值
        currentWrapper.data = growthBean;
        addWrapper(currentWrapper);

        showLevelUpPopup();
    }

    @Override
    public void onGrowthError(boolean isNetError, String error, String errorCode) {
        dismissDialog();
        refreshLayout.refreshComplete();
    }

    /**
     * 签到次数
     */
    @Override
    public void onSignQuerySuccess(SignQueryBean queryBean, boolean isShowAlert) {
        refreshLayout.refreshComplete();
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 4; // 签到
        currentWrapper.data = queryBean;
        addWrapper(currentWrapper);
    }

    @Override
    public void onSignQueryError(boolean isNetError, String error, String errorCode) {
        refreshLayout.refreshComplete();
    }

    /**
     * 获取权益
     */
    @Override
    public void onEquitySuccess(ArrayList<VipCenterEquityBean> equityBeans) {
        refreshLayout.refreshComplete();
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 5; // 会员特权
        currentWrapper.data = equityBeans;
        addWrapper(currentWrapper);
    }

    @Override
    public void onEquityError(boolean isNetError, String error, String errorCode) {
        refreshLayout.refreshComplete();
    }

    @Override
    public void onMyScoreSuccess(MyScoreBean myScoreBean) {
        // The score is kept only in ScoreCache; re-adding the shared scoreWrapper refreshes
        // section 6 with whatever goods list it already holds.
        refreshLayout.refreshComplete();
        ScoreCache.setMyScore(myScoreBean);
        scoreWrapper.viewType = 6;
        addWrapper(scoreWrapper);
    }

    @Override
    public void onMyScoreError(boolean isNetError, String error, String errorCode) {
        refreshLayout.refreshComplete();
    }

    @Override
    public void onScoreGoodsSuccess(List<ScoreGoodsBean> scoreGoodsBeans) {
        refreshLayout.refreshComplete();
        // A first-page response replaces the list, and later pages append to it.
        if (scorePresenter.page == 1) {
            scoreGoods.clear();
        }
        scoreGoods.addAll(scoreGoodsBeans);
        scoreWrapper.viewType = 6;
        scoreWrapper.data = scoreGoods;
        addWrapper(scoreWrapper);
    }

    @Override
    public void onScoreGoodsError(boolean isNetError, String error, String errorCode) {
        refreshLayout.refreshComplete();
    }

    @Override
    public void onTaskStatusSuccess(String s) {
        // The response string is not used; only a successful reply fills the task section.
        refreshLayout.refreshComplete();
        currentWrapper = new BeanWrapper();
        currentWrapper.viewType = 2; // 任务列表
        currentWrapper.data = "true"; // 占位值，保证不为空
        addWrapper(currentWrapper);
    }

    @Override
    public void onTaskStatusError(boolean isNetError, String error, String errorCode) {
        refreshLayout.refreshComplete();
    }

    @Override
    public void onUserActivitySuccess(List<UserActivityBean> userActivityBeans) {
        refreshLayout.refreshComplete();
        // An empty or null result adds nothing, so any earlier activity section is kept and no
        // empty section is created.
        if (userActivityBeans != null && userActivityBeans.size() > 0) {
            currentWrapper = new BeanWrapper();
            currentWrapper.viewType = 3; // 精彩活动
            currentWrapper.data = userActivityBeans;
            addWrapper(currentWrapper);
        }
    }

    @Override
    public void onUserActivityError(String s, String s1) {
        refreshLayout.refreshComplete();
    }

    /**
     * Starts a trace for this activity after normal creation; the other lifecycle overrides below
     * report their events to the same monitoring library.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Reports the event before passing on to the base class.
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
        // Start and stop are reported to the application-state monitor before the base class
        // handles them.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
