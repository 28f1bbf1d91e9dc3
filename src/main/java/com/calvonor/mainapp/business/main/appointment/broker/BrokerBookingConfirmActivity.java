/*
 * Confirms a booking with a broker for one house. It makes sure a user is logged in, fills the
 * phone field from the account or asks for an SMS code, loads the house summary, and collects a
 * name, phone and visit time. Control goes from initData to the login page when needed, then to
 * initBookingUser, which picks the phone mode and calls readIntentParams to load house info
 * through BookingConfirmPresenter. The order button builds bookingParams from the form and the
 * house fields saved in showHouseInfo. It then either submits at once or first verifies the SMS
 * code through SmsCodePresenter, and the visibility of the SMS code layout is the shared flag that
 * decides which path runs. A booking that returns a booking number opens the booking details page.
 */
package com.calvonor.mainapp.business.main.appointment.broker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.appointment.guid.DatePickerDialog;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.appointment.BrokerHouseBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.appointment.BookingConfirmPresenter;
import com.calvonor.mainapp.frame.mvp.presenter.SmsCodePresenter;
import com.calvonor.mainapp.frame.mvp.callback.common.BookingConfirmView;
import com.calvonor.mainapp.frame.mvp.callback.common.appointment.HouseInfoView;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.SmsCountDownTimer;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.keyboard.KeyboardUtil;

import java.util.Date;
import java.util.HashMap;

/**
 * 预约经纪人确认页面
 */
@NBSInstrumented
public class BrokerBookingConfirmActivity extends BaseActivity implements View.OnClickListener, BookingConfirmView,
        HouseInfoView<BrokerHouseBean>, SmsCountDownTimer.SmsCountDownListener, TraceFieldInterface {

    /**
     * Intent extra names read in readIntentParams; the same strings are reused as the request keys
     * for the house and advisor ids in bookingParams.
     */
    public static final String HOUSE_ID = "houseId";
    public static final String ADVISOR_ID = "advisorId";

    private EditText bookingPersonInput;
    private EditText phoneInput;
    private TextView lookHouseTimeView;
    private SimpleDraweeView houseImage;
    private TextView houseNameView;
    private TextView addressView;
    private TextView houseTypeView;
    private TextView houseAreaView;
    private TextView housePriceView;
    private Button orderButton;
    private Button smsCodeButton;
    private EditText smsCodeInput;
    private LinearLayout smsCodeLayout;

    /**
     * Listens for the login broadcast; registered in initData before any redirect to login and
     * unregistered in onDestroy.
     */
    public LoginStateReceiver receiver;
    /**
     * Set only when initData sends the user to the login page, so the receiver acts on the first
     * login broadcast after that redirect and ignores any other.
     */
    private boolean waitingForLogin;
    private BookingConfirmPresenter confirmPresenter;
    private SmsCountDownTimer countDownTimer;
    private SmsCodePresenter smsPresenter;

    /**
     * Visit time sent with the booking, in 24-hour form; it stays null until a valid date is
     * picked, and while it is empty the order button stops at a toast.
     */
    private String arriveTime;
    /**
     * These house fields are filled from the house bean in showHouseInfo and sent unchanged with
     * the booking; they keep null or 0 until house info arrives.
     */
    private String blockName;
    private int communityId;
    private String communityName;
    private String houseId;
    private String houseName;
    private String advisorId;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * Kept as a field because the SMS path submits later through resubmitBooking, which reuses the
     * map built by the last order click.
     */
    private HashMap bookingParams;

    /**
     * Handle returned by KeyboardUtil.register, kept so onDestroy can unregister it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Mirrors the keyboard state reported by KeyboardUtil, so the visit-time click knows whether
     * to close the keyboard first.
     */
    private boolean keyboardVisible;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_broker_booking_confirm;
    }

    @Override
    protected void initValue(Bundle saveInstanceState) {
        super.initValue(saveInstanceState);
        setTitle("预约经纪人");
        // Both presenters get this activity as context and as the view callback that receives
        // their results.
        confirmPresenter = new BookingConfirmPresenter(this, this);
        smsPresenter = new SmsCodePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle saveInstanceState) {
        super.initWidget(saveInstanceState);
        orderButton = (Button) findViewById(R.id.btn_order);
        smsCodeButton = (Button) findViewById(R.id.get_sms_code);
        bookingPersonInput = getEditText(R.id.et_booking_person);
        phoneInput = (EditText) findViewById(R.id.tv_phone);
        smsCodeInput = getEditText(R.id.et_sms_code);
        smsCodeLayout = getLinearLayout(R.id.sms_code_layout);
        lookHouseTimeView = (TextView) findViewById(R.id.tv_look_house_time);
        houseImage = (SimpleDraweeView) findViewById(R.id.iv_sd_house);
        houseNameView = getTextView(R.id.tv_house_name);
        addressView = getTextView(R.id.tv_address);
        houseTypeView = getTextView(R.id.tv_house_type);
        houseAreaView = getTextView(R.id.tv_house_area);
        housePriceView = getTextView(R.id.tv_house_price);

    }

    @Override
    protected void initListener(Bundle saveInstanceState) {
        super.initListener(saveInstanceState);
        orderButton.setOnClickListener(this);
        smsCodeButton.setOnClickListener(this);
        lookHouseTimeView.setOnClickListener(this);
        // Hide the order button while the soft keyboard is shown
        layoutListener = KeyboardUtil.register(this, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean visible) {
                keyboardVisible = visible;
                if (visible) {
                    orderButton.setVisibility(View.GONE);
                } else {
                    // Hiding is immediate, but showing is posted 100 ms later on a Handler bound
                    // to the calling thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            orderButton.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                }
            }
        });
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        // Passes a pattern that matches one Latin letter, digit or CJK ideograph in the range
        // U+4E00 to U+9FA5 as the name input filter.
        ValidateUtils.setInputFilter(bookingPersonInput, "[a-zA-Z0-9\u4e00-\u9fa5]");
        // The receiver is registered before the login page is started, so the login broadcast
        // cannot arrive while nothing is listening.
        receiver = new LoginStateReceiver();
        SendBroadcastUtils.registerActionReceiver(this, receiver, "broad_login");
        if (UserManager.isLogin()) {
            initBookingUser();
        } else {
            // Phone setup and the house load wait until LoginStateReceiver hears back; nothing is
            // loaded while logged out.
            waitingForLogin = true;
            startActivity(new Intent(this, LoginActivity.class));

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what other methods created: the keyboard listener, the login receiver and any
        // countdown, which is cancelled so it stops updating the SMS button after the page is
        // gone.
        if (layoutListener != null) {
            KeyboardUtil.unregister(this, layoutListener);
        }
        SendBroadcastUtils.unregisterActionReceiver(this, receiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads the house and advisor ids from the intent. A missing house id together with a present
     * advisor id shows an error and finishes the page; any other combination goes on to request
     * house info with houseId as read.
     */
    private void readIntentParams() {
        Intent intent = getIntent();
        houseId = intent.getStringExtra(HOUSE_ID);
        advisorId = intent.getStringExtra(ADVISOR_ID);
        if (TextUtils.isEmpty(houseId) && !TextUtils.isEmpty(advisorId)) {
            ToastUtils.show(this, getString(R.string.invalid_params));
            finish();
        } else {
            confirmPresenter.loadHouseInfo(houseId);
        }

    }

    /**
     * Used when the account has no phone number: the user types one and must verify it, and the
     * visible SMS layout is what makes the order button require and verify a code.
     */
    private void showSmsCodeInput() {
        smsCodeButton.setEnabled(true);
        smsCodeButton.setVisibility(View.VISIBLE);
        smsCodeLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Used when the account already has a phone number: the field is filled and locked, and the
     * hidden SMS layout makes the order button submit without verification.
     */
    private void showMobile(String mobile) {
        phoneInput.setText(mobile);
        phoneInput.setEnabled(false);
        smsCodeButton.setVisibility(View.GONE);
        smsCodeLayout.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.get_sms_code:
                // The code request checks only the phone format; after sending, the button is
                // disabled until the countdown finishes or stopCountDown re-enables it.
                String phoneNum = phoneInput.getText().toString().trim();
                if (!ValidateUtils.isMobile(phoneNum)) {
                    ToastUtils.show(this, getString(R.string.input_right_mobile));
                    break;
                }
                smsPresenter.sendSmsCode(phoneNum);
                smsCodeButton.setEnabled(false);
                break;
            case R.id.tv_look_house_time:
                // The keyboard is closed first only when KeyboardUtil last reported it open.
                if (keyboardVisible) {
                    KeyboardUtil.hide(this);
                }
                showDatePicker();
                break;
            case R.id.btn_order:
                // Checks run in a fixed order, and the first failure shows its toast and stops:
                // name, phone present, phone format, SMS code only while the SMS layout is
                // visible, then visit time. For example, an empty name with an invalid phone
                // reports only the name.
                final String userName = bookingPersonInput.getText().toString().trim();
                final String mobile = phoneInput.getText().toString().trim();
                String smsCode = smsCodeInput.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.show(this, getString(R.string.input_name));
                    break;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(this, getString(R.string.input_mobile_number));
                    break;
                }
                if (!ValidateUtils.isMobile(mobile)) {
                    ToastUtils.show(this, getString(R.string.input_right_mobile));
                    break;
                }
                if (smsCodeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(this, getString(R.string.input_sms_code));
                    break;
                }
                if (TextUtils.isEmpty(arriveTime)) {
                    ToastUtils.show(this, getString(R.string.check_arrive_date));
                    break;
                }

                // Raw HashMap mixing String values with the int communityId, which is boxed to
                // Integer; house fields come from showHouseInfo and are null or 0 if house info
                // never loaded.
                bookingParams = new HashMap();
                bookingParams.put("userRealname", userName);
                bookingParams.put("userMobile", mobile);
                bookingParams.put("arriveAtTime", arriveTime);
                bookingParams.put("blockName", blockName);
                bookingParams.put(ADVISOR_ID, advisorId);
                bookingParams.put("communityId", communityId);
                bookingParams.put("communityName", communityName);
                bookingParams.put(HOUSE_ID, houseId);
                bookingParams.put("houseName", houseName);
                bookingParams.put("provinceCode", provinceCode);
                bookingParams.put("cityCode", cityCode);
                bookingParams.put("districtCode", districtCode);
                // Verify the SMS code first; the booking is submitted once verification succeeds
                if (smsCodeLayout.getVisibility() == View.VISIBLE) {
                    smsPresenter.verifySmsCode(mobile, smsCode);
                } else {
                    confirmPresenter.submitBooking(bookingParams);
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showDatePicker() {
        DatePickerDialog datePicker = new DatePickerDialog(this);
        datePicker.setCancelable(false);
        datePicker.setOnDateSelectListener(new DatePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date selectedDate) {
                // A null date is ignored. A valid date is shown in 12-hour form with an am/pm
                // marker but stored in arriveTime in 24-hour form with seconds, so 14:30 shows as
                // 02:30 plus the marker and is sent as 14:30:00; an invalid date only shows a
                // toast and keeps any earlier choice.
                if (selectedDate != null) {
                    if (DateUtils.isValidDate(selectedDate)) {
                        lookHouseTimeView.setText(DateUtils.formatDate(selectedDate, "yyyy-MM-dd hh:mma"));
                        arriveTime = DateUtils.formatDate(selectedDate, "yyyy-MM-dd HH:mm:ss");
                    } else {
                        ToastUtils.show(BrokerBookingConfirmActivity.this, getString(R.string.select_rational_date));
                    }
                }
            }
        });
    }

    @Override
    public void startCountDown() {
        // The timer is created once with 60000 ms, that is 60 seconds, and reused; each call
        // restarts the same instance.
        if (countDownTimer == null) {
            countDownTimer = new SmsCountDownTimer(60000L);
            countDownTimer.setListener(this);
        }
        countDownTimer.start();
    }

    @Override
    public void stopCountDown() {
        // Ends the countdown at once by calling onFinish directly and drops the timer, so the next
        // startCountDown builds a new one; when there is no timer the SMS button is simply
        // re-enabled.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer = null;
        } else {
            smsCodeButton.setEnabled(true);
        }
    }

    @Override
    public void onSmsSent(String mobile, String data) {
        ToastUtils.show(this, getString(R.string.sms_code_send));

    }

    @Override
    public void resubmitBooking() {
        // Submits the map saved by the last order click; bookingParams is built only in onClick,
        // so this relies on that click having happened.
        confirmPresenter.submitBooking(bookingParams);
    }

    @Override
    public void onSmsFailed(String errorCode, String message) {


    }

    @Override
    public void onBookingFailed(String errorCode, String message) {
        ToastUtils.show(this, message);

    }

    @Override
    public void updateCountDown(long millisUntilFinished) {
        // millisUntilFinished goes to the waiting_time format string exactly as the timer reports
        // it.
        smsCodeButton.setText(String.format(getString(R.string.waiting_time), millisUntilFinished));
    }

    @Override
    public void onCountDownFinished() {
        // Re-enables the SMS button that onClick disabled and relabels it for another request.
        smsCodeButton.setEnabled(true);
        smsCodeButton.setText(R.string.get_again);
    }

    @Override
    public void onBookingSuccess(String bookingNumber) {
        // An empty booking number leaves the user on this page with no message; otherwise the
        // details page opens and this page finishes, so going back does not return to the form.
        if (!TextUtils.isEmpty(bookingNumber)) {
            Intent intent = new Intent(this, BrokerBookingInfoActivity.class);
            intent.putExtra(BrokerBookingInfoActivity.BOOKING_NUMBER, bookingNumber);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showHouseInfo(BrokerHouseBean houseBean) {
        // A null bean changes nothing. Type, area and price views are made visible only when their
        // value is present, and the price is formatted from sumPrice as a float. The fields the
        // booking needs are copied at the end, with communityPlate stored as blockName and
        // areaCode as districtCode.
        if (houseBean != null) {
            if (!TextUtils.isEmpty(houseBean.pictureCoverUrl)) {
                houseImage.setImageURI(ImageUrlUtils.getUrl(houseBean.pictureCoverUrl, ImageUrlUtils.COVER_SIZE, 0.77F));
            }
            addressView.setText(String.format(getString(R.string.house_address), houseBean.address));
            houseNameView.setText(houseBean.houseName);
            if (!TextUtils.isEmpty(houseBean.layoutName)) {
                houseTypeView.setText(houseBean.layoutName);
                houseTypeView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(houseBean.area)) {
                houseAreaView.setText(String.format(getString(R.string.house_area), houseBean.area));
                houseAreaView.setVisibility(View.VISIBLE);
            }
            if (houseBean.sumPrice != null) {
                housePriceView.setText(String.format(getString(R.string.total_fee), houseBean.sumPrice.floatValue()));
                housePriceView.setVisibility(View.VISIBLE);
            }

            blockName = houseBean.communityPlate;
            communityId = houseBean.communityId;
            communityName = houseBean.communityName;
            houseName = houseBean.houseName;
            provinceCode = houseBean.provinceCode;
            cityCode = houseBean.cityCode;
            districtCode = houseBean.areaCode;
        }
    }

    // Continues the booking flow after returning from the login page
    private class LoginStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only after this page's own login redirect and clears the flag first, so a
            // second broadcast is ignored; a user still logged out when the broadcast arrives
            // leaves the page.
            if (waitingForLogin) {
                waitingForLogin = false;
                if (UserManager.isLogin()) {
                    initBookingUser();
                } else {
                    finish();
                }
            }
        }
    }

    private void initBookingUser() {
        // Chooses the phone mode before the house load starts; readIntentParams may still finish
        // the page.
        String mobile = UserManager.getUserInfo().mobile;
        if (!TextUtils.isEmpty(mobile)) {
            showMobile(mobile);
        } else {
            showSmsCodeInput();
        }
        readIntentParams();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        // The lifecycle overrides only add tracing calls around the base behavior: tracing starts
        // after super.onCreate, while the post-create, post-resume, start and stop hooks report
        // before calling super.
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
