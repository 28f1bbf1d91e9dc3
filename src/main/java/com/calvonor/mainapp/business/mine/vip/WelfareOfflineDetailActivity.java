/*
 * Shows the detail of one offline welfare item, which it fetches by the id read from the launching
 * intent. WelfareOfflinePresenter loads the detail and calls showDetail or showError. The screen
 * uses its own header row and back button, and the header's background fills in with the base
 * colour as the content scrolls. Codes, mall name and notes can be selected so the user can copy
 * them.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.vip.WelfareOfflineBean;
import com.calvonor.mainapp.frame.presenters.mine.vip.WelfareOfflinePresenter;
import com.calvonor.mainapp.frame.presenters.mine.vip.view.WelfareOfflineView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

@NBSInstrumented
public class WelfareOfflineDetailActivity extends BaseActivity implements WelfareOfflineView, TraceFieldInterface {
    /**
     * The launching screen has to put the item id under this key, or initData finds -1 and loads
     * nothing.
     */
    public static final String EXTRA_WELFARE_ID = "welfareofflineDetailID";

    private int welfareId;

    private WelfareOfflineBean welfareBean;

    private ImageView backButton;

    private SimpleDraweeView photo;

    private TextView titleView;

    private TextView dateView;

    private TextView ticketStubView;

    private TextView ticketStub2View;

    private TextView hintView;

    private TextView declareView;

    private RelativeLayout headerLayout;

    private NestedScrollView scrollView;

    /**
     * The scroll distance, in pixels, over which the header colour goes from none to full. An
     * offset of 51 gives a ratio of 51/255 = 0.2.
     */
    private int maxScrollOffset = 255;

    private int toolbarColor;

    private WelfareOfflinePresenter presenter;

    @Override
    protected int getHeaderLayoutId() {
        // Returns -1 instead of a header layout, so the layout's own rl_header and img_back serve
        // as the title bar.
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welfare_offline_detail;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        presenter = new WelfareOfflinePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backButton = (ImageView) findViewById(R.id.img_back);
        photo = (SimpleDraweeView) findViewById(R.id.photo);
        titleView = (TextView) findViewById(R.id.tv_title);
        dateView = (TextView) findViewById(R.id.tv_date);
        ticketStubView = (TextView) findViewById(R.id.tv_ticket_stub);
        ticketStub2View = (TextView) findViewById(R.id.tv_ticket_stub_2);
        hintView = (TextView) findViewById(R.id.tv_hint2);
        declareView = (TextView) findViewById(R.id.tv_declare);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header);

        // These fields can be selected so the user can copy the pickup code, mall name and note.
        ticketStubView.setTextIsSelectable(true);
        ticketStub2View.setTextIsSelectable(true);
        declareView.setTextIsSelectable(true);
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
        // Context.getColor(int) exists only from API 23 (M), so older devices read the colour
        // through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarColor = getColor(R.color.bg__439df7);
        } else {
            toolbarColor = getResources().getColor(R.color.bg__439df7);
        }
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is capped at maxScrollOffset, so the ratio stays between 0 and 1. An
                // offset of 100 gives 100/255 ≈ 0.39, and any offset of 255 or more gives 1.
                float ration = (float) Math.min(scrollView.computeVerticalScrollOffset(), maxScrollOffset) / (float) maxScrollOffset;// 实际比例
                // Past a small threshold, the ratio is raised by 0.1 and capped at 1, so the
                // header darkens sooner. The threshold is 0.05 when maxScrollOffset reaches half
                // the screen height, and 0.08 otherwise. A ratio of 0.06 becomes 0.16 under the
                // first rule and stays 0.06 under the second. A ratio of 0.95 becomes 1 under
                // either.
                if(maxScrollOffset >= ScreenConstants.SCREEN_HEIGHT/2){
                    ration = (ration > 0.05f)?Math.min(1f,(ration + 0.1f)):Math.min(1f,ration);
                }else{
                    ration = (ration > 0.08f)?Math.min(1f,(ration + 0.1f)):Math.min(1f,ration);
                }
                // 计算出最终的颜色，ration为透明度，toolbarColor为颜色的基础色
                int newColor = LoadMoreRecyclerView.blendColor(ration, toolbarColor);
                headerLayout.setBackgroundColor(newColor);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives -1, which shows a data-error toast and skips both the dialog and
        // the request.
        welfareId = getIntent().getIntExtra(EXTRA_WELFARE_ID, -1);
        if (welfareId == -1) {
            ToastUtils.showToast(WelfareOfflineDetailActivity.this, getResString(R.string.data_error));
        } else {
            showDialog();
            presenter.loadDetail(welfareId);
        }
    }

    @Override
    public void showDetail(WelfareOfflineBean welfareBean) {
        dismissDialog();
        // Each text is null-checked through TextUtils.isEmpty, and an empty title becomes "".
        titleView.setText(TextUtils.isEmpty(welfareBean.getTitle()) ? "" : welfareBean.getTitle());
        // The date, mall and pickup code all come from getData(). When it is null, those views
        // keep whatever the layout gave them.
        if(null != welfareBean.getData()){
            dateView.setText(TextUtils.isEmpty(welfareBean.getData().getExpireDate()) ? "" : "有效期：" + welfareBean.getData().getExpireDate());
            // The mall row is hidden when there is no mall name and shown again when there is one.
            if(TextUtils.isEmpty(welfareBean.getData().getMallName())){
                ticketStub2View.setVisibility(View.GONE);
            }else{
                ticketStub2View.setVisibility(View.VISIBLE);
                ticketStub2View.setText("自提商场：" + (TextUtils.isEmpty(welfareBean.getData().getMallName()) ? "" : welfareBean.getData().getMallName()));
            }
            // The label is always shown; an empty code leaves only the label.
            ticketStubView.setText("自提劵码：" + (TextUtils.isEmpty(welfareBean.getData().getCdkey()) ? "" : welfareBean.getData().getCdkey()));
        }
        // An empty note is replaced by a fixed placeholder text.
        declareView.setText(TextUtils.isEmpty(welfareBean.getNote()) ? "暂无说明" : welfareBean.getNote());
        // Only the first item's image is shown, requested at 72dp converted to pixels for this
        // screen.
        if(null != welfareBean.getItems() && welfareBean.getItems().size() > 0){
            photo.setImageURI(ImageUrlUtils.buildImageUrl(welfareBean.getItems().get(0).getImageUrl(), DensityUtils.dip2px(this, 72f), 1f));
        }
    }

    /**
     * On failure the dialog is closed and only a toast is shown. Offline gets the network hint;
     * online gets the server message, or a fixed fallback when that message is empty.
     */
    @Override
    public void showError(boolean isNetError, String stateCode, String msg) {
        dismissDialog();
        if (NetworkUtils.isNetworkAvailable(WelfareOfflineDetailActivity.this)) {
            if(TextUtils.isEmpty(msg)){
                ToastUtils.showToast(WelfareOfflineDetailActivity.this, "获取福利包详情失败");
            }else{
                ToastUtils.showToast(WelfareOfflineDetailActivity.this, msg);
            }
        } else {
            ToastUtils.showToast(WelfareOfflineDetailActivity.this, getResString(R.string.network_error_hint));
        }
    }

    /**
     * Like the other lifecycle overrides here, this reports the class name to the NBS trace
     * classes around the base call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
