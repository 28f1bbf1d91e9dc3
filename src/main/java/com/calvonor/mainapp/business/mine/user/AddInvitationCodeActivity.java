/*
 * Lets the user submit a six-character invitation code and returns it to the caller on success. A
 * submit click trims the input, checks its length, shows a progress dialog, disables the button
 * and hands the code to InvitationCodePresenter. Each of the three callback methods dismisses the
 * dialog and re-enables the button. Success also marks the stored user as having a referrer and
 * finishes with RESULT_OK, putting the code in EXTRA_INVITATE_CODE. A text watcher shows the clear
 * icon only while the field holds text.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.InvitationCodeCallback;
import com.calvonor.mainapp.frame.presenter.mine.user.InvitationCodePresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class AddInvitationCodeActivity extends BaseActivity implements View.OnClickListener, InvitationCodeCallback, TraceFieldInterface {


    TextView closeView, submitView;

    EditText codeEdit;

    ImageView cleanView;

    InvitationCodePresenter presenter;

    /**
     * Intent extra key under which the accepted code is handed back to the caller.
     */
    public static final String EXTRA_INVITATE_CODE = "invitate_code";

    /**
     * Last code sent to the presenter, kept so onSubmitSuccess can put it into the result intent.
     */
    private String inviteCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_invitation_code;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_add_invitation_code;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        // The activity is passed as the InvitationCodeCallback, so outcomes arrive in
        // onCodeInvalid, onSubmitSuccess and onSubmitFailed.
        presenter = new InvitationCodePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        closeView = getTextView(R.id.tv_close);
        submitView = getTextView(R.id.tv_submit);
        codeEdit = getEditText(R.id.et_invitation_code);
        cleanView = getImageView(R.id.img_clean);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        closeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        cleanView.setOnClickListener(this);

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This reads the field rather than the Editable argument. INVISIBLE keeps the
                // icon's space, so the row does not shift as it toggles.
                if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    cleanView.setVisibility(View.INVISIBLE);
                } else {
                    cleanView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_submit:
                inviteCode = codeEdit.getText().toString().trim();
                // Only the trimmed length is checked: " 123456 " becomes "123456" and is sent,
                // while "12345" or an all-space entry shows the toast. Disabling the button blocks
                // a second submit until a callback re-enables it.
                if (!TextUtils.isEmpty(inviteCode) && inviteCode.length() == 6) {
                    showDialog();
                    submitView.setEnabled(false);
                    presenter.submitInvitationCode(inviteCode);
                } else {
                    ToastUtils.show(this, "请填写正确的6位数字邀请码");
                }
                break;
            case R.id.img_clean:
                codeEdit.setText("");
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onCodeInvalid(String code, String msg) {
        dismissDialog();
        submitView.setEnabled(true);
        // The same callback covers an unknown code and a lost connection; the connectivity check
        // decides which message is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "该邀请码不存在, 请重新填写");
        } else {
            ToastUtils.show(this, getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void onSubmitSuccess() {
        dismissDialog();
        submitView.setEnabled(true);
        // With no stored user info the local flag update is skipped, but the result is still
        // returned. The changed bean is saved back so later reads from UserManager see
        // specifyReferrer as true.
        UserInfoBean infoBean = UserManager.getUserInfo();
        if (infoBean != null) {
            infoBean.specifyReferrer = true;
            UserManager.saveUserInfo(infoBean);
        }
        ToastUtils.show(this, "提交成功");

        Intent intent = new Intent();
        intent.putExtra(EXTRA_INVITATE_CODE, inviteCode);
        setResult(RESULT_OK, intent);
        finish();


    }

    @Override
    public void onSubmitFailed(String code, String msg) {
        dismissDialog();
        submitView.setEnabled(true);
        // Falls back to a generic failure text when the server message is null or empty.
        if (TextUtils.isEmpty(msg))
            ToastUtils.show(this, "提交失败");
        else
            ToastUtils.show(this, msg);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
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
