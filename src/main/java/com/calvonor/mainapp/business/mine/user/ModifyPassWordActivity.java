/*
 * Changes the logged-in user's password. A submit click checks connectivity and then each field in
 * turn, disables the button, and passes the old and new passwords to PassWordPresenter. The
 * presenter answers through onModifySuccess or onModifyFailed. On success it broadcasts a logout,
 * notifies UserManager and sets result 101, then closes the screen 2.5 seconds later through
 * FinishHandler so the success toast stays visible. onDestroy drops that pending message.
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

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.mine.user.PassWordPresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.callback.PassWordCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;

@NBSInstrumented
public class ModifyPassWordActivity extends BaseActivity implements View.OnClickListener, PassWordCallback, TraceFieldInterface {
    EditText oldPwdEdit, newPwdEdit;
    Button submitButton;
    PassWordPresenter presenter;
    /**
     * Only message 1 is ever sent to it, from onModifySuccess, and onDestroy removes that same
     * message.
     */
    FinishHandler finishHandler = new FinishHandler();

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_user_modify_password;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("修改密码");
        presenter = new PassWordPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        oldPwdEdit = getEditText(R.id.et_oldpw);
        newPwdEdit = getEditText(R.id.et_newpw);
        submitButton = getButton(R.id.btn_submit);
        // Both fields get the shared password input limits before any click-time checks run.
        ValidateUtils.limitPasswordInput(oldPwdEdit);
        ValidateUtils.limitPasswordInput(newPwdEdit);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Connectivity is checked first, so an offline tap shows a hint without validating the
        // fields.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        String oldPwdStr = oldPwdEdit.getText().toString().trim();
        String newPwdStr = newPwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwdStr)) {
            ToastUtils.show(this, "请输入原密码");
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // The old password is only length-checked (six or more trimmed characters); the new one
        // must pass ValidateUtils.isValidPassword instead.
        if (oldPwdStr.length() < 6) {
            ToastUtils.show(this, "请输入6位数以上的原密码");
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        if (TextUtils.isEmpty(newPwdStr)) {
            ToastUtils.show(this, "请输入新密码");
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        if (!ValidateUtils.isValidPassword(newPwdStr)) {
            ToastUtils.show(this, getResString(R.string.pw_hint));
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // Both values are trimmed before this comparison, so "abc123 " and "abc123" count as the
        // same password.
        if (oldPwdStr.equals(newPwdStr)) {
            ToastUtils.show(this, "新密码和旧密码相同");
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // Stays disabled until onModifyFailed re-enables it; after success it remains disabled
        // while the screen waits to close.
        submitButton.setEnabled(false);
        presenter.modifyPassword(oldPwdStr, newPwdStr);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 returning result 101 is forwarded, ending this screen with the same
        // 101; other results are ignored.
        if (requestCode == 100 && resultCode == 101) {
            setResult(101);
            finish();
        }
    }

    @Override
    public void onModifySuccess(String s) {
        SendBroadcastUtils.sendLoginOutBroadcast(this);
        UserManager.onPasswordModified();
        ToastUtils.showWithIcon(this, R.mipmap.toast_success,"密码修改成功");
        // Result 101 is set now so it is already in place when the delayed finish runs.
        setResult(101);
        // 2500 ms delay before message 1 finishes the activity.
        finishHandler.sendEmptyMessageDelayed(1, 2500);
    }

    @Override
    public void onModifyFailed(String errorMsg, String errorCode) {
        submitButton.setEnabled(true);
        // The parameters are message first, then code. Only code "46022" shows the server's
        // message; every other failure shows a generic retry toast.
        if (!TextUtils.isEmpty(errorCode) && errorCode.equals("46022")) {
            ToastUtils.show(this, errorMsg);
        } else {
            ToastUtils.showWithIcon(this, R.mipmap.toast_failure,"操作失败，请重试");
        }
    }

    // Closes the screen after the success toast has been shown
    class FinishHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a still-pending finish message so it cannot fire after the activity has been
        // destroyed.
        finishHandler.removeMessages(1);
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
