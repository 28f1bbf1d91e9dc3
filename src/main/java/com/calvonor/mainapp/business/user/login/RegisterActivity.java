/*
 * Drives a phone-number registration screen: the user asks for an SMS code, fills in the code and
 * a password, accepts the agreement, and submits. Asking for a code first validates the phone
 * locally and calls checkPhone. The view callbacks then either send the SMS through sendSmsCode,
 * ask for a picture code, show a tip dialog or show an error. A successful send starts a 60-second
 * countdown on the code button and saves the send time, so reopening the screen resumes the
 * remaining wait. After registration succeeds it logs into IM when an openid is present, starts
 * the push registration service, then either finishes or returns to LoginActivity.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.util.IMLoginBlock;
import com.ralbetra.chat.util.ImLoginUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.dialog.TipDialog;
import com.calvonor.mainapp.business.mine.user.PhoneValidator;
import com.calvonor.mainapp.business.publicbusiness.jpush.JPushRegisterService;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.PhoneCheckView;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.SmsCodeView;
import com.calvonor.mainapp.frame.mvp.presenter.login.SmsCodePresenter;
import com.calvonor.mainapp.frame.mvp.presenter.login.PhoneCheckPresenter;
import com.calvonor.mainapp.frame.mvp.RegisterPresenter;
import com.calvonor.mainapp.frame.mvp.view.ImageCodeView;
import com.calvonor.mainapp.frame.utils.TimerSPUtil;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.HashMap;

/**
 * Acts as the click listener for every clickable widget it registers, and as the view for three
 * presenters whose results come back through the callback methods below.
 */
@NBSInstrumented
public class RegisterActivity extends BaseActivity implements View.OnClickListener
        , PhoneCheckView, SmsCodeView, ImageCodeView {
    /**
     * 快速注册标记
     */
    public static final String EXTRA_QUICK_REGISTER = "quick_register";
    private static final int ACTIVITY_REQUEST_CODE = 1;
    EditText phoneInput;
    EditText verifyCodeInput;
    ImageView clearVerifyCodeIcon;
    TextView verifyCodeButton;
    EditText passwordInput;
    Button confirmButton;
    ImageView agreementIcon;
    ImageView showPasswordIcon;
    TextView acceptText;
    RelativeLayout agreementLayout;
    ImageView clearPasswordIcon;
    ImageView clearPhoneIcon;
    private SimpleDraweeView picCodeImage;
    private LinearLayout picCodeLayout;
    private EditText picCodeInput;

    //是否同意协议，默认同意
    private boolean agreementAccepted = true;

    private String password;

    /**
     * Set from the phone field on each code request or submit, and read again in
     * onImageCodeNeeded, so the SMS goes to the number captured at click time.
     */
    String phone;
    RegisterPresenter registerPresenter;
    /**
     * Despite its name this is the PhoneCheckPresenter; its checkPhone call is the first step when
     * the user asks for an SMS code.
     */
    PhoneCheckPresenter smsCodePresenter;
    /**
     * Despite its name this is the SmsCodePresenter; onImageCodeNeeded is the only place that
     * calls its sendSmsCode.
     */
    SmsCodePresenter imageCodePresenter;
    private String verifyCode;


    /**
     * Tracks which transformation the password field currently uses, so each tap on the eye icon
     * switches to the other one.
     */
    boolean passwordVisible;

    PhoneValidator loginValidator;

    /**
     * Remaining seconds shown on the code button. initData and the countdown handler share it, and
     * the handler resets it to 60 once it drops below zero.
     */
    int countdown = 60;

    /**
     * Built in initData and set to null in onDestroy, so callbacks that arrive late check it for
     * null before calling show.
     */
    TipDialog tipDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }


    /**
     * Creates the presenters and the phone validator before the widgets exist; every presenter
     * receives this activity as both its context and its view.
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("注册");
        imageCodePresenter = new SmsCodePresenter(this, this);
        registerPresenter = new RegisterPresenter(this, this);
        smsCodePresenter = new PhoneCheckPresenter(this, this);
        loginValidator = new PhoneValidator(this);
    }

    /**
     * Binds every view field. This must finish before initListener and initData run, because both
     * use these fields without null checks.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        phoneInput = getEditText(R.id.et_phone);
        verifyCodeInput = getEditText(R.id.et_verify_code);
        clearVerifyCodeIcon = getImageView(R.id.img_clean);
        verifyCodeButton = getTextView(R.id.tv_get_verify_code);
        passwordInput = getEditText(R.id.et_pw);
        confirmButton = getButton(R.id.btn_confirm);
        agreementLayout = getRelativeLayout(R.id.rl_agreement);
        agreementIcon = getImageView(R.id.img_agreement);
        showPasswordIcon = getImageView(R.id.img_show_pw);
        acceptText = getTextView(R.id.tv_accept);
        clearPasswordIcon = getImageView(R.id.img_clean_pw);
        clearPhoneIcon = getImageView(R.id.img_clean_phone);
        ValidateUtils.setupPasswordInput(passwordInput);

        // Uses findViewById with a cast because the helper getters shown here return only standard
        // widget types.
        picCodeImage = (SimpleDraweeView) findViewById(R.id.img_pic_code);
        picCodeLayout = getLinearLayout(R.id.ll_pic_code);
        picCodeInput = getEditText(R.id.et_pic_code);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        clearVerifyCodeIcon.setOnClickListener(this);
        verifyCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        showPasswordIcon.setOnClickListener(this);
        clearPasswordIcon.setOnClickListener(this);
        clearPhoneIcon.setOnClickListener(this);
        picCodeImage.setOnClickListener(this);
        ClearTextBinder.bind(verifyCodeInput, clearVerifyCodeIcon);
        ClearTextBinder.bind(passwordInput, clearPasswordIcon);
        ClearTextBinder.bind(phoneInput, clearPhoneIcon);
        // Editing the phone number hides the picture-code row and clears its text, so a picture
        // code typed for one number is never sent for another.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                picCodeLayout.setVisibility(View.GONE);
                picCodeInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Milliseconds since the last successful send saved by onVerifyCodeSent; a wait is only
        // resumed when less than one minute has passed.
        long interval = (System.currentTimeMillis() - TimerSPUtil.getRegisterPwTime(this));
        if (interval < 60 * 1000) {
            // The cast binds before the division. For example, an interval of 15500 gives 60 -
            // 15500/1000 = 60 - 15 = 45 seconds left.
            countdown = 60 - (int) interval / 1000;
            verifyCodeButton.setEnabled(false);
            // Starts the countdown at once; the handler then posts itself again every second until
            // the count runs out.
            countdownHandler.sendEmptyMessage(1);
        }
        // Must run only once, because it appends to the existing text of the agreement TextView
        // and a second call would duplicate it.
        setupAgreementText();
        tipDialog = new TipDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the data from that result back to the caller as a successful registration and
        // closes this screen.
        if (requestCode == 1110 && resultCode == 1111) {
            setResult(LoginActivity.REGISTER_RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Every exit from this method, the early returns included, calls onClickEventExit so each
        // enter event is paired with an exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_clean:  //清空验证码
                verifyCodeInput.setText("");
                break;
            case R.id.img_show_pw:
                if (passwordVisible) {
                    passwordVisible = false;
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPasswordIcon.setImageResource(R.mipmap.pw_hide);
                    // Changing the transformation method moves the cursor to the start, so it is
                    // put back after the last character.
                    passwordInput.setSelection(passwordInput.length());
                } else {
                    passwordVisible = true;
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPasswordIcon.setImageResource(R.mipmap.pw_show);
                    passwordInput.setSelection(passwordInput.length());

                }
                break;
            case R.id.img_pic_code:
                // Tapping the picture code loads a new image.
                PicCodeLoader.load(picCodeImage);
                break;
            case R.id.tv_get_verify_code://点击获取短信验证码

                // A failed local check returns before any request is made and leaves the button
                // enabled. A valid number disables the button until a callback enables it again or
                // the countdown finishes.
                phone = phoneInput.getText().toString();
                if (!loginValidator.isValidPhone(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                smsCodePresenter.checkPhone(phone);
                verifyCodeButton.setEnabled(false);
                break;
            case R.id.img_clean_phone:
                phoneInput.setText("");
                break;
            case R.id.img_clean_pw:
                passwordInput.setText("");
                break;
            case R.id.btn_confirm:
                // The code and password are trimmed but the phone is not, matching what the
                // code-request branch sends to the validator.
                verifyCode = verifyCodeInput.getText().toString().trim();
                password = passwordInput.getText().toString().trim();
                phone = phoneInput.getText().toString();
                if (!loginValidator.isValidPhone(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Only a minimum of 6 is enforced here, so a longer code passes this check.
                if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
                    ToastUtils.show(this, "请输入6位验证码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (TextUtils.isEmpty(password) || password.length() == 0) {
                    ToastUtils.show(this, "请输入密码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The checks run in a fixed order, so the user only ever sees the first failing
                // message: phone, code, empty password, short password, weak password, then
                // agreement.
                if (password.length() < 6) {
                    ToastUtils.show(this, "您的密码长度过短，请重新输入");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!ValidateUtils.isStrongPassword(password)) {
                    ToastUtils.show(this, "您的密码安全等级太弱，请重新输入");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!agreementAccepted) {
                    ToastUtils.show(this, "需同意用户协议");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // Disabled so a double tap cannot submit twice; only onRegisterFailed enables it
                // again.
                confirmButton.setEnabled(false);
                registerPresenter.register(phone, verifyCode, password);
                break;
            case R.id.rl_agreement:
                toggleAgreement();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * 切换同意协议的对勾
     */
    private void toggleAgreement() {
        // The flag and the checkmark icon change together, so the icon always shows whether
        // submission is allowed.
        if (agreementAccepted) {
            agreementAccepted = false;
            agreementIcon.setImageResource(R.mipmap.accept_normal);
        } else {
            agreementAccepted = true;
            agreementIcon.setImageResource(R.mipmap.accept_select);
        }
    }

    /**
     * 设置同意协议的区域文字
     */
    private void setupAgreementText() {
        // Builds the label from two clickable parts: plain grey text that toggles the agreement,
        // and the agreement title, which opens RegisterAcceptActivity.
        SpannableString commentSpannable = new SpannableString("我已阅读并同意");
        ClickableSpan nonLinkSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //文字颜色
                ds.setColor(Color.rgb(0x99, 0x99, 0x99));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Routes the click through agreementLayout, so onClick runs toggleAgreement and
                // fires its trace events in the usual way.
                agreementLayout.performClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE covers the whole string and keeps the span from spreading to
        // text appended next to it.
        commentSpannable.setSpan(nonLinkSpan, 0, "我已阅读并同意".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString linkSpannable = new SpannableString("《示例家居用户服务协议》");
        ClickableSpan linkSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //文字颜色
                ds.setColor(getResources().getColor(R.color.gray_666666));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(RegisterActivity.this, RegisterAcceptActivity.class);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        linkSpannable.setSpan(linkSpan, 0, "《示例家居用户服务协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight removes the coloured flash that would otherwise appear on a
        // pressed span.
        acceptText.setHighlightColor(Color.TRANSPARENT);

        // ClickableSpan only receives taps once LinkMovementMethod is set on the TextView, which
        // happens right after these appends.
        acceptText.append(commentSpannable);
        acceptText.append(linkSpannable);
        //设置点击监听
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());
        //取消长按监听
        acceptText.setLongClickable(false);

    }


    /**
     * 发送短信验证码成功
     */
    @Override
    public void onVerifyCodeSent(String operationType, String message) {
        // Starts the countdown and saves the send time, so initData can resume the wait if the
        // screen is reopened within a minute.
        countdownHandler.sendEmptyMessage(1);
        TimerSPUtil.saveRegisterPwTime(this);
        picCodeLayout.setVisibility(View.GONE);
        picCodeInput.setText("");
    }

    /**
     * 发送短信验证码失败
     *
     * @param bizCode 业务错误码
     * @param message 错误信息
     */
    @Override
    public void onVerifyCodeFailed(String bizCode, String message) {
        verifyCodeButton.setEnabled(true);
        // A message without a business code is shown directly. Code 46011 first reveals and loads
        // the picture code; if the row is already visible, it shows the picture hint instead.
        if (TextUtils.isEmpty(bizCode) && !TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        } else if (!TextUtils.isEmpty(bizCode)) {
            if (bizCode.equals("46011") && !picCodeLayout.isShown()) {
                picCodeLayout.setVisibility(View.VISIBLE);
                PicCodeLoader.load(picCodeImage);
            } else if (bizCode.equals("46011") && picCodeLayout.isShown()) {
                ToastUtils.show(this, getString(R.string.pic_hint));
            } else if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(this, message);
            }
        }
    }


    /**
     * 注册成功
     */
    @Override
    public void onRegisterSuccess(UserInfoBean data) {
        // The IM id is the openid prefixed with "1_". The other login fields are read from
        // UserManager.getUserInfo(), not from data.
        if (data != null && !TextUtils.isEmpty(data.openid)) {
            LoginImBean imBean = new LoginImBean();
            imBean.setImId("1_" + data.openid);
            IMLoginBlock.setmLoginIm(RegisterActivity.this, imBean);
            //存储登录im信息并登录im
            ImLoginUtil.saveInfoAndLoginIm(this, "1_" + data.openid, UserManager
                            .getUserInfo().openid, UserManager
                            .getUserInfo().name, UserManager
                            .getUserInfo().username, UserManager
                            .getUserInfo().nickName,
                    UserManager
                            .getUserInfo().avatar);

        }
          /*埋点*/
        reportResult(1);
        // The push service only starts when data is non-null. It receives the openid even when
        // that openid is empty.
        if (data != null) {
            Intent intent = new Intent(this, JPushRegisterService.class);
            intent.putExtra(JPushRegisterService.EXTRA_OPEN_ID, data.openid);
            startService(intent);
        }

        //如果是快速注册，则注册成功后直接退出；否则跳转到登录页
        if (getIntent().getBooleanExtra(EXTRA_QUICK_REGISTER, false)) {
            // A quick registration simply finishes and returns to whatever started this screen.
            finish();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // Sets a static flag on LoginActivity before launching it; CLEAR_TOP then removes this
            // activity and any others above an existing LoginActivity.
            LoginActivity.exitPending = true;
            //若LoginActivity已在栈中，则先结束其上的Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending countdown messages stops the handler from updating the button after the
        // activity is destroyed.
        tipDialog = null;
        countdownHandler.removeMessages(1);
    }

    /**
     * 注册失败
     */
    @Override
    public void onRegisterFailed(String code, String message) {
        // Enables the submit button again so the user can correct the input and retry, and reports
        // result 2.
        confirmButton.setEnabled(true);
        ToastUtils.show(this, message);
        reportResult(2);

    }

    @Override
    public void showTipDialog(String tipDialog) {
        // Enables the code button again and shows the dialog built in initData; the string
        // parameter is not used.
        verifyCodeButton.setEnabled(true);
        if (this.tipDialog != null) {
            this.tipDialog.show();
        }
    }


    @Override
    public void onCodeCheckFailed(String bizCode, String message) {
        verifyCodeButton.setEnabled(true);
        // Business code 46006 shows the tip dialog when it exists; any other failure with a
        // message shows a toast.
        if (!TextUtils.isEmpty(bizCode) && bizCode.equals("46006") && tipDialog != null) {
            tipDialog.show();
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }


    @Override
    public void onImageCodeNeeded(String bizCode, String message) {
        // When the picture-code row is visible, the picture code is required. When it is hidden,
        // an empty code is sent instead of any leftover text.
        String picCode = picCodeInput.getText().toString().trim();
        //显示图片验证码时必须先填写
        if (picCodeLayout.isShown() && TextUtils.isEmpty(picCode)) {
            verifyCodeButton.setEnabled(true);
            ToastUtils.show(this, "请输入图片验证码");
        } else {
            if (!picCodeLayout.isShown()) {
                picCode = "";
            }
            // Sends the SMS request with the phone captured in onClick and the fixed type "10002";
            // onVerifyCodeSent or onVerifyCodeFailed handles the result.
            imageCodePresenter.sendSmsCode(phone, "10002", picCode);
        }
    }

    /**
     * Each what=1 message updates the button once. Starting from 60, it shows 60s down to 0s over
     * 61 ticks, and on the next tick it restores the label, colour and enabled state.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdown < 0) {
                countdown = 60;
                verifyCodeButton.setText(getResources().getString(R.string.get_verify_code));
                verifyCodeButton.setEnabled(true);
                verifyCodeButton.setTextColor(getResources().getColor(R.color
                        .yellow_FEA82F));
            } else {
                verifyCodeButton.setTextColor(getResources().getColor(R.color.gray_444444));
                // The post-decrement shows the current value, then lowers it for the next tick.
                verifyCodeButton.setText(getResources().getString(R.string
                        .get_verify_code) + "(" + (countdown--) + "s)");

                // The handler posts the next tick itself, so only one chain runs per start.
                // onVerifyCodeSent relies on the button being disabled to avoid starting a second
                // chain.
                sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    /**
     * Reports event "433" with a result of 1 after a successful registration or 2 after a failed
     * one; the page info map is always empty.
     */
    private void reportResult(int result) {
        HashMap<String, Object> pageInfo = new HashMap<>();
        HashMap<String, Object> actionInfo = new HashMap<>();
        actionInfo.put(StatConstants.StatKeys.EVENT_ID, "433");
        actionInfo.put(StatConstants.StatKeys.RESULT, result);
        ComponentRegistry.report(this.getClass().getName(), pageInfo, actionInfo);

    }

    /**
     * Tells the NBS state monitor when this activity starts and stops, using the class name as the
     * key.
     */
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Starts NBS tracing under the class name after the base onCreate has run.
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
}
