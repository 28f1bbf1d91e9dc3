/*
 * Starts a phone-number change by sending an SMS code to the account's current number. initValue
 * reads the stored user's mobile into oldPhone, and if there is none it closes the page with a
 * toast; initData shows the number masked. A submit click disables the button and asks
 * SmsCodePresenter to send a code. The presenter answers through the SmsCodeView callbacks below,
 * which re-enable the button and either open ModifyPhoneVerifyOldActivity or show an error toast.
 * The lifecycle overrides at the end report each stage to the NBS tracing agent.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.view.SmsCodeView;
import com.calvonor.mainapp.frame.presenter.mine.user.SmsCodePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class ModifyPhoneActivity extends BaseActivity implements SmsCodeView, TraceFieldInterface {
    TextView phoneText;
    Button submitButton;
    /**
     * Empty until initValue finds a stored mobile; it is both the number sent to and the number
     * shown masked.
     */
    String oldPhone = "";
    /**
     * Built with this activity passed twice; its SmsCodeView callbacks below receive the send
     * result.
     */
    SmsCodePresenter smsPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_modify_phone;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("修改手机号码");
        smsPresenter = new SmsCodePresenter(this, this);
        UserInfoBean userInfoBean = UserManager.getUser();
        // A missing user or an empty mobile leaves no number to send a code to, so the page shows
        // a support toast and finishes instead.
        if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.mobile)) {
            oldPhone = userInfoBean.mobile;
        } else {
            ToastUtils.showToast(this, "该账户未绑定手机，请联系管理员或拨打客服电话4000000000。");
            finish();
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        phoneText = getTextView(R.id.tv_phone);
        submitButton = getButton(R.id.btn_submit);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Stays disabled until onSendCodeSuccess or onSendCodeFail runs, so repeated taps
                // cannot queue several SMS requests.
                submitButton.setEnabled(false);
                smsPresenter.sendCode(oldPhone, "10004");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        phoneText.setText(ValidateUtils.maskPhone(oldPhone));
    }

    @Override
    public void onSendCodeSuccess(String code, String message) {
        startActivity(new Intent(this, ModifyPhoneVerifyOldActivity.class));
        // Re-enabled after the next page is started so the button works again if the user comes
        // back here.
        submitButton.setEnabled(true);
    }

    @Override
    public void onSendCodeFail(String code, String message) {
        submitButton.setEnabled(true);
        // Checking for an empty code first keeps code.equals from running on null; with no code, a
        // toast appears only when the message is non-empty.
        if (TextUtils.isEmpty(code)) {
            if (!TextUtils.isEmpty(message))
                ToastUtils.showToast(this, message);
        } else if (code.equals("46011")) {
            // Code 46011 gets a fixed daily-limit message instead of the server's text; every
            // other code falls through to the server message.
            ToastUtils.showToast(this, "短信发送已超今日最大限制，请明日再试。");
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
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
}
