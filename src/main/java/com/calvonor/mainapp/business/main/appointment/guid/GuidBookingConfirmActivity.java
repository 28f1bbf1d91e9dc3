/*
 * Screen for booking a visit with a shopping guide, whose id arrives as an Intent extra. It first
 * makes sure a user is logged in, starting the login screen and waiting for its broadcast if
 * needed. It then either locks in the account's mobile number or asks for one plus an SMS code,
 * and loads the guide's details. An order click validates the form and builds the request
 * parameters. If the SMS layout is showing, the code is verified first and submitOrder sends the
 * same stored parameters later. The presenter callbacks below fill the guide fields, run the SMS
 * countdown and open the booking info screen on success.
 */
package com.calvonor.mainapp.business.main.appointment.guid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.appointment.GuidInfoBean;
import com.calvonor.mainapp.frame.block.BrokerChatLauncher;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.appointment.SmsCodePresenter;
import com.calvonor.mainapp.frame.mvp.appointment.guid.GuidInfoPresenter;
import com.calvonor.mainapp.frame.mvp.view.appointment.BookingConfirmView;
import com.calvonor.mainapp.frame.mvp.view.appointment.guid.GuidInfoView;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.SmsCountDownTimer;
import com.calvonor.mainapp.frame.utils.SmsCountDownTimer.SmsCountDownListener;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;

import java.util.Date;
import java.util.HashMap;

/**
 * 导购预约确认界面
 */
@NBSInstrumented
public class GuidBookingConfirmActivity extends BaseActivity implements View.OnClickListener,
        BookingConfirmView, GuidInfoView, SmsCountDownListener, TraceFieldInterface {

    /**
     * Intent extra holding the guide's id. loadGuidInfo ends the screen when it is missing or
     * empty.
     */
    public static final String KEY_OPEN_ID = "openId";

    private SimpleDraweeView avatarView;
    private TextView guidNameView;
    private TextView marketAddressView;
    private TextView marketNameView;
    private Button orderButton;
    private TextView dateView;
    private EditText nameEdit;
    private EditText mobileEdit;
    private LinearLayout smsCodeLayout;
    private Button smsCodeButton;
    private EditText smsCodeEdit;
    private ImageView brokerContactView;

    protected String pageName = "com.calvonor.mainapp.business.main.appointment.guid.GuidBookingConfirmActivity";
    protected String getPageName() {
        return pageName;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_guid_booking_confirm;
    }

    private GuidInfoPresenter guidInfoPresenter;
    private SmsCodePresenter smsCodePresenter;

    private String openId;

    /**
     * These guide fields and the two market fields stay null until showGuidInfo fills them. They
     * are copied into orderParams as they are.
     */
    private String guidName, guidMobile;
    private String marketAddress;
    private String marketName;
    /**
     * Arrival time in server format, set together with the displayed date text by the date picker.
     * Order validation checks only the displayed text.
     */
    private String arriveTime;
    /**
     * Rebuilt on each valid order click and kept, so that submitOrder can send it after the SMS
     * code has been verified.
     */
    private HashMap orderParams;
    private String smsMobile;

    /**
     * Created lazily by startCountdown. It is dropped by cancelCountdown and cancelled in
     * onDestroy.
     */
    private SmsCountDownTimer countDownTimer;

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("预约导购员");
        // Both presenters are given this activity, which implements GuidInfoView and
        // BookingConfirmView, the interfaces of the callbacks below.
        guidInfoPresenter = new GuidInfoPresenter(this, this);
        smsCodePresenter = new SmsCodePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        avatarView = (SimpleDraweeView) findViewById(R.id.sdv_avatar);
        guidNameView = getTextView(R.id.tv_guid_name);
        marketAddressView = getTextView(R.id.tv_market_address);
        marketNameView = getTextView(R.id.tv_market_name);
        orderButton = getButton(R.id.btn_order);
        dateView = getTextView(R.id.tv_date);
        nameEdit = getEditText(R.id.et_order_name);
        mobileEdit = getEditText(R.id.et_order_mobile);
        smsCodeLayout = getLinearLayout(R.id.sms_code_layout);
        smsCodeButton = getButton(R.id.get_sms_code);
        smsCodeEdit = getEditText(R.id.et_smd_code);
        brokerContactView = getImageView(R.id.iv_contact_broker);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        orderButton.setOnClickListener(this);
        dateView.setOnClickListener(this);
        smsCodeButton.setOnClickListener(this);
        brokerContactView.setOnClickListener(this);

        // Uses orderButton, so initWidget must already have bound the views. The returned listener
        // is kept so onDestroy can unregister it. keyboardVisible is read by the date click.
        keyboardListener = KeyboardUtil.register(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean visible) {
                keyboardVisible = visible;
                if (visible) {
                    orderButton.setVisibility(View.GONE);
                } else {
                    showOrderButtonDelayed();
                }
            }
        });
    }

    /**
     * The handler is created once, on the thread of the first keyboard callback. Each call queues
     * one more delayed message, and each message simply makes the order button visible again 100
     * ms later.
     */
    private void showOrderButtonDelayed() {
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    orderButton.setVisibility(View.VISIBLE);
                }
            };
        }
        handler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ValidateUtils.setFilter(nameEdit, "[a-zA-Z0-9\u4E00-\u9FA5]");

        // Registered before the login check so that a login started just below is still heard.
        // onDestroy unregisters it.
        loginReceiver = new LoginReceiver();
        SendBroadcastUtils.registerActionReceiver(this, loginReceiver, "broad_login");

        if (UserManager.isLogin()) {
            initMobileOrLogin();
        } else {
            // Lets LoginReceiver react only to a login this screen started, and only once.
            waitingForLogin = true;
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void loadGuidInfo() {
        openId = getIntent().getStringExtra(KEY_OPEN_ID);
        if (!TextUtils.isEmpty(openId)) {
            guidInfoPresenter.loadGuidInfo(openId);
        } else {
            ToastUtils.show(this, getString(R.string.invalid_params));
            finish();
        }
    }

    /**
     * Used when the account has no mobile number: the user types one and must also request and
     * enter an SMS code.
     */
    private void showSmsCodeInput() {
        smsCodeButton.setEnabled(true);
        smsCodeButton.setVisibility(View.VISIBLE);
        smsCodeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Locks in the account's number and hides the SMS views. Because onClick checks
     * smsCodeLayout's visibility, that also skips SMS verification for the order.
     */
    private void fillMobile(String mobile) {
        mobileEdit.setText(mobile);
        mobileEdit.setEnabled(false);
        smsCodeButton.setVisibility(View.GONE);
        smsCodeLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardListener != null) {
            KeyboardUtil.unregister(this, keyboardListener);
        }
        SendBroadcastUtils.unregisterActionReceiver(this, loginReceiver);
        // Stops countdown ticks from updating views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Runs once login is confirmed, from initData or from LoginReceiver. It sets the mobile mode
     * before the guide data is requested.
     */
    private void initMobileOrLogin() {
        String mobile = UserManager.getUserInfo().mobile;
        if (!TextUtils.isEmpty(mobile)) {
            fillMobile(mobile);
        } else {
            showSmsCodeInput();
        }
        loadGuidInfo();
    }

    @Override
    public void onClick(View v) {
        // Each early return below calls onClickEventExit itself, so every path closes this trace.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_order:
                String name = nameEdit.getText().toString().trim();
                String mobile = mobileEdit.getText().toString().trim();
                String arriveDate = dateView.getText().toString().trim();
                String smsCode = smsCodeEdit.getText().toString().trim();

                // Checks run in order: name, mobile present, mobile format, SMS code (only while
                // its layout shows), then date. The first failure shows a toast and stops the
                // click.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(this, getString(R.string.input_name));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(this, getString(R.string.input_mobile_number));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if (!ValidateUtils.isMobile(mobile)) {
                    ToastUtils.show(this, getString(R.string.input_right_mobile));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if (smsCodeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(this, getString(R.string.input_sms_code));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                if (TextUtils.isEmpty(arriveDate)) {
                    ToastUtils.show(this, getString(R.string.check_arrive_date));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // guidName, guidMobile, marketAddress and marketName are still null here if guide
                // info never loaded. marketAddress carries getMarketName() and marketName carries
                // getShopName(), as assigned in showGuidInfo.
                orderParams = new HashMap<>();
                orderParams.put("userRealname", name);              // 预约人姓名
                orderParams.put("userMobile", mobile);              // 预约人手机号
                orderParams.put("arriveAtTime", arriveTime);        // 预计到达时间
                orderParams.put("guidOpenId", openId);
                orderParams.put("guidName", guidName);
                orderParams.put("guidMobile", guidMobile);
                orderParams.put("marketAddress", marketAddress);
                orderParams.put("marketName", marketName);

                // When the SMS code layout is shown, the code is checked with the server first;
                // submitOrder() sends the stored parameters once it passes.
                if (smsCodeLayout.getVisibility() != View.VISIBLE) {
                    guidInfoPresenter.submitBooking(orderParams);
                } else {
                    smsCodePresenter.verifySmsCode(mobile, smsCode);
                }
                break;
            case R.id.tv_date:
                // Hiding the keyboard also fires the keyboard listener, which brings the order
                // button back after its delay.
                if (keyboardVisible) {
                    KeyboardUtil.hideKeyboard(this);
                }
                showDatePicker();
                break;
            case R.id.iv_contact_broker:
                if (!TextUtils.isEmpty(openId)) {
                    // Opens a chat with this guide by openId. When it is empty, only a toast is
                    // shown.
                    new BrokerChatLauncher(this).launch(openId, "2", null);
                } else {
                    ToastUtils.show(this, getString(R.string.no_designer_info));
                }
                break;
            case R.id.get_sms_code:
                // Only the get-code button sets this field. An invalid number leaves no request
                // sent.
                smsMobile = mobileEdit.getText().toString().trim();
                if (!ValidateUtils.isMobile(smsMobile)) {
                    ToastUtils.show(this, getString(R.string.input_right_mobile));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                smsCodePresenter.sendSmsCode(smsMobile);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 显示到达日期和时间选择对话框
     */
    private void showDatePicker() {
        // The dialog cannot be dismissed by cancelling. A null date is ignored, and an invalid one
        // keeps the previous selection and shows a toast. A valid time of 14:30 shows as 02:30
        // with a PM marker and is stored as 14:30:00.
        DatePickerDialog datePicker = new DatePickerDialog(this);
        datePicker.setCancelable(false);
        datePicker.setOnDateSelectListener(new DatePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                if (date != null) {
                    if (DateUtils.isValid(date)) {
                        dateView.setText(DateUtils.format(date, "yyyy-MM-dd hh:mma"));
                        arriveTime = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
                    } else {
                        ToastUtils.show(GuidBookingConfirmActivity.this, getString(R.string.select_rational_date));
                    }
                }
            }
        });
    }

    /**
     * waitingForLogin is true only between starting LoginActivity in initData and the first login
     * broadcast after it.
     */
    private boolean waitingForLogin;
    private LoginReceiver loginReceiver;
    private boolean keyboardVisible;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    private Handler handler;

    /**
     * While waiting for login, the first broadcast either continues the setup or closes the screen
     * when the user is still not logged in. Broadcasts at any other time are ignored.
     */
    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (waitingForLogin) {
                waitingForLogin = false;
                if (UserManager.isLogin()) {
                    initMobileOrLogin();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * A null bean changes nothing. Any exception while reading the bean or filling the views
     * disables ordering. Only a complete pass enables the order button.
     */
    @Override
    public void showGuidInfo(GuidInfoBean guidInfo) {
        if (guidInfo != null) {
            try {
                guidName = guidInfo.getFullName();
                guidMobile = guidInfo.getMobilePhone();
                marketAddress = guidInfo.getMarketName();
                marketName = guidInfo.getShopName();

                avatarView.setImageURI(ImageUrlUtils.buildUrl(guidInfo.getPicUrl(), ImageUrlUtils.DEFAULT_STYLE, 1.0f));
                guidNameView.setText(guidName);
                marketAddressView.setText(marketAddress);
                marketNameView.setText(marketName);

                orderButton.setEnabled(true);
            } catch (Exception e) {
                orderButton.setEnabled(false);
            }
        }
    }

    /**
     * Disables ordering, since the guide fields needed by orderParams were not filled.
     */
    @Override
    public void onGuidInfoError(String code, String message) {
        ToastUtils.show(this, message);
        orderButton.setEnabled(false);
    }

    /**
     * An empty order id leaves the screen open with no message. Otherwise the id is passed on as
     * "booking_number" and this screen closes.
     */
    @Override
    public void onOrderSuccess(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(this, GuidBookingInfoActivity.class);
            intent.putExtra("booking_number", orderId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onOrderError(String code, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show(this, "提交预约请求失败");
        } else {
            ToastUtils.show(this, message);
        }
    }

    /**
     * Keeps the button disabled during the countdown and passes the millis value as it is to the
     * waiting_time format.
     */
    @Override
    public void onCountdownTick(long millis) {
        smsCodeButton.setEnabled(false);
        smsCodeButton.setText(String.format(getString(R.string.waiting_time), millis));
    }

    @Override
    public void resetSmsButton() {
        smsCodeButton.setEnabled(true);
        smsCodeButton.setText(R.string.get_again);
    }

    /**
     * A single 60-second timer is reused, and each call starts it again.
     */
    @Override
    public void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new SmsCountDownTimer(60 * 1000);
            countDownTimer.setListener(this);
        }
        countDownTimer.start();
    }

    /**
     * With a timer, its onFinish is invoked and the reference dropped, so the next startCountdown
     * builds a new one. Without a timer, only the button is re-enabled.
     */
    @Override
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }else {
            smsCodeButton.setEnabled(true);
        }
    }

    @Override
    public void onSmsCodeSent(String mobile, String code) {
        ToastUtils.show(this, getString(R.string.sms_code_send));
    }

    /**
     * orderParams is set only by a valid order click, so this sends the parameters from the most
     * recent one.
     */
    @Override
    public void submitOrder() {
        guidInfoPresenter.submitBooking(orderParams);
    }

    @Override
    public void onSmsError(String code, String message) {
        ToastUtils.show(this, message);
    }

    /**
     * Monitoring hooks: startTracing runs after super.onCreate. In onPostCreate, onPostResume,
     * onStart and onStop, the monitoring call comes before the super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
