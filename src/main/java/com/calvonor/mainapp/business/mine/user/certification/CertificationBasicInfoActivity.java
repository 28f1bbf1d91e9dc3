/*
 * Shows a form for a name and an ID card number for real-name certification. It shows a
 * CertificationTipDialog when listeners are set up. Each tap of the next button shows a
 * ConfirmDialog and then opens CertificationBankInfoActivity. The name and ID card fields are
 * found in initWidget but never read, so nothing entered here is passed to the next screen. The
 * other lifecycle overrides report events to the tracing agent.
 */
package com.calvonor.mainapp.business.mine.user.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.dialog.ConfirmDialog;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 功能：填写基本信息页面
 */
@NBSInstrumented
public class CertificationBasicInfoActivity extends BaseActivity implements TraceFieldInterface {
    /**
     * Set in initWidget from the layout, as are idCardEdit and nextButton.
     */
    EditText nameEdit;

    EditText idCardEdit;

    Button nextButton;

    @Override
    protected int getContentLayoutId() {
        return R.layout.certification_basic_info_activity;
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
        nameEdit = getEditText(R.id.et_name);
        idCardEdit = getEditText(R.id.et_idCard);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);

        // Called from initListener rather than from a click, so it appears as soon as listeners
        // are set up, without any tap.
        new CertificationTipDialog(this).show();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The title is empty and the message is fixed text. Both listener callbacks are
                // empty, so neither button choice triggers any action in this code.
                ConfirmDialog confirmDialog = new ConfirmDialog(CertificationBasicInfoActivity.this, "",
                        "输入实名身份已被占用，若身份属于您本人，请申诉找回", new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The button texts and content margins are all applied before show().
                confirmDialog.setConfirmText("申诉找回");
                confirmDialog.setCancelText("更改信息");
                confirmDialog.setContentMargins(12, 20, 12, 20);
                confirmDialog.show();

                // This runs in the same tap, right after show(), without waiting for a choice in
                // the dialog.
                Intent intent = new Intent(CertificationBasicInfoActivity.this, CertificationBankInfoActivity.class);
                CertificationBasicInfoActivity.this.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts once super.onCreate has returned.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each of these overrides calls the tracing agent first and then super.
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
