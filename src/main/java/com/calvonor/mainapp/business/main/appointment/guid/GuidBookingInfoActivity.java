/*
 * Shows one guide booking's details, looked up by the booking number passed in the starting
 * Intent. Every load goes through BookingInfoPresenter.loadBookingInfo, and the presenter answers
 * through onBookingInfoLoaded or onRequestFailed. Those callbacks fill the text views, the
 * progress steps and the action buttons, and cache the guide's openId, mobile and market status
 * for later clicks. Pull-to-refresh, the failure view's retry, onRefresh and a successful return
 * from the comment screen all repeat the same load. Failure and empty states go into a container
 * inflated from a ViewStub the first time it is needed.
 */
package com.calvonor.mainapp.business.main.appointment.guid;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.CommentHomeActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.appointment.GuidBookingInfoBean;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.mvp.appointment.guide.BookingInfoPresenter;
import com.calvonor.mainapp.frame.mvp.view.appointment.guide.BookingInfoView;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.view.stepview.VerticalStepView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.StatusView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

//方导预约详情
@NBSInstrumented
public class GuidBookingInfoActivity extends BaseActivity implements View.OnClickListener, BookingInfoView {

    /**
     * Created in initValue, so it must exist before initListener's refresh handler or initData's
     * first load can call it.
     */
    private BookingInfoPresenter presenter;
    private VerticalStepView stepView;
    /**
     * Used as a switch case label in onActivityResult, so it has to stay a compile-time constant.
     */
    private final int requestCode = 1;
    private TextView guidNameText;//方导姓名
    private TextView marketNameText;//市场名称
    private TextView marketAddressText;//市场地址
    private SimpleDraweeView avatarImage;//方导头像
    private TextView arriveTimeText;//到达时间
    private TextView bookingNumberText;//预约单编号
    private TextView createTimeText;//预约时间
    private TextView userNameText;//用户姓名
    private TextView userMobileText;//用户手机号
    private Button cancelBookingButton;//取消预约
    private Button contactGuidButton;//联系方导
    private Button commentButton;//点评
    private PullToRefreshFrameLayout refreshLayout;
    private ScrollView scrollView;
    private ImageView contactBrokerImage;//联系经纪人
    private RelativeLayout personLayout;

    /**
     * 预约编号
     */
    private String bookingNumber;
    /**
     * 市场状态
     */
    private int marketStatus;

    /**
     * 方导openId
     */
    private String guidOpenId;

    /**
     * Intent extra key under which a caller must put the booking number; initData reads it once
     * and every later request reuses it.
     */
    public static final String BOOKING_NUMBER_KEY = "booking_number";

    /**
     * Set on each successful load and dialed by the contact-guide button; when it is empty the
     * hotline string resource is dialed instead.
     */
    private String guidMobile;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_guid_booking_info;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle(getString(R.string.booking_detail));
        presenter = new BookingInfoPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        stepView = (VerticalStepView) findViewById(R.id.vs_order_status);
        guidNameText = (TextView) findViewById(R.id.tv_guid_name);
        marketAddressText = (TextView) findViewById(R.id.tv_market_address);
        marketNameText = (TextView) findViewById(R.id.tv_market_name);
        arriveTimeText = (TextView) findViewById(R.id.tv_arrive_time);
        bookingNumberText = (TextView) findViewById(R.id.tv_booking_number);
        createTimeText = (TextView) findViewById(R.id.tv_create_time);
        userNameText = (TextView) findViewById(R.id.tv_user_name);
        userMobileText = (TextView) findViewById(R.id.tv_user_mobile);
        cancelBookingButton = (Button) findViewById(R.id.btn_cancel_booking);
        contactGuidButton = (Button) findViewById(R.id.btn_contact_guid);
        commentButton = (Button) findViewById(R.id.btn_comment);
        avatarImage = (SimpleDraweeView) findViewById(R.id.sdv_avatar);
        // The pull-to-refresh frame wrapping the scroll view; its refreshing state decides whether
        // a result only stops the spinner or replaces the content with a status view.
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        contactBrokerImage = getImageView(R.id.iv_contact_broker);
        personLayout = (RelativeLayout) findViewById(R.id.rl_person);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cancelBookingButton.setOnClickListener(this);
        contactGuidButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        contactBrokerImage.setOnClickListener(this);
        personLayout.setOnClickListener(this);

        /**
         * 给Scrollview加下拉刷新
         */
        refreshLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling down is allowed only when the scroll view is already at its top, so
                // normal scrolling is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadBookingInfo(bookingNumber);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The number is read only here, on first creation; it may be null if the extra was not
        // set, and it is then passed on unchanged.
        bookingNumber = getIntent().getStringExtra(BOOKING_NUMBER_KEY);
        presenter.loadBookingInfo(bookingNumber);
    }

    @Override
    protected void onActivityResult(int resultRequestCode, int resultCode, Intent intentData) {
        switch (resultRequestCode) {
            // Only the comment screen is started with this code; a RESULT_OK return reloads the
            // booking so every view is rebuilt from fresh data.
            case requestCode:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.loadBookingInfo(bookingNumber);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 方导预约详情加载成功
     */
    @Override
    public void onBookingInfoLoaded(GuidBookingInfoBean bookingInfo) {
        // A null bean counts as no data: a first load shows the empty view, while a
        // pull-to-refresh only stops its spinner and keeps the content already shown.
        if (bookingInfo == null) {
            if (!refreshLayout.isRefreshing()) {
                showEmptyView();
            } else {
                refreshLayout.refreshComplete();
            }
        } else {
            refreshLayout.refreshComplete();

            // Cached for the broker chat and guide home page clicks, which run after this callback
            // has returned.
            guidOpenId = bookingInfo.getGuidOpenId();

            guidMobile = bookingInfo.getGuideMobile();

            /**
             * 方导信息
             */

            guidNameText.setText(bookingInfo.getGuidName());
            marketAddressText.setText(bookingInfo.getMarketAddress());
            marketNameText.setText(bookingInfo.getMarketName());
            arriveTimeText.setText(DateUtils.formatTime(bookingInfo.getArriveAtTime(), ""));

            /**
             * 预约信息
             */
            bookingNumberText.setText(bookingNumber);
            createTimeText.setText(DateUtils.formatTime(bookingInfo.getCreateTime(), ""));
            userNameText.setText(bookingInfo.getUserRealname());
            userMobileText.setText(bookingInfo.getUserMobile());

            /**
             * 方导头像
             */
            String url = bookingInfo.getGuidImagUrl();
            // The avatar URL is resized through ImageUrlUtils to the avatar size with a 1.0 scale
            // factor before Fresco loads it.
            avatarImage.setImageURI(ImageUrlUtils.buildSizedUrl(url, ImageUrlUtils.AVATAR_SIZE, 1.0f));

            /**
             * 预约单进度
             */
            List<GuidBookingInfoBean.ProgressesBean> progresses = bookingInfo.getProgresses();
            // With a null or empty progress list the step view is left as it was, so a refresh
            // that returns no steps keeps the earlier ones.
            if (null != progresses && progresses.size() > 0) {
                ArrayList<String> titles = new ArrayList<>();

                // Records whether any step had status 1 or -2, so the fallback after the loop
                // knows if a current position was set.
                boolean seted = false;
                for (int i = 0; i < progresses.size(); i++) {

                    GuidBookingInfoBean.ProgressesBean bean = progresses.get(i);
                    titles.add(bean.getTitle());

                    // Each matching step overwrites the current position, so the last matching
                    // step wins. For statuses 0, 1, 0 the position is 1 with the main blue colour;
                    // status -2 also sets the failure icon and a gray colour.
                    if(bean.getStatus() == 1){
                        stepView.setCurrentPosition(i);
                        stepView.setCurrentColor(getResources().getColor(R.color.main_blue));
                        seted = true;
                    }else if(bean.getStatus() == -2){
                        stepView.setCurrentPosition(i);
                        stepView.setCurrentIcon(getResources().getDrawable(R.mipmap.icon_booking_fail));
                        stepView.setCurrentColor(getResources().getColor(R.color.gray_444444));
                        seted = true;
                    }
                }

                stepView.setSteps(titles);
                stepView.setVisibility(View.VISIBLE);

                //没有进行中或失败的步骤时全部标为完成
                if(seted == false){
                    stepView.setCurrentPosition(progresses.size());
                }
            }

            /**
             * 市场状态
             */
            marketStatus = bookingInfo.getMarketStatus();
            // Status -2 shows a disabled cancel button with the canceled text, status 0 an enabled
            // cancel button, and any other value hides it.
            if (marketStatus == -2) {
                cancelBookingButton.setVisibility(View.VISIBLE);
                cancelBookingButton.setEnabled(false);
                cancelBookingButton.setText(getString(R.string.canceled));
            } else if (marketStatus == 0) {
                cancelBookingButton.setVisibility(View.VISIBLE);
                cancelBookingButton.setEnabled(true);
                cancelBookingButton.setText(getString(R.string.cancel_booking));
            } else {
                cancelBookingButton.setVisibility(View.GONE);
            }

            /**
             * 是否可以评论
             */
            if (marketStatus == 1 && !bookingInfo.isComment()) {
                commentButton.setVisibility(View.VISIBLE);
            } else {
                commentButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestFailed(String errorCode, String errorMessage) {
        // As with an empty result, the failure view replaces the content only when no
        // pull-to-refresh is running; either way the server's message is shown as a toast.
        if (!refreshLayout.isRefreshing()) {
            showLoadFailView();
        } else {
            refreshLayout.refreshComplete();
        }
        ToastUtils.show(this, errorMessage);
    }

    /**
     * 重新加载预约详情
     */
    @Override
    public void onRefresh() {
        // Callback from the BookingInfoView interface; it repeats the same load used by the first
        // open and by pull-to-refresh.
        presenter.loadBookingInfo(bookingNumber);
    }

    @Override
    public void onClick(View v) {
        // The tracing engine's enter and exit calls bracket the whole switch, so every branch must
        // fall through to the exit call at the end.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_contact_guid://联系方导
                // Any exception from building or starting the dial Intent is caught and ignored,
                // so a failed dial leaves the screen unchanged.
                try {
                    if(!TextUtils.isEmpty(guidMobile)){
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" +guidMobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" +getResString(R.string.tips_hot_line)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.iv_contact_broker://联系经纪人
                // The chat is started only when a load has supplied the guide's openId; otherwise
                // a toast says there is no guide info.
                if (!TextUtils.isEmpty(guidOpenId)) {
                    BrokerChatLauncher brokerChatLauncher = new BrokerChatLauncher(this);
                    brokerChatLauncher.startChat(guidOpenId, "2", null, 3);
                } else {
                    ToastUtils.show(this, getString(R.string.no_guider_info));
                }
                break;
            case R.id.btn_comment://点评
                Intent commentIntent = new Intent(this, CommentHomeActivity.class);
                commentIntent.putExtra("commentType", "booking_guid");
                commentIntent.putExtra("bookingNumber", bookingNumber);
                // The onlyTextComment extra carries the booking number and is added only when the
                // cached market status is not 1.
                if (marketStatus != 1) {
                    commentIntent.putExtra("onlyTextComment", bookingNumber);
                }
                // Started for a result so that onActivityResult can reload the booking when the
                // comment screen returns RESULT_OK.
                startActivityForResult(commentIntent, requestCode);
                break;
            case R.id.rl_person:
                Intent intent = new Intent(this, HtmlActivity.class);
                // The guide page URL is the GUIDE_HOME_PAGE constant with the cached openId
                // appended.
                intent.putExtra("url", UrlConstants.GUIDE_HOME_PAGE + guidOpenId);
                intent.putExtra("title", "no_title");
                startActivity(intent);
                break;
            case R.id.btn_cancel_booking://取消预约
                // Cancelling needs the dialog's positive button; the negative button has no
                // listener, so choosing it only closes the dialog.
                new AlertDialogBuilder(this)
                        .setTitle("")
                        .setMessage("")
                        .setPositiveButton("", new AlertDialogBuilder.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog) {
                                presenter.cancelBooking(bookingNumber);
                            }
                        })
                        .setNegativeButton("", null)
                        .show();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 加载失败显示
     */
    private void showLoadFailView() {
        // Clears and shows the shared container first, so only the failure view is in it
        // afterwards.
        prepareEmptyContainer();
        // The failure view is built once and reused; its retry hides the container before
        // reloading, so a successful retry shows the content again.
        if (loadFailView == null) {
            loadFailView = new StatusView(this, true);
            loadFailView.setImageStatusResource(R.mipmap.not_content);
            loadFailView.setStatusDecText(getString(R.string.loading_fail));
            loadFailView.setStatusClickText(getString(R.string.refersh));
            loadFailView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {

                @Override
                public void onStatusClick(View view) {
                    emptyViewGroup.setVisibility(View.GONE);
                    presenter.loadBookingInfo(bookingNumber);
                }
            });
        }
        // Adding is safe on repeat calls because prepareEmptyContainer has just removed this view
        // from the container.
        emptyViewGroup.addView(loadFailView);
    }

    /**
     * Shows the empty-data status view; unlike the failure view it has no retry action, and
     * pull-to-refresh remains the way to load again.
     */
    private void showEmptyView() {
        prepareEmptyContainer();
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        emptyViewGroup.addView(emptyView);
    }

    /**
     * 空数据/加载失败布局
     */
    private LinearLayout emptyViewGroup;
    /**
     * 加载失败显示
     */
    private StatusView loadFailView;
    /**
     * 无数据显示
     */
    private StatusView emptyView;

    private void prepareEmptyContainer() {
        // A ViewStub can be inflated only once, so the inflated group is kept in the field and
        // reused on later calls.
        if (emptyViewGroup == null) {
            //需要的时候在填充
            emptyViewGroup = (LinearLayout) ((ViewStub) findViewById(R.id.empty_viewgroup)).inflate();
        }
        // Removing old children first keeps one status view at a time and keeps a reused
        // StatusView from being added while it still has a parent, which would throw.
        emptyViewGroup.removeAllViews();
        emptyViewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate has run.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each of these lifecycle hooks reports the activity class name to the tracing library and
        // then calls the matching super method.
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
