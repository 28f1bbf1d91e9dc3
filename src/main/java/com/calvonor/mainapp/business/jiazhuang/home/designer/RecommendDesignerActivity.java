/*
 * Shows one recommended-designer entry: a title, a description and a horizontal pager of designers
 * with a "current/total" index. initValue reads the title and designer id from the intent and
 * creates the presenter. initData uses that presenter, so initValue must run first. initData shows
 * a dialog and requests the entry. The presenter replies through AtlasDataCallback, and each reply
 * dismisses the dialog before showing the result, a toast or the no-content page. Paging updates
 * the index label through the listener added in initListener.
 */
package com.calvonor.mainapp.business.jiazhuang.home.designer;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.design.decorationcontent.AtlasDataCallback;
import com.calvonor.mainapp.business.jiazhuang.home.designer.adapter.DesignerPagerAdapter;
import com.calvonor.mainapp.frame.bean.jz.designer.RecommendDesignerBean;
import com.calvonor.mainapp.frame.presenter.jiazhuang.RecommendDesignerPresenter;
import com.calvonor.mainapp.frame.utils.StatusBarUtils;
import com.calvonor.mainapp.frame.base.adapter.APSTSViewPager;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.DensityUtils;

@NBSInstrumented
public class RecommendDesignerActivity extends BaseActivity implements AtlasDataCallback, TraceFieldInterface {
    private TextView subTitleView;
    private TextView descriptionView;
    private APSTSViewPager viewPager;
    private TextView indexView;
    private TextView totalCountView;
    private LinearLayout indexLayout;
    /**
     * Intent key for the designer id, read with getIntExtra, so a missing extra gives 0 and 0 is
     * what gets requested.
     */
    public static final String EXTRA_ID = "ID";
    private RecommendDesignerPresenter presenter;
    private int designerId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recommend_designer;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to "推荐设计师".
        if (TextUtils.isEmpty(title)) {
            setTitle("推荐设计师");
        } else {
            setTitle(title);
        }
        designerId = getIntent().getIntExtra(EXTRA_ID, 0);
        presenter = new RecommendDesignerPresenter(mContext, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Sets the status bar to the main_white color resource.
        StatusBarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.main_white));
        subTitleView = (TextView) findViewById(R.id.tvSubTitle);
        descriptionView = (TextView) findViewById(R.id.tvDescription);
        viewPager = (APSTSViewPager) findViewById(R.id.viewPager);
        // The 5dp gap between pages is converted to pixels for the current screen density.
        viewPager.setPageMargin(DensityUtils.dip2px(mContext, 5.0F));
        indexView = (TextView) findViewById(R.id.tvIndex);
        totalCountView = (TextView) findViewById(R.id.tvTotalCount);
        indexLayout = (LinearLayout) findViewById(R.id.indexLayout);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so the label is 1-based: position 2 shows "3".
                indexView.setText(String.valueOf(position + 1));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showDialog();
        presenter.loadRecommendDesigner(designerId);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        dismissDialog();
        // Assumes the presenter always passes a RecommendDesignerBean; any other BaseBean would
        // throw ClassCastException here.
        RecommendDesignerBean mainBean = (RecommendDesignerBean) bean;
        if (mainBean != null) {
            // The index row is shown only once a bean arrives, even if it has no designer list.
            indexLayout.setVisibility(View.VISIBLE);
            subTitleView.setText(mainBean.getTitle());
            descriptionView.setText(mainBean.getDescription());
            if (mainBean.getDesignerListHxAppVos() != null) {
                DesignerPagerAdapter designerPagerAdapter = new DesignerPagerAdapter(mContext, mainBean.getDesignerListHxAppVos());
                viewPager.setAdapter(designerPagerAdapter);
                // A new adapter starts at page 0, so the index resets to "1"; with 4 designers the
                // total reads "/4", and together they read "1/4".
                indexView.setText(String.valueOf(1));
                totalCountView.setText(String.format("/%d", mainBean.getDesignerListHxAppVos().size()));
            }
        }
    }

    @Override
    public void onError(String error) {
        dismissDialog();
        // The presenter's error text is shown as-is in a toast, and the current views are left
        // unchanged.
        ToastUtils.showToast(mContext, error);
    }

    @Override
    public void onNoData(String message) {
        dismissDialog();
        // Replaces the content with the default no-content layout; the message text is not shown.
        showNoDataNoti(getContentView(), R.layout.default_page_no_content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts tracing after the base onCreate; the overrides below report each lifecycle step
        // to the NBS hooks before calling super.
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
