/*
 * Sends an SMS code to the phone number passed in under PHONE_KEY and runs a resend countdown on a
 * text view. initValue builds the SmsCodePresenter and reads the phone, and initWidget finds the
 * views. initData then disables the timer text and requests the first code, so it needs both
 * earlier steps done. The presenter reports back through onCodeSent, which starts the Handler
 * countdown, or onCodeFailed, which enables the resend text again. The submit button opens
 * CertificationInfoShowActivity without reading the entered code, and onDestroy clears pending
 * ticks.
 */
package com.calvonor.mainapp.business.mine.user.certification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.calvonor.mainapp.frame.presenter.account.sms.view.SmsCodeView;
import com.calvonor.mainapp.frame.presenter.account.sms.SmsCodePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 功能：填写手机验证码页面
 * <p>
 * 进入页面时就请求验证码，发送成功后定时器开启
 */
@NBSInstrumented
public class CertificationCodeActivity extends BaseActivity implements SmsCodeView, TraceFieldInterface {
    /**
     * Extra key that CertificationBankInfoActivity uses when it puts the phone into the intent.
     */
    public static final String PHONE_KEY = "certificationPhone";
    public static final int WHAT_TICK = 1;

    SmsCodePresenter presenter;

    EditText codeEdit;
    TextView timerText;
    Button submitButton;

    /**
     * Seconds left in the countdown, set back to 60 when the countdown ends so the next request
     * starts fresh.
     */
    int countdown = 60;

    /**
     * Each message shows the current value, decrements it, and reposts itself one second later.
     * Starting from 60, the text reads 60, 59, ... 1. On the tick that shows 0, countdown becomes
     * -1, so the prompt text replaces it at once and the view is enabled again, about 60 seconds
     * after onCodeSent.
     */
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            timerText.setText("重新获取(" + (countdown--) + "秒)");
            if (countdown < 0) {
                countdown = 60;
                timerText.setText("获取验证码");
                timerText.setEnabled(true);
            } else {
                sendEmptyMessageDelayed(WHAT_TICK, 1000);
            }
        }
    };

    /**
     * Null if the starting intent has no PHONE_KEY extra. It is passed to sendCode as is.
     */
    String phone;

    @Override
    protected int getContentLayoutId() {
        return R.layout.certification_code_activity;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("实名认证");

        presenter = new SmsCodePresenter(this, this);
        // 获取手机号
        phone = getIntent().getStringExtra(PHONE_KEY);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);

        codeEdit = getEditText(R.id.et_verify_code);
        timerText = getTextView(R.id.tv_timer);
        submitButton = getButton(R.id.btn_submit);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        timerText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Disabled before the request so further taps do nothing until onCodeFailed or the
                // end of the countdown enables it again.
                timerText.setEnabled(false);
                // Uses the same phone and type code as the first request in initData.
                presenter.sendCode(phone, "10021");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(CertificationCodeActivity.this, CertificationInfoShowActivity.class);
                CertificationCodeActivity.this.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Disabled here too, so the resend text cannot be tapped while the first request is
        // pending.
        timerText.setEnabled(false);
        presenter.sendCode(phone, "10021");
    }

    @Override
    public void onCodeSent(String phone, String showNum) {
        // Sends the first tick at once, and each later tick is posted by handleMessage itself.
        timerHandler.sendEmptyMessage(WHAT_TICK);
    }

    @Override
    public void onCodeFailed(String msg, String errorCode) {
        // Restores the prompt and leaves countdown untouched, since only handler ticks change it.
        timerText.setText("获取验证码");
        timerText.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
        // Drops every pending tick so the handler stops touching timerText once the activity is
        // destroyed.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
