/*
 * Lets a user who signed in through a third-party platform choose between creating a new account
 * and binding an existing one. The AuthLoginInfoBean arrives serialized under KEY_LOGIN_DATA, and
 * initData shows its platform, nickname and avatar. Each button passes the same bean on, under the
 * same key, to JointLoginRegisterActivity or JointLoginBindActivity. The page is not finished when
 * it starts them, so it stays beneath the page it opens.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.middlelib.frame.base.BaseActivity;

/**
 * 联合登录：注册新账号或绑定已有账号
 */
@NBSInstrumented
public class JointLoginActivity extends BaseActivity {

    public final static int    REQUEST_CODE                 = 131;
    public static final String KEY_RESULT_STATUS            = "joint_login_result_status";
    /**
     * Key shared with the pages opened here. ForgetPwActivity also reads the bean under this key,
     * and under the same literal joinLoginData when rebinding.
     */
    public static final String KEY_LOGIN_DATA               = "joinLoginData";
    SimpleDraweeView           avatarImage;
    TextView                   platformText;
    TextView                   nameText;
    Button                     registerButton;
    Button                     jointButton;
    /**
     * Read once in initValue, and null when the extra is absent; initData checks for that case.
     */
    AuthLoginInfoBean          loginData;
    String                     tip                          = "";


    @Override
    protected int getContentLayoutId() {
        return R.layout.joint_login_activity;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("联合登录");
        loginData = (AuthLoginInfoBean) getIntent().getSerializableExtra(KEY_LOGIN_DATA);
        // finish() only schedules closing. The later init steps still run; initData skips
        // loginData when the extra is missing.
        if (loginData == null) {
            finish();
        }


    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        avatarImage = (SimpleDraweeView) findViewById(R.id.avatar);
        platformText = getTextView(R.id.tv_platform);
        nameText = getTextView(R.id.tv_name);
        registerButton = getButton(R.id.btn_register);
        jointButton = getButton(R.id.btn_joint);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        // Both buttons forward loginData unchanged under KEY_LOGIN_DATA, and this page stays open
        // beneath the new one.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(JointLoginActivity.this, JointLoginRegisterActivity.class);
                intent.putExtra(KEY_LOGIN_DATA, loginData);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        jointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(JointLoginActivity.this, JointLoginBindActivity.class);
                intent.putExtra(KEY_LOGIN_DATA, loginData);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (loginData == null) {
            return;
        }
        // The value of getPlatform is inserted into the greeting, and the nickname is shown as it
        // is.
        platformText.setText(String.format("亲爱的%s用户：", loginData.getPlatform()));
        nameText.setText(loginData.nickName);
        // The avatar URI is parsed only when it is non-empty; otherwise the view keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(loginData.avatar)) {
            avatarImage.setImageURI(Uri.parse(loginData.avatar));
        }

    }

    /**
     * Only forwards to super; no result is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These lifecycle overrides only add tracing-agent calls around the super calls.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
