/*
 * Collects and checks the new phone number, then sends an SMS code to it. A submit click trims the
 * input and rejects empty, malformed or unchanged numbers with a toast. Otherwise it disables the
 * button, shows a dialog and asks PhoneCheckPresenter to check the number. On onPhoneCheckSuccess
 * the dialog closes and SmsCodePresenter sends a code to newPhone; on send success
 * ModifyPhoneVerifyNewActivity opens with the verify token and newPhone as extras. Every failure
 * callback re-enables the button, and the phone-check failures also close the dialog.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.view.PhoneCheckView;
import com.calvonor.mainapp.frame.presenter.mine.user.view.SmsCodeView;
import com.calvonor.mainapp.frame.presenter.mine.user.SmsCodePresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.PhoneCheckPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class ModifyPhoneNewActivity extends BaseActivity implements PhoneCheckView, SmsCodeView, TraceFieldInterface {
    EditText phoneInput;
    Button submitButton;
    SmsCodePresenter smsPresenter;
    /**
     * Read from the stored user in initValue and used here only to reject a new number equal to
     * the current one.
     */
    String oldPhone;
    /**
     * Set on each submit click from the trimmed input and read later by onPhoneCheckSuccess and
     * onSendCodeSuccess; the disabled button keeps another click from replacing it while a request
     * runs.
     */
    String newPhone;
    /**
     * Taken from the starting intent's "verify" extra and handed on unchanged to the verification
     * page.
     */
    String verifyToken;
    private PhoneCheckPresenter phoneCheckPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_modify_phone_new;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("修改手机号码");
        oldPhone = UserManager.getUser().mobile;
        verifyToken = getIntent().getStringExtra("verify");
        smsPresenter = new SmsCodePresenter(this, this);
        phoneCheckPresenter = new PhoneCheckPresenter(ModifyPhoneNewActivity.this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        phoneInput = getEditText(R.id.et_phone);
        submitButton = getButton(R.id.btn_submit);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Trimmed so that leading or trailing spaces neither fail validation nor defeat
                // the comparison with oldPhone.
                newPhone = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showToast(ModifyPhoneNewActivity.this, "请输入新手机号");
                    // Each early return also calls onClickEventExit so that every trace enter call
                    // is paired with an exit.
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!ValidateUtils.isValidPhone(newPhone)) {
                    ToastUtils.showToast(ModifyPhoneNewActivity.this, "请检查输入的手机号是否有误");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (oldPhone.equals(newPhone)) {
                    ToastUtils.showToast(ModifyPhoneNewActivity.this, "与旧手机号一致，请重新输入。");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The button stays disabled through both the phone check and the SMS send; only
                // the callbacks below re-enable it.
                submitButton.setEnabled(false);
                showDialog();
                phoneCheckPresenter.checkPhone(newPhone);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onSendCodeSuccess(String code, String message) {
        Intent intent = new Intent(this, ModifyPhoneVerifyNewActivity.class);
        // ModifyPhoneVerifyNewActivity reads both extras under these same keys.
        intent.putExtra("verify", verifyToken);
        intent.putExtra("newPhone", newPhone);
        // Re-enabled here because on success the send is the last step of the chain started by the
        // click.
        submitButton.setEnabled(true);
        startActivity(intent);
    }

    @Override
    public void onSendCodeFail(String code, String message) {
        submitButton.setEnabled(true);
        // Same handling as the first page, with one more known code; testing for an empty code
        // first keeps equals off null.
        if (TextUtils.isEmpty(code)) {
            if (!TextUtils.isEmpty(message))
                ToastUtils.showToast(this, message);
        } else if (code.equals("46011")) {
            ToastUtils.showToast(this, "短信发送已超今日最大限制，请明日再试。");
        } else if (code.equals("46006")) { // 新手机号已注册
            ToastUtils.showToast(this, "手机号已注册，请重新输入。");
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }

    @Override
    public void onPhoneExists(String code) {
        // Shows its own fixed text and ignores the code it is given.
        submitButton.setEnabled(true);
        dismissDialog();
        ToastUtils.showToast(ModifyPhoneNewActivity.this, "手机号已存在");
    }

    @Override
    public void onPhoneCheckFail(String code, String message) {
        submitButton.setEnabled(true);
        dismissDialog();
        // A fixed message is shown; the server's code and message are not displayed.
        ToastUtils.showToast(ModifyPhoneNewActivity.this, "验证手机号失败");
    }

    @Override
    public void onPhoneCheckSuccess(String code, String message) {
        // The dialog closes before the SMS request, so none is shown during it. The button stays
        // disabled until the send callback runs.
        dismissDialog();
        smsPresenter.sendCode(newPhone, "10005");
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
