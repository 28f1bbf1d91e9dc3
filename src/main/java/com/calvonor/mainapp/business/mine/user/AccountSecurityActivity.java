/*
 * Shows the account-security menu, from which a logged-in user opens the password-change,
 * phone-change and security-tips screens. Every entry point, including the header back button and
 * the hardware back key, first checks UserManager.isLogin() and sends a logged-out user to
 * LoginActivity with request code 100. The two change screens also need stored user info with a
 * non-empty mobile number. The lifecycle overrides at the end report each stage to the tracing
 * agent and otherwise defer to the base class.
 */
package com.calvonor.mainapp.business.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Assigned in initWidget and dereferenced in initListener, so initWidget must have run before
     * listeners are attached.
     */
    RelativeLayout modifyPwdLayout, modifyPhoneLayout, securityLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_account_security;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("账户安全");
        // The result is set up front so the caller gets RESULT_CODE_SECURITY however the screen
        // closes, since nothing here sets another code.
        setResult(AccountManagementActivity.RESULT_CODE_SECURITY);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        modifyPwdLayout = getRelativeLayout(R.id.rl_modifypwd);
        modifyPhoneLayout = getRelativeLayout(R.id.rl_modifyphone);
        securityLayout = getRelativeLayout(R.id.rl_security);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        modifyPwdLayout.setOnClickListener(this);
        modifyPhoneLayout.setOnClickListener(this);
        securityLayout.setOnClickListener(this);
        // A logged-in user simply leaves; a logged-out user is sent to log in and this screen
        // stays open underneath.
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket each click for the tracing agent and must stay
                // paired on every path.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (UserManager.isLogin()) {
                    finish();
                } else {
                    Intent intent = new Intent(AccountSecurityActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only when logged out. Returning true consumes it
        // so the screen does not close, while any other key, or back while logged in, gets the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (!UserManager.isLogin()) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 100);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Login is checked before the view id, so any row tapped while logged out opens the login
        // screen instead.
        if (!UserManager.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 100);
        } else {
            switch (v.getId()) {
                case R.id.rl_modifypwd:
                    // With no stored user info a login screen is started without a request code,
                    // and the trace is exited before the early return.
                    if (UserManager.getUserInfo() == null) {
                        startActivity(new Intent(this, LoginActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    } else {
                        // A null or empty mobile number blocks both change screens and only shows
                        // a toast asking the user to contact an administrator.
                        if (TextUtils.isEmpty(UserManager.getUserInfo().mobile)) {
                            ToastUtils.show(this, "未绑定手机，请联系管理员");
                        } else {
                            Intent intent = new Intent(mContext, ModifyPassWordActivity.class);
                            // Only password change is started for a result, with request code 100;
                            // phone change and the tips screen are started without one.
                            startActivityForResult(intent, 100);
                        }
                    }
                    break;
                case R.id.rl_modifyphone:
                    if (UserManager.getUserInfo() == null) {
                        startActivity(new Intent(this, LoginActivity.class));
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    } else {
                        if (TextUtils.isEmpty(UserManager.getUserInfo().mobile)) {
                            ToastUtils.show(this, "未绑定手机，请联系管理员");
                        } else {
                            startActivity(new Intent(mContext, ModifyPhoneActivity.class));
                        }
                    }

                    break;
                case R.id.rl_security:
                    startActivity(new Intent(mContext, SecurityTipsActivity.class));
                    break;
            }
        }
        NBSEventTraceEngine.onClickEventExit();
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
