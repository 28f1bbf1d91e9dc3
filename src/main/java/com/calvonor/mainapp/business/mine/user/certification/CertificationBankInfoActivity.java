/*
 * Checks a bank card number and a mobile number for real-name certification when the next button
 * is tapped. If both pass, it opens CertificationCodeActivity and passes the phone number as an
 * extra. The base class calls getContentLayoutId, initValue, initWidget and initListener in turn.
 * The listener reads the EditText fields that initWidget fills, so initWidget must run first. The
 * remaining lifecycle overrides only report the screen to the tracing agent.
 */
package com.calvonor.mainapp.business.mine.user.certification;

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
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * 功能：填写绑定银行卡信息页面
 */
@NBSInstrumented
public class CertificationBankInfoActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Set in initWidget from the layout and null until then, like the two fields below.
     */
    EditText bankCardEdit;
    EditText phoneEdit;
    Button nextButton;

    @Override
    protected int getContentLayoutId() {
        return R.layout.certification_bank_info_activity;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("实名认证");
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        nextButton = getButton(R.id.btn_next);
        bankCardEdit = getEditText(R.id.et_bank_card);
        phoneEdit = getEditText(R.id.et_phone);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        // The checks run in order and stop at the first failure, so each tap shows only one toast.
        // An empty card number is reported before an empty or badly formed phone.
        nextButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                String bankCard = bankCardEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(bankCard)) {
                    ToastUtils.show(CertificationBankInfoActivity.this, "请输入银行卡号");
                    // Each early return closes the trace event itself to match onClickEventEnter,
                    // and any new exit path must do the same.
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(CertificationBankInfoActivity.this, "请输入手机号");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else if (!ValidateUtils.isMobileNumber(phone)) {
                    ToastUtils.show(CertificationBankInfoActivity.this, "输入的手机号码格式有误");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                Intent intent = new Intent(CertificationBankInfoActivity.this, CertificationCodeActivity.class);
                // Only the phone is passed on, under PHONE_KEY, and the card number stays on this
                // screen.
                intent.putExtra(CertificationCodeActivity.PHONE_KEY, phone);
                CertificationBankInfoActivity.this.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after super.onCreate has returned.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The agent call comes before super in this and the following overrides, except onCreate.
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
}
