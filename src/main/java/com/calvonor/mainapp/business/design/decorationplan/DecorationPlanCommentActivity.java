/*
 * Shows a screen with two pages of plan-comment lists, a resolved-count header and an upload
 * button. initValue reads the decorate type from the intent and builds the presenter. initWidget
 * binds the views and sets their fixed texts. initData creates the two list fragments, wires them
 * into the pager and tab strip, and asks the presenter for the count, which comes back through
 * setResolveCount. Pager scrolling tells the shared ScrollableLayout which fragment's list to
 * follow, and the fragments report list scrolling back through onHideButton and onShowButton,
 * which fade the upload button. A tap made while logged out is kept in pendingAsk and carried out
 * in onResume once the user is logged in.
 */
package com.calvonor.mainapp.business.design.decorationplan;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.DesignHelper;
import com.calvonor.mainapp.business.jiazhuang.AskDetailNavigator;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.view.LinePagerSlidingTabStrip;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableHelper;
import com.calvonor.mainapp.frame.view.scrollableLayout.ScrollableLayout;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.adapter.TabPagerAdapter;
import com.calvonor.mainapp.business.design.housetype.presenter.HouseTypePresenter;
import com.calvonor.mainapp.business.design.housetype.presenter.view.HouseTypeCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * 方案点评
 */
@NBSInstrumented
public class DecorationPlanCommentActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, DecorationPlanListFragment.ScrollStateListener, HouseTypeCallback2, TraceFieldInterface {
    /**
     * Intent extra key for the decorate type; when the extra is absent, initValue stores -1 and
     * that value is what requestResolveCount receives.
     */
    public static final String KEY_DECORATE_TYPE = "decorate_type";

    private APSTSViewPager viewPager;

    private TextView tvResolveCount;

    private TextView tvUnit;

    private TextView tvResolvedType;

    private TextView tvResolvedName;

    private Button btnAsk;

    private List<Fragment> fragments;

    private ScrollableLayout scrollableLayout;

    private LinePagerSlidingTabStrip tabStrip;

    private List<String> titles = new ArrayList<>();

    public NBSTraceUnit traceUnit;

    @Override
    public void _nbs_setTrace(NBSTraceUnit nbsTraceUnit) {
        this.traceUnit = nbsTraceUnit;
    }

    @Override
    protected int getHeaderLayoutId() {
        return super.getHeaderLayoutId();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_decoration_plan2;
    }

    /**
     * Set when the upload button is tapped while checkLogin fails; onResume reads it to open the
     * upload screen once UserManager reports a login.
     */
    private boolean pendingAsk = false;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        decorateType = getIntent().getIntExtra(KEY_DECORATE_TYPE, -1);
        // The activity is passed both as context and as the HouseTypeCallback2, so the presenter's
        // count result arrives in setResolveCount below.
        presenter = new HouseTypePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        viewPager = (APSTSViewPager) findViewById(R.id.vp_pager);
        tvResolveCount = (TextView) findViewById(R.id.tv_resolve_count);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvResolvedName = (TextView) findViewById(R.id.tv_resolved_name);
        tvResolvedType = (TextView) findViewById(R.id.tv_resolved_type);
        btnAsk = (Button) findViewById(R.id.btn_ask);
        scrollableLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
        tabStrip = (LinePagerSlidingTabStrip) findViewById(R.id.tab_title);
        tabStrip.setSelectTextSize(18);
        tabStrip.setSelectLineWidth(6);
        setTitle("方案点评");
        tvUnit.setText("条");
        tvResolvedType.setText("已 进 行 方 案 点 评");
        tvResolvedName.setText("PROGRAM COMMENT");
        btnAsk.setText("上传方案");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fragments = new ArrayList<>();
        fragments.clear();
        // Both fragments share this activity's ScrollableLayout, and their indexes match their
        // pager positions: 0 for the latest list, 1 for the resolved list. Registering the
        // activity as scroll listener lets list scrolling fade the upload button.
        DecorationPlanListFragment fragmentalready = DecorationPlanListFragment.newInstance(DecorationPlanListFragment.TYPE_LATEST, scrollableLayout);
        fragmentalready.setFragmentIndex(0);
        fragmentalready.setSelectIndex(0);
        fragments.add(fragmentalready);
        fragmentalready.setScrollListener(this);

        DecorationPlanListFragment fragmentcomment = DecorationPlanListFragment.newInstance(DecorationPlanListFragment.TYPE_RESOLVED, scrollableLayout);
        fragmentcomment.setFragmentIndex(1);
        fragmentcomment.setSelectIndex(1);
        fragments.add(fragmentcomment);
        fragmentcomment.setScrollListener(this);

        // Titles pair with fragments by position in the adapter, so this order must match the
        // order the fragments were added.
        titles.add("最新");
        titles.add("已解决");

        // With two pages, an offscreen limit of 1 keeps both fragments alive, so switching tabs
        // does not rebuild either list.
        viewPager.setOffscreenPageLimit(1);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager()
                , mContext, fragments, titles);

        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);

        presenter.requestResolveCount(decorateType);

        viewPager.setCurrentItem(0);
        // Sets page 0 as the scroll target up front; onPageScrolled only updates it when the pager
        // moves.
        scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(0));
    }

    @Override
    protected void initListener(final Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        viewPager.setOnPageChangeListener(this);
        btnAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // When checkLogin returns false, the tap is only remembered in pendingAsk;
                // onResume opens the upload screen after the user returns logged in.
                if (AskDetailNavigator.checkLogin(mContext)) {
                    DesignHelper.onUploadPlanClick();
                    Intent intent = new Intent(mContext, PoseDecPlanActivity.class);
                    intent.putExtra("ask_type", 2);
                    mContext.startActivity(intent);
                } else {
                    pendingAsk = true;
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //发布问答需要先跳转登录
        if (pendingAsk && UserManager.isLogin()) {
            // Cleared before launching, so one remembered tap opens the upload screen once and
            // later resumes do nothing.
            pendingAsk = false;
            DesignHelper.onUploadPlanClick();
            Intent intent = new Intent(mContext, PoseDecPlanActivity.class);
            intent.putExtra("ask_type", 2);
            mContext.startActivity(intent);
        }
    }

    private HouseTypePresenter presenter;
    private int decorateType;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the leftmost page on screen, so during a swipe between pages 0 and 1 it
        // stays 0 until the swipe completes. The cast needs every fragment in the list to
        // implement ScrollableChild, which DecorationPlanListFragment does.
        scrollableLayout.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) fragments.get(position));

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setResolveCount(String resolveCount) {
        // A null count leaves the previous text in place.
        if (resolveCount != null)
            tvResolveCount.setText(resolveCount);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * True while a fade-out runs, so the repeated onHideButton calls a scroll can send do not
     * restart it. The end of either fade clears it.
     */
    boolean animating = false;

    private void animateButtonOut() {
        // The animator is built on every call, but it only starts when no fade-out is already
        // running. It takes the button's alpha from 1 to 0 over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(btnAsk, "alpha", 1, 0).setDuration(500);
        if (!animating) {
            animating = true;
            animator.start();
            animator.addListener(new ObjectAnimator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animating = false;

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

    }

    private void animateButtonIn() {
        // Fade-in from alpha 0 to 1 over 500 ms; it does not check animating, and its end also
        // clears that flag.
        ObjectAnimator animator = ObjectAnimator.ofFloat(btnAsk, "alpha", 0, 1).setDuration(500);
        animator.start();
        animator.addListener(new ObjectAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onHideButton() {
        animateButtonOut();
    }

    @Override
    public void onShowButton() {
        animateButtonIn();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the tracing agent's trace for this activity after the base class has created it.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // This and the lifecycle hooks below report each stage to the tracing agent by class name
        // before or after delegating to the base class.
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
