/*
 * Registers a phone account and binds it to the third-party login data passed in the launching
 * intent under "joinLoginData". Tapping the code button validates the phone and asks a phone-check
 * presenter about it; only the onPhoneCheckFailed callback goes on to request an SMS code. A
 * successful send starts a 60-second countdown whose start time is persisted, so a relaunch within
 * that minute resumes it. The confirm button checks code, password and agreement, copies phone and
 * password into the login bean and hands it to the register presenter. Presenter callbacks
 * re-enable the controls that were disabled before each request, show a bind dialog, or return to
 * the login screen, and each register outcome is reported as a stats event.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.mainapp.frame.mvp.presenter.account.view.BindCallback;
import com.calvonor.mainapp.frame.mvp.presenter.account.view.PhoneCheckView;
import com.calvonor.mainapp.frame.mvp.presenter.account.view.SmsCodeView;
import com.calvonor.mainapp.frame.mvp.presenter.account.RegisterPresenter;
import com.calvonor.mainapp.frame.mvp.presenter.account.SmsCodePresenter;
import com.calvonor.mainapp.frame.mvp.presenter.account.PhoneCheckPresenter;
import com.calvonor.mainapp.frame.utils.TimerSPUtil;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.base.component.ComponentRegistry;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.StatConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.util.HashMap;

@NBSInstrumented
public class JointLoginRegisterActivity extends BaseActivity implements View.OnClickListener,
        BindCallback, PhoneCheckView, SmsCodeView, TraceFieldInterface {

    EditText phoneEdit;
    EditText verifyCodeEdit;
    ImageView clearCodeImage;
    TextView getVerifyCodeText;
    EditText passwordEdit;
    Button confirmButton;
    RelativeLayout agreementLayout;
    ImageView agreementImage;
    TextView acceptText;
    ImageView showPasswordImage;
    TextView registerTipText;
    String phone;
    /**
     * Tracks whether the password is shown in plain text; it starts false and is flipped only by
     * the eye icon.
     */
    boolean passwordVisible;
    String password;
    SmsCodePresenter sendCodePresenter;
    PhoneCheckPresenter verifyCodePresenter;
    ImageView clearPasswordImage;
    ImageView clearPhoneImage;
    /**
     * Comes from the intent and is mutated on confirm, where username and password are written
     * into it before it is passed to registration and the bind dialog.
     */
    AuthLoginInfoBean loginInfo;
    /**
     * Starts true, so the agreement counts as accepted until the user taps it off.
     */
    private boolean agreementAccepted = true;
    private static final int MSG_COUNTDOWN = 1;

    /**
     * Seconds left before the code button re-enables; it is rewritten in initData when a recent
     * send is being resumed.
     */
    int countdown = 60;
    /**
     * The handler is created as a field, so it runs on the activity's main thread and may touch
     * views. Each message either shows one countdown tick or, once the count has run out, restores
     * the button.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // From 60 the ticks display 60s down to 0s, which is 61 messages one second apart. The
            // next message sees -1, resets to 60 and re-enables the button, so no message is
            // queued after the reset.
            if (countdown < 0) {
                countdown = 60;
                getVerifyCodeText.setText(getResources().getString(R.string.get_verify_code));
                getVerifyCodeText.setEnabled(true);
                getVerifyCodeText.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
            } else {
                getVerifyCodeText.setTextColor(getResources().getColor(R.color.gray_444444));
                getVerifyCodeText.setText(getResources().getString(R.string.get_verify_code) + "(" + (countdown--) + "s)");
                // Rescheduling itself is what drives the countdown; only the reset branch stops
                // the chain, and onDestroy clears anything still pending.
                sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
            }

        }
    };
    RegisterPresenter registerPresenter;
    com.calvonor.mainapp.business.mine.user.PhoneValidator phoneChecker;

    @Override
    protected int getContentLayoutId() {
        return R.layout.joint_login_register_activity;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("注册绑定");
        sendCodePresenter = new SmsCodePresenter(this, this);
        registerPresenter = new RegisterPresenter(this, this);
        verifyCodePresenter = new PhoneCheckPresenter(this, this);
        // finish() does not stop the rest of setup, so phoneChecker is still created and initData
        // checks loginInfo for null again.
        loginInfo = (AuthLoginInfoBean) getIntent().getSerializableExtra("joinLoginData");
        if (loginInfo == null) {
            finish();
        }
        phoneChecker = new com.calvonor.mainapp.business.mine.user.PhoneValidator(this);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        phoneEdit = getEditText(R.id.et_phone);
        verifyCodeEdit = getEditText(R.id.et_verify_code);
        clearCodeImage = getImageView(R.id.img_clean);
        getVerifyCodeText = getTextView(R.id.tv_get_verify_code);
        passwordEdit = getEditText(R.id.et_pw);
        confirmButton = getButton(R.id.btn_confirm);
        agreementLayout = getRelativeLayout(R.id.rl_agreement);
        agreementImage = getImageView(R.id.img_agreement);
        acceptText = getTextView(R.id.tv_accept);
        showPasswordImage = getImageView(R.id.img_show_pw);
        registerTipText = getTextView(R.id.tv_register_dis);
        clearPasswordImage = getImageView(R.id.img_clean_pw);
        clearPhoneImage = getImageView(R.id.img_clean_phone);
        ValidateUtils.configurePasswordInput(passwordEdit);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        clearCodeImage.setOnClickListener(this);
        getVerifyCodeText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        showPasswordImage.setOnClickListener(this);
        clearPasswordImage.setOnClickListener(this);
        clearPhoneImage.setOnClickListener(this);
        ClearTextBinder.bind(verifyCodeEdit, clearCodeImage);
        ClearTextBinder.bind(passwordEdit, clearPasswordImage);
        ClearTextBinder.bind(phoneEdit, clearPhoneImage);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Measures how long ago a code was last sent; the stored time is written only in
        // onVerifyCodeSent.
        long delta = System.currentTimeMillis() - TimerSPUtil.getJointRegisterPwTime(this);
        if (delta < 60 * 1000) {
            // The cast applies before the division, so delta 12,500 ms gives 12,500 / 1000 = 12
            // and a countdown of 48.
            countdown = 60 - (int) delta / 1000;
            getVerifyCodeText.setEnabled(false);
            countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        }
        // Reached when initValue finished because no login data came; the text setup below reads
        // loginInfo.
        if (loginInfo == null) {
            return;
        }
        registerTipText.setText(String.format("注册后，您的%s账号和示例家居账号都可以登录", loginInfo.getPlatform()));
        setupAgreementText();
    }

    @Override
    public void onClick(View view) {
        // Every early return below calls onClickEventExit itself so each enter call is paired with
        // one exit.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.img_clean:
                verifyCodeEdit.setText("");
                break;
            case R.id.img_show_pw:
                if (passwordVisible) {
                    passwordVisible = false;
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPasswordImage.setImageResource(R.mipmap.pw_hide);
                    // Moves the cursor to the end after swapping the transformation method, so
                    // typing continues after the existing text.
                    passwordEdit.setSelection(passwordEdit.length());
                } else {
                    passwordVisible = true;
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPasswordImage.setImageResource(R.mipmap.pw_show);
                    passwordEdit.setSelection(passwordEdit.length());
                }
                break;
            case R.id.tv_get_verify_code:
                phone = phoneEdit.getText().toString();
                // On an invalid number nothing is sent and the button stays enabled.
                if (!phoneChecker.validate(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                verifyCodePresenter.checkPhone(phone);
                // Disabled until a presenter callback re-enables it or a send starts the
                // countdown, which blocks repeated taps while the check is in flight.
                getVerifyCodeText.setEnabled(false);
                break;
            case R.id.img_clean_phone:
                phoneEdit.setText("");
                break;
            case R.id.img_clean_pw:
                passwordEdit.setText("");
                break;
            case R.id.btn_confirm:
                String code = verifyCodeEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString();
                if (!phoneChecker.validate(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Rejects only codes shorter than six characters after trimming; longer codes pass
                // through to the server.
                if (TextUtils.isEmpty(code) || code.length() < 6) {
                    ToastUtils.show(this, "请输入6位验证码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Both the password and the code are trimmed, but the phone is taken as typed.
                if (TextUtils.isEmpty(password) || password.length() == 0) {
                    ToastUtils.show(this, "请输入密码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (password.length() < 6) {
                    ToastUtils.show(this, "密码长度过短");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!ValidateUtils.isPasswordStrong(password)) {
                    ToastUtils.show(this, "密码强度不够");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!agreementAccepted) {
                    ToastUtils.show(this, "需同意用户协议");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // These values are written into the shared bean, so a failed attempt leaves the
                // last tried phone and password in it.
                loginInfo.username = phone;
                loginInfo.password = password;
                // Re-enabled only by onRegisterFailed; on success the flow moves to the login
                // screen instead.
                confirmButton.setEnabled(false);
                registerPresenter.register(code, loginInfo);
                break;
            case R.id.rl_agreement:
                toggleAgreement();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Flips the flag and swaps the checkbox image; both the layout and the "read and agree" text
     * span route here.
     */
    private void toggleAgreement() {
        if (this.agreementAccepted) {
            this.agreementAccepted = false;
            agreementImage.setImageResource(R.mipmap.accept_normal);
        } else {
            this.agreementAccepted = true;
            this.agreementImage.setImageResource(R.mipmap.accept_select);
        }
    }

    /**
     * Builds the agreement line from two clickable spans. It appends to whatever text the view
     * already holds, so it is meant to run once, from initData.
     */
    private void setupAgreementText() {
        SpannableString acceptSpan = new SpannableString("我已阅读并同意");
        acceptSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.rgb(0x99, 0x99, 0x99));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Delegates to the layout click so the text and the checkbox toggle through the
                // same path.
                agreementLayout.performClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        }, 0, "我已阅读并同意".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //注册协议可点击部分
        SpannableString protocolSpan = new SpannableString("《示例家居用户服务协议》");
        protocolSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //跳转至注册协议页
                Intent intent = new Intent(JointLoginRegisterActivity.this, RegisterAcceptActivity.class);
                JointLoginRegisterActivity.this.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        }, 0, "《示例家居用户服务协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //高亮色，即点击协议时背景颜色
        acceptText.setHighlightColor(android.graphics.Color.TRANSPARENT);
        // The plain span comes first, so the line reads as the consent phrase followed by the
        // agreement title.
        acceptText.append(acceptSpan);
        acceptText.append(protocolSpan);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod; without it
        // neither span reacts.
        acceptText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onVerifyCodeSent(String code, String message) {
        // Starts the countdown from the current value, normally 60 or the value resumed in
        // initData.
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        // Stores the send time that initData later compares against to resume the countdown.
        TimerSPUtil.saveJointRegisterPwTime(this);
    }

    @Override
    public void onVerifyCodeFailed(String code, String message) {
        getVerifyCodeText.setEnabled(true);
        // This one error code gets a fixed message saying the daily SMS limit is reached; other
        // failures show the server message if one was given.
        if ("46011".equals(code)) {
            ToastUtils.show(this, "短信发送已超今日最大限制，请明日再试。");
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void showBindDialog(String code) {
        // Re-enables the code button before showing the dialog, because no SMS is sent on this
        // path.
        getVerifyCodeText.setEnabled(true);
        new com.calvonor.mainapp.business.mine.dialog.AccountBindDialog(JointLoginRegisterActivity.this, loginInfo).show();
    }

    @Override
    public void onBindFailed(String code, String message) {
        getVerifyCodeText.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
    }

    @Override
    public void onPhoneCheckFailed(String code, String message) {
        // The failure path of the phone check is the one that requests the SMS code, reusing the
        // phone stored when the code button was tapped.
        sendCodePresenter.sendCode(phone, "10002");
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(JointLoginRegisterActivity.this, LoginActivity.class);
        // A static flag read by LoginActivity, set before launching it; CLEAR_TOP removes this
        // screen and anything above an existing login instance.
        LoginActivity.exitPending = true;
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Status 1 is reported on this success path and 2 from onRegisterFailed.
        reportStatus(1);
    }

    @Override
    public void onRegisterFailed(String code, String message) {
        // Undoes the disable from the confirm click so the user can retry.
        confirmButton.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        }
        reportStatus(2);
    }

    /**
     * Sends stats event "433" with the given status in the data map; the param map is always sent
     * empty.
     */
    private void reportStatus(int status) {
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put(StatConstants.StatKeys.EVENT_ID, "433");
        data.put(StatConstants.StatKeys.STATUS, status);
        ComponentRegistry.report(getClass().getName(), param, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after the base onCreate, which runs the layout and the init hooks.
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

    @Override
    protected void onDestroy() {
        // Drops any queued countdown ticks so the handler no longer updates views after the
        // activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
