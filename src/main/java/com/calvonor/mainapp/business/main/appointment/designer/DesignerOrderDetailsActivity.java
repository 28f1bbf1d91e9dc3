/*
 * Shows one booking order's details and lets the user act on it. initValue reads the booking from
 * the launching Intent's "data" extra along with its role type. initListener and initData both
 * test that booking, so they rely on running after initValue; when the booking is present they
 * wire clicks and pull-to-refresh, style the avatar and buttons per role, and build an
 * OrderDetailsPresenter that loads the order by id. Each successful load replaces orderDetails and
 * calls bindOrderDetails, which restarts the pending-order countdown and chooses the visible
 * actions from status and role. onDestroy cancels the timer.
 */
package com.calvonor.mainapp.business.main.appointment.designer;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.appointment.comment.AppointmentCommentActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingResponseBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerOrderDetailsBean;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.mvp.appointment.designer.OrderDetailsPresenter;
import com.calvonor.mainapp.frame.mvp.view.appointment.designer.OrderDetailsCallback;
import com.calvonor.mainapp.frame.utils.HomeConfigUtil;
import com.calvonor.mainapp.frame.view.ExpandLayout;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.bean.BaseBean;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.library.frame.view.NoScrollListView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshWithHorFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 订单详情
 */
@NBSInstrumented
public class DesignerOrderDetailsActivity extends BaseActivity implements View.OnClickListener,
        TraceFieldInterface {

    private static final String PLACEHOLDER_TEXT_1 = "";
    private static final String PLACEHOLDER_TEXT_2 = "";
    private static final String PLACEHOLDER_TEXT_3 = "";
    private static final String PLACEHOLDER_TEXT_4 = "";

    //======================================================================================控件属性
    public static final String PAGE_TYPE_KEY = "mPageType";
    /**
     * Role codes compared against roleType, following the 1 to 4 scheme noted in initData.
     * ROLE_ORGANIZATION and ROLE_STUDIO are declared further down.
     */
    public static final int ROLE_DESIGNER = 1;
    public static final int ROLE_COMPANY = 2;

    // 顶部状态布局
    private TextView tvState;
    private TextView tvStateDesc;
    private Button btContactObject;
    private Button btCancelBooking;
    private Button btAppraiseObject;
    private LinearLayout llStateContainer;

    private TextView tvOrderCount;
    private NoScrollListView noScrollListView;
    private LinearLayout llOrderContainer;

    // 展开折叠布局
    private ExpandLayout expandLayout;
    private TextView tvCollapsingTab;

    // 可折叠布局
    private LinearLayout llCollapsingTab;
    // 可折叠布局
    private LinearLayout llCollapsing;

    // 预约对象 -- 设计师信息
    private LinearLayout llObjectContainer;
    private FrameLayout llAvatarLayout;
    private SimpleDraweeView ivAvatar;
    private TextView tvObjectTitle;
    private TextView tvObjectName;

    // 需求信息
    private LinearLayout llDecorationDemand;
    private TextView tvDecorateTime;

    private TextView tvHouseType;

    private TextView tvHouseAddress;
    private TextView tvHouseAddressDetails;

    private TextView tvDecorationBudget;
    private TextView tvHouseArea;

    private TextView tvMessage;

    // 订单信息
    private TextView tvOrderNumber;
    private TextView tvOrderTime;

    private TextView tvUserName;
    private TextView tvUserLabel;
    private TextView tvUserMobile;

    // ptr
    private NestedScrollView nestedScrollView;
    private PullToRefreshWithHorFrameLayout pullToRefreshLayout;
    private LinearLayout llBottom;

    //=======================================================================================参数属性
    private OrderDetailsPresenter presenter;

    /**
     * Latest loaded details, null until the first successful load. The appraise and
     * object-container clicks check it for null before reading it.
     */
    private DesignerOrderDetailsBean orderDetails;

    /**
     * 待确认倒计时
     */
    private long remainingMillis;
    /**
     * At most one timer is kept. bindOrderDetails cancels and clears it before handling the
     * status, and onDestroy cancels it so ticks stop writing to views once the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * 上一个界面传过来的数据
     */
    private DesignerBookingResponseBean bookingResponse;

    public static final int ROLE_ORGANIZATION = 3;
    public static final int ROLE_STUDIO = 4;
    /**
     * Defaults to ROLE_DESIGNER. It is first overwritten from the Intent booking, then again from
     * every loaded order. Avatar styling in initData uses the Intent value, while buttons, names
     * and countdown text follow the loaded value.
     */
    private int roleType = 1;

    /**
     * Set per role in initData, shown as the object title, and formatted into the timed-out
     * message.
     */
    private String acceptorName;

    /**
     * Built on the first cancel tap and reused afterwards, so its message keeps the role that
     * applied on that first tap.
     */
    private AlertDialogBuilder cancelDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_designer_order_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and onFinish from running against a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        // 设置 标题
        setTitle("");

        // The title bar's right-hand text acts as a button. onClick handles it by asking the
        // presenter for a service phone number, which comes back through onCallPhone.
        TextView rightTv = getTextView(R.id.position_3);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("");
        rightTv.setTextColor(Color.parseColor(""));
        rightTv.setOnClickListener(this);
        // If the extra is absent, roleType keeps its default, and initListener and initData skip
        // their work. No presenter is then created, so only the title-bar listener is wired.
        bookingResponse = getIntent().getParcelableExtra("data");
        if (bookingResponse != null) {
            roleType = bookingResponse.roleType;
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // 顶部状态
        tvState = (TextView) findViewById(R.id.tv_state);
        tvStateDesc = (TextView) findViewById(R.id.tv_state_desc);
        btContactObject = (Button) findViewById(R.id.bt_contact_object);
        btCancelBooking = (Button) findViewById(R.id.bt_cancel_booking);
        btAppraiseObject = (Button) findViewById(R.id.bt_appraise_object);
        llStateContainer = (LinearLayout) findViewById(R.id.ll_state_container);
        // 预约跟进记录
        tvOrderCount = (TextView) findViewById(R.id.tv_order_count);
        noScrollListView = (NoScrollListView) findViewById(R.id.noScrollListView);
        llOrderContainer = (LinearLayout) findViewById(R.id.ll_order_container);

        expandLayout = (ExpandLayout) findViewById(R.id.expandLayout);
        // The section starts collapsed. The ll_collapsing_tab click toggles it and mirrors the
        // state into tvCollapsingTab's selected flag.
        expandLayout.setExpanded(false);

        // 预约对象 -- 设计师信息
        llAvatarLayout = (FrameLayout) findViewById(R.id.iv_avatar_layout);
        ivAvatar = (SimpleDraweeView) findViewById(R.id.iv_avatar);
        tvObjectTitle = (TextView) findViewById(R.id.tv_object_title);
        tvObjectName = (TextView) findViewById(R.id.tv_object_name);

        // 需求信息
        tvDecorateTime = (TextView) findViewById(R.id.tv_decorate_time);
        tvHouseType = (TextView) findViewById(R.id.tv_house_type);
        tvHouseAddress = (TextView) findViewById(R.id.tv_house_address);
        tvHouseAddressDetails = (TextView) findViewById(R.id.tv_house_address_details);
        tvDecorationBudget = (TextView) findViewById(R.id.tv_decoration_budget);
        tvHouseArea = (TextView) findViewById(R.id.tv_house_area);
        tvMessage = (TextView) findViewById(R.id.tv_message);

        tvCollapsingTab = (TextView) findViewById(R.id.tv_collapsing_tab);
        llCollapsingTab = (LinearLayout) findViewById(R.id.ll_collapsing_tab);
        llCollapsing = (LinearLayout) findViewById(R.id.ll_collapsing);

        // 预约对象 -- 设计师信息
        llObjectContainer = (LinearLayout) findViewById(R.id.ll_object_container);
        // 需求信息
        llDecorationDemand = (LinearLayout) findViewById(R.id.ll_decoration_demand);
        // 订单信息
        tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvUserLabel = (TextView) findViewById(R.id.textView5);
        tvUserMobile = (TextView) findViewById(R.id.tv_user_mobile);

        // ptr
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        pullToRefreshLayout = (PullToRefreshWithHorFrameLayout) findViewById(R.id.pullToRefreshLayout);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // Only the title-bar text gets a listener without a booking; every other click and the
        // refresh handler need it.
        if (bookingResponse != null) {
            llObjectContainer.setOnClickListener(this);
            llCollapsingTab.setOnClickListener(this);
            btCancelBooking.setOnClickListener(this);
            btContactObject.setOnClickListener(this);
            btAppraiseObject.setOnClickListener(this);
            // Pulling reloads the same order id. onSuccess, onFailure and onEnd each call
            // refreshComplete so the header is released whatever the outcome.
            pullToRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (bookingResponse != null) {
                        presenter.loadOrderDetails(bookingResponse.orderId);
                    }
                }
            });
        }
    }

    /**
     * Copies orderDetails into the views and does nothing when it is null. roleType is refreshed
     * from the order first, so every branch below uses the loaded role. The running timer is
     * cancelled and nulled before the status switch, so a reload never leaves two timers updating
     * the same text.
     */
    private void bindOrderDetails() {
        if (orderDetails != null) {
            roleType = orderDetails.roleType;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            tvState.setText(orderDetails.orderStatus);
            tvStateDesc.setText(orderDetails.message1);

            // Statuses -1 and 1 share the pending path: a countdown plus only the cancel button.
            // Status 2 shows contact if the role's phone is present and shows appraise only for
            // designers. Status 3 is like 2 but never shows appraise. Any other code hides all
            // three buttons.
            switch (orderDetails.orderSt) {
                case -1:
                case 1:
                    startCountDown();
                    btContactObject.setVisibility(View.GONE);
                    btAppraiseObject.setVisibility(View.GONE);
                    btCancelBooking.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (roleType == ROLE_DESIGNER) {
                        // Designers use designerTel; every other role, including unknown ones,
                        // uses companyTel. onClick uses the same split when dialing.
                        if (!TextUtils.isEmpty(orderDetails.designerTel)) {
                            btContactObject.setVisibility(View.VISIBLE);
                        } else {
                            btContactObject.setVisibility(View.GONE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderDetails.companyTel)) {
                            btContactObject.setVisibility(View.VISIBLE);
                        } else {
                            btContactObject.setVisibility(View.GONE);
                        }
                    }
                    if (roleType == ROLE_DESIGNER) {
                        btAppraiseObject.setVisibility(View.VISIBLE);
                    } else {
                        btAppraiseObject.setVisibility(View.GONE);
                    }
                    btCancelBooking.setVisibility(View.GONE);
                    break;
                case 3:
                    if (roleType == ROLE_DESIGNER) {
                        if (!TextUtils.isEmpty(orderDetails.designerTel)) {
                            btContactObject.setVisibility(View.VISIBLE);
                        } else {
                            btContactObject.setVisibility(View.GONE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderDetails.companyTel)) {
                            btContactObject.setVisibility(View.VISIBLE);
                        } else {
                            btContactObject.setVisibility(View.GONE);
                        }
                    }
                    btAppraiseObject.setVisibility(View.GONE);
                    btCancelBooking.setVisibility(View.GONE);
                    break;
                default:
                    btContactObject.setVisibility(View.GONE);
                    btAppraiseObject.setVisibility(View.GONE);
                    btCancelBooking.setVisibility(View.GONE);
                    break;
            }

            // 设计师信息
            if (roleType == ROLE_DESIGNER) {
                tvObjectName.setText(orderDetails.designerName);
                ivAvatar.setImageURI(ImageUrlUtils.buildImageUrl(orderDetails.designerImage, 50, 50, false));
            } else if (roleType == ROLE_STUDIO) {
                tvObjectName.setText(orderDetails.designStudioName);
                ivAvatar.setImageURI(ImageUrlUtils.buildImageUrl(orderDetails.designStudioLogo, 50, 50, false));
            } else {
                tvObjectName.setText(orderDetails.companyName);
                ivAvatar.setImageURI(ImageUrlUtils.buildImageUrl(orderDetails.logoUrl, 50, 50, false));
            }

            tvDecorateTime.setText(orderDetails.decorationTime);
            tvHouseType.setText(orderDetails.houseType);
            tvHouseAddress.setText(orderDetails.ctAndDistName);
            // A null address or remark is shown as empty text instead of being passed through.
            tvHouseAddressDetails.setText(
                    orderDetails.address == null ? "" : orderDetails.address);
            // A zero budget or area is shown blank rather than "0". Otherwise the value is
            // appended to an empty string to get its text form, so an area of 120 shows "120".
            tvDecorationBudget.setText(orderDetails.budget == 0 ? "" : orderDetails.budget + "");
            tvHouseArea.setText(orderDetails.area == 0 ? "" : orderDetails.area + "");
            tvMessage.setText(orderDetails.remark == null ? "" : orderDetails.remark);

            // 订单信息
            tvOrderNumber.setText(orderDetails.orderNumber);
            tvOrderTime.setText(orderDetails.orderTimeStr);
            tvUserName.setText(orderDetails.userName);
            tvUserMobile.setText(orderDetails.userTel);
        }
    }

    /**
     * 接单倒计时，下单24小时后未接单则显示超时状态
     */
    private void startCountDown() {
        // The deadline is orderTime plus 86,400,000 ms (24 hours), so orderTime must be epoch
        // milliseconds on the same clock as System.currentTimeMillis. For example, an order placed
        // 3,600,000 ms ago leaves 82,800,000 ms. One older than a day gives time <= 0 and goes
        // straight to the timed-out state without creating a timer.
        long currentTimeMillis = System.currentTimeMillis();
        long time = orderDetails.orderTime + 86400000L - currentTimeMillis;
        if (time <= 0) {
            tvState.setText("");
            tvStateDesc.setText(String.format("%s未在指定时间内接单", acceptorName));
            btCancelBooking.setVisibility(View.GONE);
        } else {
            remainingMillis = time;
            // Counts down the remaining milliseconds, calling onTick every 30,000 ms and onFinish
            // when time runs out.
            countDownTimer = new CountDownTimer(remainingMillis, 30 * 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.debug("", millisUntilFinished + "");
                    if (tvStateDesc != null) {
                        // Hours are whole hours left, and minutes are what remains of the last
                        // hour. For example, 5,430,000 ms gives hours 1 and remainder 1,830,000,
                        // so minutes 30; 82,800,000 ms gives 23 and 0.
                        long hours = millisUntilFinished / 3600000L;
                        long minutes = millisUntilFinished % 3600000L / 60000;

                        String hoursTemp = "" + hours;
                        if (hours < 10) {
                            hoursTemp = "" + hours;
                        }

                        String minutesTemp = "" + minutes;
                        // Minutes are padded to two digits, so 5 becomes "05". Hours are never
                        // padded by this code.
                        if (minutes < 10) {
                            minutesTemp = "0" + minutes;
                        }

                        if (roleType == ROLE_DESIGNER) {
                            SpannableString ss = new SpannableString(hoursTemp + "" + minutesTemp + "");
                            // The spans colour fixed character positions in the built text.
                            // Changing the surrounding text or the width of the numbers shifts
                            // which characters get coloured.
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tvStateDesc.setText(ss);
                        } else if (roleType == ROLE_COMPANY) {
                            SpannableString ss = new SpannableString("装修公司将在" + hoursTemp + "" + minutesTemp + "");
                            // The prefix "装修公司将在" is six characters, so the first span starts
                            // right after it and covers two characters, a two-digit hour. The same
                            // offsets apply to the organization prefix below.
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tvStateDesc.setText(ss);
                        } else if (roleType == ROLE_ORGANIZATION) {
                            SpannableString ss = new SpannableString("设计机构将在" + hoursTemp + "" + minutesTemp + "");
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tvStateDesc.setText(ss);
                        } else {
                            // This prefix is seven characters, one longer than the company and
                            // organization prefixes, so both spans are shifted by one.
                            SpannableString ss = new SpannableString("设计工作室将在" + hoursTemp + "" + minutesTemp + "");
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange_dfaf7d)), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            tvStateDesc.setText(ss);
                        }

                    } else {
                        // Stops the timer instead of updating text when the view reference is
                        // gone.
                        countDownTimer.cancel();
                    }
                }

                @Override
                public void onFinish() {
                    // Shows the same timed-out state that startCountDown sets directly when the
                    // deadline has already passed, and hides the cancel button.
                    if (tvState != null && btCancelBooking != null && tvStateDesc != null) {
                        tvState.setText("");
                        tvStateDesc.setText(String.format("%s未在指定时间内接单", acceptorName));
                        btCancelBooking.setVisibility(View.GONE);
                    } else {
                        countDownTimer.cancel();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Avatar styling per role: designers get a circular focus-cropped image with no frame
        // background. Companies and organizations get a square centred image on a white rounded
        // frame. Studios and unknown roles get a circular centred image on the white frame.
        if (bookingResponse != null) {
            // 1为设计师、2为装修公司、3为设计机构，4设计工作室
            if (roleType == ROLE_DESIGNER) {
                // 1.1顶部状态文案
                acceptorName = "";
                // 1.2设计师头像
                ivAvatar.getHierarchy().getRoundingParams().setRoundAsCircle(true);
                ivAvatar.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
                llAvatarLayout.setBackground(null);
                ivAvatar.getHierarchy().setPlaceholderImage(R.drawable.default_avatar);

                // 1.3联系预订对象、评价预订对象 文案
                btContactObject.setText("");
                btAppraiseObject.setText("");
            } else if (roleType == ROLE_COMPANY) {
                acceptorName = "";
                ivAvatar.getHierarchy().getRoundingParams().setRoundAsCircle(false);
                ivAvatar.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                llAvatarLayout.setBackgroundResource(R.drawable.round_white);
                ivAvatar.getHierarchy().setPlaceholderImage(R.mipmap.allwhite_background);

                btContactObject.setText("联系装修公司");
                btAppraiseObject.setText("评价装修公司");
            } else if (roleType == ROLE_ORGANIZATION) {
                acceptorName = "";
                ivAvatar.getHierarchy().getRoundingParams().setRoundAsCircle(false);
                ivAvatar.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                llAvatarLayout.setBackgroundResource(R.drawable.round_white);
                ivAvatar.getHierarchy().setPlaceholderImage(R.drawable.default_avatar);

                btContactObject.setText("");
                btAppraiseObject.setText("");

            } else {
                acceptorName = "";
                ivAvatar.getHierarchy().getRoundingParams().setRoundAsCircle(true);
                ivAvatar.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
                llAvatarLayout.setBackgroundResource(R.drawable.round_white);
                ivAvatar.getHierarchy().setPlaceholderImage(R.mipmap.allwhite_background);

                btContactObject.setText("");
                btAppraiseObject.setText("");
            }
            // Uses acceptorName as just set by the matching role branch.
            tvObjectTitle.setText(acceptorName);

            // The presenter reports through these callbacks. Success, failure and end each hide
            // the progress dialog and release pull-to-refresh, so either outcome clears both
            // indicators.
            presenter = new OrderDetailsPresenter(this, new OrderDetailsCallback() {
                @Override
                public void onRetry() {
                    // 基本信息
                    presenter.loadOrderDetails(bookingResponse.orderId);
                }

                @Override
                public void onSuccess(BaseBean bean) {
                    dismissDialog();
                    pullToRefreshLayout.refreshComplete();
                    // The cast assumes this presenter only returns DesignerOrderDetailsBean from
                    // loadOrderDetails.
                    orderDetails = (DesignerOrderDetailsBean) bean;
                    bindOrderDetails();
                }

                @Override
                public void onFailure(String msg) {
                    pullToRefreshLayout.refreshComplete();
                    ToastUtils.show(DesignerOrderDetailsActivity.this, msg);
                    dismissDialog();
                }

                @Override
                public void onEnd() {
                    pullToRefreshLayout.refreshComplete();
                    dismissDialog();
                }

                @Override
                public void onCallPhone(String phone) {
                    dismissDialog();
                    // An empty number from the service-phone request falls back to the hotline
                    // string resource before dialing.
                    if (TextUtils.isEmpty(phone)) {
                        phone = getString(R.string.tips_hot_line);
                    }
                    startActivity(
                            new Intent(Intent.ACTION_DIAL, Uri.parse("" + phone)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });

            // 基本信息
            presenter.loadOrderDetails(bookingResponse.orderId);
            // The progress dialog is shown right after the request and is hidden by whichever
            // callback finishes it.
            showDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Every path out of onClick, including the early returns below, ends with
        // onClickEventExit, so each enter call is paired with an exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.position_3:
                // presenter exists only when initData ran with a booking.
                presenter.requestServicePhone();
                showDialog();
                break;
            case R.id.bt_contact_object:// 1.联系预约对象
                // The number is trimmed before the emptiness check, so a phone of "  " is skipped
                // after trimming and nothing is dialed.
                String call = "";
                if (roleType == ROLE_DESIGNER) {
                    if (!TextUtils.isEmpty(orderDetails.designerTel)) {
                        call = orderDetails.designerTel.trim();
                    }
                } else {
                    if (!TextUtils.isEmpty(orderDetails.companyTel)) {
                        call = orderDetails.companyTel.trim();
                    }
                }
                if (!TextUtils.isEmpty(call)) {
                    startActivity(
                            new Intent(Intent.ACTION_DIAL, Uri.parse("" + call)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case R.id.bt_cancel_booking:// 2.取消预约
                if (bookingResponse == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (cancelDialog == null) {
                    // Studios and unknown roles keep this initial value; the other roles each get
                    // their own.
                    String values = "";
                    if (roleType == ROLE_DESIGNER) {
                        values = "";
                    } else if (roleType == ROLE_COMPANY) {
                        values = "";
                    } else if (roleType == ROLE_ORGANIZATION) {
                        values = "";
                    }

                    cancelDialog = new AlertDialogBuilder(this).setTitle("").setMessage(values + "将不再联系您")
                            .setNegativeButton("", null)
                            .setPositiveButton("", new AlertDialogBuilder.DialogClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog) {
                                    // 确定取消预约
                                    showDialog();
                                    // Confirming shows progress and asks the presenter to cancel
                                    // this order id.
                                    presenter.cancelBooking(bookingResponse.orderId);
                                }
                            });
                    cancelDialog.show();
                } else {
                    cancelDialog.show();
                }
                break;
            case R.id.bt_appraise_object:// 3.评价预约对象
                if (orderDetails == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Always passes the designer's fields and the "booking_designer" type.
                // bindOrderDetails shows this button only for designers at status 2.
                startActivity(new Intent(this, AppointmentCommentActivity.class)
                        .putExtra("orderNo", orderDetails.orderNumber)
                        .putExtra("image", orderDetails.designerImage)
                        .putExtra("name", orderDetails.designerName)
                        .putExtra("designerId", orderDetails.designerId)
                        .putExtra("commentType", "booking_designer")
                );
                break;
            case R.id.ll_object_container:// 4.查看预约设计师
                if (orderDetails == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // Designers open through HomeConfigUtil with id and level. Other roles open
                // HtmlActivity with a base URL plus an id: companies and organizations use
                // companyId, and studios and unknown roles use designStudioId.
                if (roleType == ROLE_DESIGNER) {
                    HomeConfigUtil.openHtmlPageById(this, orderDetails.designerId, orderDetails.designerLevel);
                } else {
                    // 4查看预约设计工作室WEB
                    // 2查看预约装修公司WEB、3查看预约设计院WEB
                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    intent.putExtra("title", "no_title");

                    if (roleType == ROLE_COMPANY) {
                        intent.putExtra("url", UrlConstants.URL_DECORATION_COMPANY + orderDetails.companyId);
                    } else if (roleType == ROLE_ORGANIZATION) {
                        intent.putExtra("url", UrlConstants.URL_DESIGN_ORGANIZATION + orderDetails.companyId);
                    } else {
                        intent.putExtra("url", UrlConstants.URL_DESIGN_STUDIO + orderDetails.designStudioId);
                    }
                    startActivity(intent);
                }
                break;
            // 展开折叠布局
            case R.id.ll_collapsing_tab:
                // Toggles first, then reads the new state so the tab's selected look matches it.
                expandLayout.toggle();
                tvCollapsingTab.setSelected(expandLayout.isExpanded());
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lifecycle overrides report to the tracing agent: onCreate starts tracing after
        // super, while the post-create, post-resume, start and stop hooks report before calling
        // super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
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
