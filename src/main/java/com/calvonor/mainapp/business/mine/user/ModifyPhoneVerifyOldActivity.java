/*
 * Verifies the user's current phone number with an SMS code before the new number can be entered.
 * initValue creates the send and check presenters and reads the mobile from UserManager, and
 * initData starts a 60-second resend countdown and shows the number masked. Tapping the timer asks
 * codePresenter for a new code: success restarts the countdown, and failure re-enables the timer
 * and shows a toast. Submit checks the code's length and passes it to checkPresenter, whose
 * callbacks close the dialog and either open ModifyPhoneNewActivity or show the server message.
 * initListener and initData depend on the fields set in initValue and initWidget.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.VerifyCodeCheckPresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.SmsCodePresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.view.SmsCodeView;
import com.calvonor.mainapp.frame.presenter.mine.verify.VerifyCodeCheckView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;

@NBSInstrumented
public class ModifyPhoneVerifyOldActivity extends BaseActivity implements SmsCodeView, VerifyCodeCheckView,
        TraceFieldInterface {

    /**
     * The what value posted to countdownHandler. handleMessage never reads msg.what, so any
     * message it receives runs one tick.
     */
    public static final int COUNTDOWN_MSG = 1;

    TextView phoneHint;

    EditText verifyCodeEdit;

    TextView timerView;

    Button submitButton;

    /**
     * Seconds left before a resend is allowed. It counts down from 60 and is restored to 60 when a
     * run ends, so the next run starts from the full value.
     */
    int countdown = 60;

    String phoneNumber;

    String verifyCode;

    SmsCodePresenter codePresenter;

    VerifyCodeCheckPresenter checkPresenter;

    // Counts down once per second until the code may be requested again
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The label shows the value before the decrement. The first tick shows (60秒). The tick
            // at 0 shows (0秒) and drops countdown to -1, and the branch below replaces that label
            // at once. So 60 down to 1 stay on screen for one second each, and the timer is
            // enabled about 60 s after the first tick.
            timerView.setText(getResources().getString(R.string.get_verify_code) + "(" + countdown-- + "秒)");
            if (countdown < 0) {
                countdown = 60;
                timerView.setText(getResources().getString(R.string.get_verify_code));
                timerView.setEnabled(true);
            } else {
                // Each tick schedules the next one. The chain ends through the reset branch above
                // or when the screen is destroyed.
                sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_modify_phone_verify;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("填写校验码");
        codePresenter = new SmsCodePresenter(this, this);
        checkPresenter = new VerifyCodeCheckPresenter(this, this);
        phoneNumber = UserManager.getUserInfo().mobile;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        phoneHint = getTextView(R.id.tv_phone);
        verifyCodeEdit = getEditText(R.id.et_verify_code);
        timerView = getTextView(R.id.tv_timer);
        submitButton = getButton(R.id.btn_submit);
        // Starts disabled because initData begins a countdown at once. It is enabled again only
        // when a run resets or a send fails.
        timerView.setEnabled(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        timerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Disabled before the request so further taps send nothing. onSendCodeSuccess or
                // onSendCodeFail decides what happens next.
                timerView.setEnabled(false);
                // checkSmsCode on submit passes the same second argument, so the two calls must be
                // changed together.
                codePresenter.sendSmsCode(phoneNumber, "10004");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                verifyCode = verifyCodeEdit.getText().toString().trim();
                // Only a length floor is checked, so "12345" is rejected while any trimmed text of
                // six or more characters goes to the server.
                if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
                    ToastUtils.show(ModifyPhoneVerifyOldActivity.this, "请输入6位验证码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The progress dialog opened here is closed by onVerifySuccess or onVerifyFail.
                showDialog();
                checkPresenter.checkSmsCode(phoneNumber, "10004", verifyCode);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
        phoneHint.setText(String.format("请输入%s收到的短信验证码",
                ValidateUtils.maskPhone(phoneNumber)));
    }

    @Override
    public void onSendCodeSuccess(String code, String msg) {
        // Starts a new run. It cannot overlap an older one because the timer, and so resending,
        // stays disabled until the previous run has reset.
        countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
    }

    @Override
    public void onSendCodeFail(String code, String msg) {
        timerView.setEnabled(true);
        // An empty code shows msg if there is one, code 46011 shows a fixed text in place of msg,
        // and any other code shows msg if there is one. An empty msg outside the 46011 case shows
        // nothing.
        if (TextUtils.isEmpty(code)) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(this, msg);
            }
        } else {
            if (code.equals("46011")) {
                ToastUtils.show(this, "短信发送已超今日最大限制，请明日再试。");
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(this, msg);
                }

            }
        }
    }


    @Override
    public void onVerifySuccess(String verifyCode) {
        dismissDialog();
        Intent intent = new Intent(this, ModifyPhoneNewActivity.class);
        // Sends the code stored in the field at submit, not the callback's argument, under the key
        // "verify".
        intent.putExtra("verify", this.verifyCode);
        startActivity(intent);
    }

    @Override
    public void onVerifyFail(String code, String msg) {
        dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(ModifyPhoneVerifyOldActivity.this, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This and the following lifecycle overrides only add tracing calls around the base
        // behaviour. onCreate reports after super, while onPostCreate, onPostResume, onStart and
        // onStop report before it.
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
        // Removes every pending tick so handleMessage, which touches timerView and resources,
        // never runs after the screen is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
