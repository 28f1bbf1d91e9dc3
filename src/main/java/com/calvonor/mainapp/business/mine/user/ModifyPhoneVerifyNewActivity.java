/*
 * Confirms the SMS code that was sent to the new number, then saves the changed number locally.
 * The page opens with a code already sent, so initData starts the resend countdown at once.
 * timerHandler ticks each second and re-enables the resend link when the count runs out, and a
 * resend success restarts it. Submit passes oldPhone, newPhone, the verify token and the typed
 * code to VerifyCodePresenter. On success the stored user's mobile is replaced and verified is
 * set. ExitHandler then opens AccountSecurityActivity after 2.5 seconds, unless the back key or
 * back button does it sooner.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.view.VerifyCodeView;
import com.calvonor.mainapp.frame.presenter.mine.user.view.SmsCodeView;
import com.calvonor.mainapp.frame.presenter.mine.user.SmsCodePresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.VerifyCodePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class ModifyPhoneVerifyNewActivity extends BaseActivity implements VerifyCodeView, SmsCodeView,
        TraceFieldInterface {
    TextView phoneText;
    EditText codeInput;
    TextView timerText;
    Button submitButton;
    SmsCodePresenter smsPresenter;
    VerifyCodePresenter verifyPresenter;
    public static final int MSG_TICK = 1;
    /**
     * Countdown start in seconds; it is reset to 60 whenever a count ends, so the next resend
     * starts from the full value.
     */
    int secondsLeft = 60;
    // Counts down once per second until the code can be requested again
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Post-decrement shows the value before lowering it: from 60 the labels run 60, 59, …
            // 0, and after 0 is shown the field is -1, which ends the count after 61 ticks.
            timerText.setText("重新获取(" + secondsLeft-- + "秒)");
            if (secondsLeft < 0) {
                secondsLeft = 60;
                timerText.setText("获取验证码");
                timerText.setEnabled(true);
            } else {
                // Each tick schedules just the next one, so a single chain runs as long as only
                // one start message is sent; the disabled resend link keeps a second one from
                // starting mid-count.
                sendEmptyMessageDelayed(MSG_TICK, 1000);
            }
        }
    };
    String oldPhone;

    String newPhone;
    String verifyToken;
    /**
     * Set only in onVerifySuccess; it switches both the back key and the back button from closing
     * the page to going to account security.
     */
    boolean verified;
    /**
     * Its only message, what 1, calls goToAccountSecurity, which removes that same message so an
     * early back press does not open the page twice.
     */
    ExitHandler exitHandler = new ExitHandler();

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_modify_phone_verify;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("修改手机号码");
        smsPresenter = new SmsCodePresenter(this, this);
        verifyPresenter = new VerifyCodePresenter(this, this);
        newPhone = getIntent().getStringExtra("newPhone");
        oldPhone = UserManager.getUser().mobile;
        verifyToken = getIntent().getStringExtra("verify");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        phoneText = getTextView(R.id.tv_phone);
        codeInput = getEditText(R.id.et_verify_code);
        timerText = getTextView(R.id.tv_timer);
        submitButton = getButton(R.id.btn_submit);
        // Disabled from the start because a code was just sent; only the end of the countdown or a
        // send failure enables it again.
        timerText.setEnabled(false);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Disabled before the request so a double tap sends one code; onSendCodeFail
                // re-enables it, while after a success it stays off until the restarted countdown
                // ends.
                timerText.setEnabled(false);
                smsPresenter.sendCode(newPhone, "10005");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                String smsCode = codeInput.getText().toString().trim();
                // Rejects empty input or fewer than six characters, e.g. "12345"; input longer
                // than six still goes to the presenter.
                if (TextUtils.isEmpty(smsCode) || smsCode.length() < 6) {
                    ToastUtils.showToast(ModifyPhoneVerifyNewActivity.this, "请输入6位验证码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The dialog is dismissed by both onVerifySuccess and onVerifyFail.
                showDialog();
                verifyPresenter.verifyCode(oldPhone, newPhone, verifyToken, smsCode);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // This replaces the back button's click handling: once verified is set it goes to account
        // security, as the back key does; before that it closes the page as usual.
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (verified)
                    goToAccountSecurity();
                else
                    close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        phoneText.setText(String.format("已发送验证码到您的手机:%s", ValidateUtils.maskPhone(newPhone)));
        // The first tick runs at once, so the label shows sixty seconds as soon as the page
        // appears.
        timerHandler.sendEmptyMessage(MSG_TICK);
    }

    @Override
    public void onSendCodeSuccess(String code, String message) {
        // secondsLeft was reset to 60 when the previous count ended, so the restarted countdown
        // begins full.
        timerHandler.sendEmptyMessage(MSG_TICK);
    }

    @Override
    public void onSendCodeFail(String code, String message) {
        timerText.setEnabled(true);
        if (TextUtils.isEmpty(code)) {
            if (!TextUtils.isEmpty(message))
                ToastUtils.showToast(this, message);
        } else if (code.equals("46011")) {
            ToastUtils.showToast(this, "短信发送已超今日最大限制，请明日再试。");
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }


    @Override
    public void onVerifySuccess(String code) {
        UserInfoBean userInfoBean = UserManager.getUser();
        // Updates the stored user so later reads of UserManager.getUser(), such as the first
        // page's, see the new number.
        userInfoBean.mobile = newPhone;
        UserManager.saveUser(userInfoBean);
        dismissDialog();
        verified = true;
        ToastUtils.showToast(this, R.mipmap.toast_success, "手机号修改成功");
        // The 2500 ms delay leaves time for the success toast before leaving the page.
        exitHandler.sendEmptyMessageDelayed(1, 2500);
    }

    @Override
    public void onVerifyFail(String code, String message) {
        dismissDialog();
        // Only codes 46011 and 46006 show the server's message; any other code, empty or not, gets
        // the fixed failure toast with its icon.
        if (!TextUtils.isEmpty(code) && (code.equals("46011") || code.equals("46006"))) {
            ToastUtils.showToast(this, message);
        } else {
            ToastUtils.showToast(this, R.mipmap.toast_failure, "操作失败，请重试");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only after verification; before that the base class handles the back key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && verified) {
            goToAccountSecurity();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void goToAccountSecurity() {
        // Cancels a pending delayed exit so it cannot start the page a second time after a manual
        // back.
        exitHandler.removeMessages(1);
        Intent intent = new Intent(this, AccountSecurityActivity.class);
        // If an AccountSecurityActivity already runs in this task, CLEAR_TOP closes the pages
        // above it, this one included, and brings it to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Drops pending ticks so the countdown stops updating views once the page is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class ExitHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goToAccountSecurity();
        }
    }
}
