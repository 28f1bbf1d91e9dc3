/*
 * Shows the member's growth value and level. The bean comes from ScoreCache when present;
 * otherwise GrowthPresenter loads it, and onGrowthLoaded caches it before drawing. updateProgress
 * picks a level image, a duration and a target length, then slides the progress line in. On each
 * animation frame the revealed length is compared with multiples of one eighth of the screen
 * width, and each of the four badges fades in once its milestone is passed. A separate scroll
 * listener blends the header background in as the page scrolls, and the lifecycle overrides report
 * each event to the NBS tracing hooks.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.GrowthBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.GrowthView;
import com.calvonor.mainapp.frame.presenter.mine.vip.GrowthPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

/**
 * 会员等级：展示成长值与等级进度
 */
@NBSInstrumented
public class VipLevelActivity extends BaseActivity implements GrowthView, TraceFieldInterface {

    private GrowthPresenter presenter;
    private ImageView backButton;

    private RelativeLayout headerLayout;
    private NestedScrollView scrollView;
    /**
     * Scroll distance over which the header goes from transparent to fully colored; larger offsets
     * are clamped, so the ratio tops out at 1.
     */
    private int scrollThreshold = 255;
    /**
     * Resolved once in initListener, before the scroll listener can first read it.
     */
    private int headerColor;

    private TextView growthText;
    private ImageView badge1;
    private ImageView badge2;
    private ImageView badge3;
    private ImageView badge4;
    private View progressLine;
    private ImageView levelImage;
    /**
     * One eighth of screenWidth; the badges sit at 1, 3, 5 and 7 of these steps along the line.
     */
    private int milestoneStep;
    private int screenWidth;
    /**
     * Final length in pixels that the line reveals, set per growth tier in updateProgress.
     */
    private float progressLength;
    /**
     * Rewritten on every animation frame and read by the badge checks in the same listener.
     */
    private float currentProgress;
    private long animDuration;

    private GrowthBean growthBean;
    private int growthValue = 0;

    @Override
    protected int getHeaderLayoutId() {
        // No separate header layout id is given; the content layout carries its own rl_header and
        // back button, whose background the scroll listener fades.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vip_level;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        presenter = new GrowthPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        badge1 = (ImageView) findViewById(R.id.img_1);
        badge2 = (ImageView) findViewById(R.id.img_2);
        badge3 = (ImageView) findViewById(R.id.img_3);
        badge4 = (ImageView) findViewById(R.id.img_4);
        progressLine = findViewById(R.id.line_2);
        backButton = (ImageView) findViewById(R.id.img_back);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);

        growthText = (TextView) findViewById(R.id.tv_growth);
        levelImage = (ImageView) findViewById(R.id.img_level);


        // Hidden until updateProgress has computed its length, so no partial line shows before
        // data arrives.
        progressLine.setVisibility(View.GONE);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Context.getColor exists only from API 23 (M); older versions go through
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            headerColor = getColor(R.color.pink_FBCBAE);
        } else {
            headerColor = getResources().getColor(R.color.pink_FBCBAE);
        }

        // 根据滚动距离渐变标题栏背景色
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Example: an offset of 51 gives 51/255 = 0.2, and in the else branch 0.2 > 0.08
                // gives min(1, 0.3) = 0.3. An offset of 300 clamps to 255, which gives a ratio of
                // 1.
                float ratio = (float) Math.min(scrollView.computeVerticalScrollOffset(), scrollThreshold)
                        / scrollThreshold;
                // The cut-off for the 0.1 boost is 0.05 when scrollThreshold is at least half of
                // SCREEN_HEIGHT and 0.08 otherwise; below the cut-off the ratio is used unchanged,
                // so the header stays nearly transparent near the top.
                if (scrollThreshold >= ScreenConstants.SCREEN_HEIGHT / 2) {
                    ratio = ratio > 0.05f ? Math.min(1f, ratio + 0.1f) : Math.min(1f, ratio);
                } else {
                    ratio = ratio > 0.08f ? Math.min(1f, ratio + 0.1f) : Math.min(1f, ratio);
                }

                // The ratio and the base color go to getColorWithAlpha, and the result replaces
                // the header background on every scroll event.
                int newColor = LoadMoreRecyclerView.getColorWithAlpha(ratio, headerColor);
                headerLayout.setBackgroundColor(newColor);

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A cached bean skips the request; only a missing one triggers loadGrowth, whose result
        // comes back through onGrowthLoaded.
        growthBean = ScoreCache.getGrowthBean();

        if (growthBean == null) {
            presenter.loadGrowth();
        } else {
            updateProgress(growthBean);
        }
    }

    //依次显示徽章和动画
    private void updateProgress(GrowthBean growthBean) {
        // Example with screenWidth 1080, so milestoneStep is 135, and growthValue 5000: the length
        // is 5000/10000*135*2 + 135*3 = 540, so badge 1 (135) and badge 2 (past 405) appear. Below
        // 10000 the length stays under 5 steps, and below 150000 it stays under 7, so each tier
        // stops before the next tier's badge.
        growthText.setText("成长值：" + growthBean.grouwthValue);
        growthValue = growthBean.grouwthValue;

        screenWidth = DensityUtils.getScreenWidth();
        milestoneStep = screenWidth / 8;


        // Zero growth draws exactly one step, which reaches badge 1 only at the very end of the
        // animation.
        if (growthValue == 0) {
            progressLength = milestoneStep;
            animDuration = 1000;
            levelImage.setImageResource(R.mipmap.vip_center_level1);
        } else if (growthValue < 10000) {
            animDuration = 2000;
            progressLength = growthValue * 1.0f / 10000 * milestoneStep * 2 + milestoneStep * 3;
            levelImage.setImageResource(R.mipmap.vip_center_level2);
        } else if (growthValue < 150000) {
            animDuration = 4000;
            progressLength = growthValue * 1.0f / 150000 * milestoneStep * 2 + milestoneStep * 5;
            levelImage.setImageResource(R.mipmap.vip_center_level3);
        } else {
            animDuration = 6000;
            // The top tier ignores the value and fills almost the whole width, stopping a fifth of
            // a step short of the edge; with 1080 pixels that is 1080 - 27 = 1053, past badge 4 at
            // 945.
            progressLength = screenWidth - milestoneStep / 5;
            levelImage.setImageResource(R.mipmap.vip_center_level4);
        }

        progressLine.setVisibility(View.VISIBLE);

        // The line starts a full screen width to the left and slides right until progressLength
        // pixels of it are on screen, e.g. from -1080 to -540 for a length of 540.
        ObjectAnimator oa = ObjectAnimator.ofFloat(progressLine, "translationX",
                -screenWidth, -(screenWidth - progressLength));
        oa.setDuration(animDuration);
        oa.start();
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Fraction times length gives the pixels revealed so far, in the same units as the
                // badge thresholds; the isShown checks keep each badge from restarting its fade on
                // later frames.
                currentProgress = animation.getAnimatedFraction() * progressLength;
                if (currentProgress >= milestoneStep && !badge1.isShown()) {
                    showBadge(badge1);
                }
                // Badge 2 needs strictly more than three steps; any positive growth value below
                // 10000 gives that, because its length starts above 3 steps.
                if (currentProgress > milestoneStep * 3 && !badge2.isShown()) {
                    showBadge(badge2);
                }
                if (currentProgress >= milestoneStep * 5 && !badge3.isShown()) {
                    showBadge(badge3);
                }
                if (currentProgress >= milestoneStep * 7 && !badge4.isShown()) {
                    showBadge(badge4);
                }
            }
        });


    }

    private void showBadge(ImageView view) {
        // Made visible before the 300 ms alpha fade from 0 to 1 so the fade can be seen; once
        // visible, the isShown check in the frame listener skips this badge.
        view.setVisibility(View.VISIBLE);

        //透明度0-1
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        oa2.setDuration(300);
        oa2.start();


    }

    @Override
    public void onGrowthLoaded(GrowthBean bean) {
        // Cached before drawing, so the next visit's initData can draw without a request.
        ScoreCache.saveGrowthBean(bean);
        updateProgress(bean);
    }

    @Override
    public void onLoadError(boolean isServiceType, String errCode, String errMsg) {
        // When offline, the network message is shown. When connected, a service-type error or an
        // empty message shows the generic text; otherwise the server's message is shown.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.show(this, getResString(R.string.network_error));
        } else {
            if (isServiceType || TextUtils.isEmpty(errMsg)) {
                ToastUtils.show(this, "获取成长值失败");
            } else {
                ToastUtils.show(this, errMsg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts after the superclass has created the activity; the other overrides report
        // to the NBS hooks before calling super.
        super.onCreate(savedInstanceState);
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
