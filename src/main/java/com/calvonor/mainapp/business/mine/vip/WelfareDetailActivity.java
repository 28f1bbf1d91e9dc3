/*
 * Shows one welfare package's details. initData reads the id from the intent extra; unless the id
 * is missing, it shows a progress dialog and asks WelfarePresenter for the package.
 * onWelfareLoaded or onLoadError then closes the dialog. The first fills the title, expiry date,
 * ticket number, optional password, description and photo; the second shows a toast. The ticket
 * fields and the description are selectable so they can be copied, and the header background
 * blends in as the page scrolls, the same way as on the level screen.
 */
package com.calvonor.mainapp.business.mine.vip;

import android.os.Build;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.utils.DateFormatUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareBean;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.WelfareView;
import com.calvonor.mainapp.frame.presenter.mine.vip.WelfarePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.Date;

/**
 * 福利包详情Activity
 */
@NBSInstrumented
public class WelfareDetailActivity extends BaseActivity implements WelfareView, TraceFieldInterface {
    /**
     * Intent extra key for the package id; callers must put an int, because initData reads it with
     * getIntExtra.
     */
    public static final String EXTRA_WELFARE_DETAIL_ID = "welfareDetailID";

    private WelfarePresenter presenter;

    /**
     * Holds -1 when the extra is missing, which initData treats as a data error.
     */
    private int welfareId;
    private WelfareBean welfareBean;

    private ImageView backButton;
    private SimpleDraweeView photo;
    private TextView titleText;
    private TextView dateText;
    private TextView ticketNumberText;
    private TextView ticketPwdText;
    private TextView hintText;
    private TextView declareText;

    private RelativeLayout headerLayout;
    private NestedScrollView scrollView;
    /**
     * Scroll distance over which the header color goes from none to full; larger offsets are
     * clamped to it.
     */
    private int scrollThreshold = 255;
    private int headerColor;

    @Override
    protected int getHeaderLayoutId() {
        // No separate header layout id is given; the header and back button live in
        // activity_welfare_detail as rl_header and img_back.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welfare_detail;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        presenter = new WelfarePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        backButton = (ImageView) findViewById(R.id.img_back);
        photo = (SimpleDraweeView) findViewById(R.id.photo);
        titleText = (TextView) findViewById(R.id.tv_title);
        dateText = (TextView) findViewById(R.id.tv_date);
        ticketNumberText = (TextView) findViewById(R.id.tv_ticket_stub);
        ticketPwdText = (TextView) findViewById(R.id.tv_ticket_stub_2);
        hintText = (TextView) findViewById(R.id.tv_hint2);
        declareText = (TextView) findViewById(R.id.tv_declare);

        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header);

        // 设置可以被复制
        ticketNumberText.setTextIsSelectable(true);
        ticketPwdText.setTextIsSelectable(true);
        declareText.setTextIsSelectable(true);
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
            headerColor = getColor(R.color.bg__439df7);
        } else {
            headerColor = getResources().getColor(R.color.bg__439df7);
        }

        // 根据滚动距离渐变标题栏背景色
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Example: an offset of 102 gives 102/255 = 0.4, above either cut-off, so 0.5 goes
                // to getColorWithAlpha; offsets of 255 or more give full color.
                float ratio = (float) Math.min(scrollView.computeVerticalScrollOffset(), scrollThreshold)
                        / scrollThreshold;
                // The cut-off for the 0.1 boost is 0.05 when scrollThreshold is at least half of
                // SCREEN_HEIGHT and 0.08 otherwise; smaller ratios pass through unchanged.
                if (scrollThreshold >= ScreenConstants.SCREEN_HEIGHT / 2) {
                    ratio = ratio > 0.05f ? Math.min(1f, ratio + 0.1f) : Math.min(1f, ratio);
                } else {
                    ratio = ratio > 0.08f ? Math.min(1f, ratio + 0.1f) : Math.min(1f, ratio);
                }

                int newColor = LoadMoreRecyclerView.getColorWithAlpha(ratio, headerColor);
                headerLayout.setBackgroundColor(newColor);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Without the extra, the default -1 comes back and only the data_error toast appears; no
        // request is made and no dialog is shown.
        welfareId = getIntent().getIntExtra(EXTRA_WELFARE_DETAIL_ID, -1);

        if (welfareId == -1) {
            ToastUtils.show(this, getResString(R.string.data_error));
        } else {
            showDialog();
            presenter.loadWelfare(welfareId);
        }
    }

    @Override
    public void onWelfareLoaded(WelfareBean bean) {
        // Each text falls back to a fixed value when its source is empty: an empty name gives an
        // empty title, and an empty description gives 暂无说明.
        dismissDialog();

        titleText.setText(TextUtils.isEmpty(bean.getBenefitName()) ? "" : bean.getBenefitName());
        // getExpireTime is passed to Date(long), so it must be epoch milliseconds; it is shown as
        // yyyy-MM-dd after the 有效期 label.
        dateText.setText("有效期：" + DateFormatUtils.format(new Date(bean.getExpireTime()), "yyyy-MM-dd"));
        ticketNumberText.setText(
                "券号：" + (TextUtils.isEmpty(bean.getTicketNumber()) ? "" : bean.getTicketNumber()));
        declareText.setText((TextUtils.isEmpty(bean.getContentDesc()) ? "暂无说明" : bean.getContentDesc()));

        // The password row is hidden entirely when there is no password, rather than showing an
        // empty label.
        if (TextUtils.isEmpty(bean.getTicketPwd())) {
            ticketPwdText.setVisibility(View.GONE);
        } else {
            ticketPwdText.setVisibility(View.VISIBLE);
            ticketPwdText.setText(
                    "密码：" + (TextUtils.isEmpty(bean.getTicketPwd()) ? "" : bean.getTicketPwd()));
        }

        // Only benefitsType 1 gets a circular photo; other types keep the view's existing
        // hierarchy settings.
        if (bean.getBenefitsType() == 1) {
            photo.getHierarchy()
                    .setRoundingParams(RoundingParams.asCircle());
        }
        //加载图片
        photo.setImageURI(ImageUrlUtils.getImageUrl(bean.getImgPath(),
                DensityUtils.dp2px(this, 72f), 1f));
    }

    @Override
    public void onLoadError(boolean isServiceType, String errCode, String errMsg) {
        // The network check comes first; when connected, the server message is shown, or the
        // generic text if it is empty. Unlike the level screen, isServiceType is not consulted.
        dismissDialog();
        if (NetworkUtils.isConnected(this)) {
            if (TextUtils.isEmpty(errMsg)) {
                ToastUtils.show(this, "获取福利包详情失败");
            } else {
                ToastUtils.show(this, errMsg);
            }
        } else {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the superclass has created the activity; the other overrides call
        // the NBS hooks before super.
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
