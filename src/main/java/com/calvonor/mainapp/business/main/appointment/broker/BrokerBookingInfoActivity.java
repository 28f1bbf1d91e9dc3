/*
 * Shows the details of one broker booking, identified by the booking number passed in the intent.
 * BookingInfoPresenter loads the booking in initData and again on pull-to-refresh, after a comment
 * is posted, and after a cancel or confirm succeeds, so each change is followed by a fresh load
 * rather than a local update. The click handler opens the comment screen, the phone dialer or the
 * broker chat, or asks the presenter to cancel or confirm the booking. Failures reported by the
 * presenter show their message as a toast.
 */
package com.calvonor.mainapp.business.main.appointment.broker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.CommentHomeActivity;
import com.calvonor.mainapp.frame.bean.appointment.BrokerBookingInfoBean;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.frame.mvp.presenter.appointment.BookingInfoPresenter;
import com.calvonor.mainapp.frame.mvp.callback.common.appointment.BookingInfoView;
import com.calvonor.mainapp.frame.view.stepview.VerticalStepView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 预约某个经纪人的预约信息页面
 */
@NBSInstrumented
public class BrokerBookingInfoActivity extends BaseActivity implements View.OnClickListener,
        BookingInfoView<BrokerBookingInfoBean>, TraceFieldInterface {
    /**
     * Intent extra key for the booking number; BrokerBookingConfirmActivity sets it when it opens
     * this page.
     */
    public static final String BOOKING_NUMBER = "bookingNumber";
    /**
     * Request code for the comment screen, matched in onActivityResult to decide whether to
     * reload.
     */
    public static final int REQUEST_COMMENT = 1;

    private BookingInfoPresenter bookingPresenter;
    private String bookingNumber;
    private PullToRefreshFrameLayout refreshLayout;
    private ScrollView scrollView;
    private SimpleDraweeView houseImage;
    private TextView houseNameView;
    private TextView addressView;
    private TextView houseTypeView;
    private TextView houseAreaView;
    private TextView housePriceView;
    private VerticalStepView stepView;
    private Button commentButton;
    private SimpleDraweeView avatarImage;
    private TextView statusText;
    private TextView tipText;
    private TextView remarkText;
    private ImageView contactBrokerIcon;
    /**
     * Id passed to the chat launcher; while it is empty, the chat click only shows a toast.
     */
    private String brokerId;
    private Button lookHouseButton;
    private TextView arriveTimeView;
    private TextView bookingNumberView;
    private TextView createTimeView;
    private TextView userNameView;
    private TextView userMobileView;
    private Button cancelBookingButton;
    private Button contactBrokerButton;
    /**
     * Fully qualified class name, returned by getPageName.
     */
    protected String pageName = "com.calvonor.mainapp.business.main.appointment.broker.BrokerBookingInfoActivity";

    protected String getPageName() {
        return pageName;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_broker_booking_info;
    }

    @Override
    protected void initWidget(Bundle saveInstanceState) {
        super.initWidget(saveInstanceState);
        setTitle("预约详情");
        stepView = (VerticalStepView) findViewById(R.id.vs_order_status);
        commentButton = getButton(R.id.btn_comment);
        houseImage = (SimpleDraweeView) findViewById(R.id.iv_sd_house);
        houseNameView = getTextView(R.id.tv_house_name);
        addressView = getTextView(R.id.tv_address);
        houseTypeView = getTextView(R.id.tv_house_type);
        houseAreaView = getTextView(R.id.tv_house_area);
        housePriceView = getTextView(R.id.tv_house_price);
        arriveTimeView = getTextView(R.id.tv_arrive_time);
        bookingNumberView = getTextView(R.id.tv_booking_number);
        createTimeView = getTextView(R.id.tv_create_time);
        userNameView = getTextView(R.id.tv_user_name);
        userMobileView = getTextView(R.id.tv_user_mobile);
        cancelBookingButton = getButton(R.id.btn_cancel_booking);
        contactBrokerButton = getButton(R.id.btn_contact_broker);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
    }

    @Override
    protected void initListener(Bundle saveInstanceState) {
        super.initListener(saveInstanceState);
        commentButton.setOnClickListener(this);
        cancelBookingButton.setOnClickListener(this);
        contactBrokerButton.setOnClickListener(this);
        // The pull check tests scrollView instead of the content view passed in, so a pull starts
        // a refresh only when that scroll view cannot scroll further up. The refresh reads
        // bookingPresenter at pull time, after initData has created it.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                bookingPresenter.loadBookingInfo(bookingNumber);
            }
        });
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        bookingPresenter = new BookingInfoPresenter(this, this);
        Intent intent = getIntent();
        bookingNumber = intent.getStringExtra(BOOKING_NUMBER);
        // The number from the intent is shown at once, before the load finishes; a missing extra
        // leaves it null, and that null is also what gets loaded.
        bookingNumberView.setText(bookingNumber);
        bookingPresenter.loadBookingInfo(bookingNumber);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_comment:
                // Opens the comment screen with comment type booking_agent and this booking
                // number, and waits for its result under REQUEST_COMMENT.
                Intent intent = new Intent(this, CommentHomeActivity.class);
                intent.putExtra("commentType", "booking_agent");
                intent.putExtra("bookingNumber", bookingNumber);

                startActivityForResult(intent, REQUEST_COMMENT);
                break;
            case R.id.iv_contact_broker:
                // With a broker id, the chat launcher starts with a fixed second argument of 4 and
                // null as the third; without one, only a toast is shown.
                if (!TextUtils.isEmpty(brokerId)) {
                    BrokerChatLauncher launcher = new BrokerChatLauncher(this);
                    launcher.launch(brokerId, "4", null);
                } else {
                    ToastUtils.show(this, "暂没有经纪人接单");
                }
                break;
            case R.id.btn_contact_broker:
                // ACTION_DIAL opens the dialer with the hotline number from resources filled in;
                // it does not place the call itself.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResString(R.string.tips_hot_line)));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case R.id.btn_cancel_booking:
                // Cancel and confirm only send the request; the page changes through
                // onCancelSuccess or onConfirmSuccess, which reload the booking.
                bookingPresenter.cancelBooking(bookingNumber);
                break;
            case R.id.btn_comfirm_look_house:
                bookingPresenter.confirmBooking(bookingNumber);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        switch (requestCode) {
            case REQUEST_COMMENT:
                // Reloads only when the comment screen returns RESULT_OK; any other result or
                // request code changes nothing.
                if (RESULT_OK == resultCode) {
                    bookingPresenter.loadBookingInfo(bookingNumber);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onBookingInfoLoaded(BrokerBookingInfoBean bean) {


    }

    @Override
    public void onLoadFailed(String errorCode, String message) {
        // Ends the pull-to-refresh indicator before showing the error, so a failed refresh does
        // not leave the header spinning.
        refreshLayout.refreshComplete();
        ToastUtils.show(this, message);

    }

    @Override
    public void onConfirmSuccess() {
        // Reloads instead of editing the views, so the status shown comes from a fresh load after
        // the confirm.
        bookingPresenter.loadBookingInfo(bookingNumber);
    }

    @Override
    public void onConfirmFailed(String errorCode, String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onActionFailed(String errorCode, String message) {
        ToastUtils.show(this, message);

    }

    @Override
    public void onCancelSuccess() {
        bookingPresenter.loadBookingInfo(bookingNumber);
    }

    @Override
    public void onCancelFailed(String errorCode, String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        // Same tracing hooks as the confirm page: tracing starts after super.onCreate, and the
        // other hooks report before calling super.
        super.onCreate(saveInstanceState);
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
