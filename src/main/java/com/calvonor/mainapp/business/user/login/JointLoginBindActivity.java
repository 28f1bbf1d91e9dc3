/*
 * Links a third-party sign-in, passed in as a serialized AuthLoginInfoBean under "joinLoginData",
 * to an existing account by asking for its account name and password. A login tap checks the
 * input, writes the credentials into the auth bean, shows a progress dialog and calls
 * AccountLoginPresenter.preCheck. JointBindPresenter.bind runs only after onPreCheckPassed, and it
 * sends the picture code captured at tap time. A success reopens LoginActivity; each failure
 * callback re-enables the button and dismisses the dialog, and a login failure also reveals and
 * reloads the picture-code row. The lifecycle overrides report each stage to the NBS tracing
 * agent.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.util.IMLoginBlock;
import com.ralbetra.chat.util.ImLoginUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.dialog.ConfirmDialog;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.mainapp.frame.mvp.presenter.login.AccountLoginPresenter;
import com.calvonor.mainapp.frame.mvp.presenter.login.JointBindPresenter;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.BindResultCallback;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.LoginResultCallback;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * Acts as the click listener for every control except the back button, and receives both
 * presenters' results through its callback methods.
 */
@NBSInstrumented
public class JointLoginBindActivity extends BaseActivity implements View.OnClickListener, BindResultCallback,
        LoginResultCallback {

    /**
     * onActivityResult fills the account field only for this result code paired with
     * REGISTER_REQUEST_CODE.
     */
    public static final int REBIND_RESULT_CODE = 1111;
    public static final int REGISTER_REQUEST_CODE = 1110;
    /**
     * Read into loginPageStatus in initValue, defaulting to false when the extra is absent.
     */
    public static final String LOGIN_PAGE_STATUS_KEY = "LOGIN_PAGE_STATUS";
    /**
     * Extra key under which the returning screen passes back the account string.
     */
    public static final String REGISTER_RESULT_ACCOUNT_KEY = "register_result_account";

    private EditText etLoginName;
    private EditText etLoginPwd;
    private Button btnLogin;
    ImageView ivCleanPassword, ivCleanAccount, ivCleanPicCode, ivShowPassword;
    TextView tvForgetPw;
    SimpleDraweeView picCodeView;
    LinearLayout llPicCode;
    EditText etPicCode;
    RelativeLayout layoutBack;
    /**
     * Starts false and flips on each tap of the show-password icon.
     */
    boolean passwordVisible;
    boolean loginPageStatus;
    TextView tvJointHint;

    JointBindPresenter bindPresenter;
    AccountLoginPresenter accountLoginPresenter;
    // 绑定参数实体类
    AuthLoginInfoBean authLoginInfo;

    /**
     * Reset to empty on each login tap and filled only while the picture-code row is showing, so
     * bind receives an empty string before the first failure.
     */
    String picCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.joint_login_bind_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("登录绑定");

        bindPresenter = new JointBindPresenter(this, this);
        accountLoginPresenter = new AccountLoginPresenter(this, this);
        // Read with a default of false, so it is false unless the caller sets the extra.
        loginPageStatus = getIntent().getBooleanExtra(LOGIN_PAGE_STATUS_KEY, false);

        // 绑定参数实体类
        authLoginInfo = (AuthLoginInfoBean) getIntent().getSerializableExtra("joinLoginData");
        // finish() only schedules closing and this method still returns normally, so later code
        // must check authLoginInfo for null again, as initData does.
        if (authLoginInfo == null) {
            finish();
        }

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etLoginName = getEditText(R.id.et_login_name);
        etLoginPwd = getEditText(R.id.et_login_pwd);
        btnLogin = getButton(R.id.btn_login);
        ivCleanPassword = getImageView(R.id.img_clean);
        ivCleanPicCode = getImageView(R.id.img_clean_pic);
        ivCleanAccount = getImageView(R.id.img_clean_account);
        ivShowPassword = getImageView(R.id.img_show_pw);
        tvForgetPw = getTextView(R.id.tv_forget_pw);
        picCodeView = (SimpleDraweeView) findViewById(R.id.img_pic_code);
        llPicCode = getLinearLayout(R.id.ll_pic_code);
        etPicCode = getEditText(R.id.et_pic_code);
        layoutBack = getBackButton();
        tvJointHint = getTextView(R.id.tv_joint_dis);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        btnLogin.setOnClickListener(this);
        ivCleanPassword.setOnClickListener(this);
        ivCleanAccount.setOnClickListener(this);
        ivShowPassword.setOnClickListener(this);
        tvForgetPw.setOnClickListener(this);
        picCodeView.setOnClickListener(this);
        ivCleanPicCode.setOnClickListener(this);
        ClearTextBinder.bind(etLoginName, ivCleanAccount);
        ClearTextBinder.bind(etLoginPwd, ivCleanPassword);
        ClearTextBinder.bind(etPicCode, ivCleanPicCode);
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The back button hands result code 101 to the caller before closing.
                setResult(101);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (authLoginInfo == null) {
            return;
        }
        // Puts the platform value from the auth data into the hint about which accounts can log
        // in.
        tvJointHint.setText(String.format("关联后，您的%s账号和优家汇账号都可以登录", authLoginInfo.getPlatform()));
    }

    @Override
    public void onClick(View v) {
        // Every exit path must call onClickEventExit to match this call, which is why each early
        // return below makes that call itself.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_pic_code:
                loadPicCode();
                break;
            case R.id.img_clean_pic:
                etPicCode.setText("");
                break;
            case R.id.img_clean_account:
                etLoginName.setText("");
                break;
            case R.id.img_clean:
                etLoginPwd.setText("");
                break;
            case R.id.img_show_pw:
                // Switches between masked and plain text and swaps the icon; the caret is then
                // placed at the end of the text and focus is kept on the field.
                if (passwordVisible) {
                    passwordVisible = false;
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPassword.setImageResource(R.mipmap.pw_hide);
                    etLoginPwd.setSelection(etLoginPwd.length());
                    etLoginPwd.requestFocus();
                    etLoginPwd.findFocus();
                } else {
                    passwordVisible = true;
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowPassword.setImageResource(R.mipmap.pw_show);
                    etLoginPwd.setSelection(etLoginPwd.length());
                    etLoginPwd.requestFocus();
                    etLoginPwd.findFocus();
                }
                break;
            case R.id.btn_login:
                // Cleared first so a code from an earlier attempt is not reused once the row is
                // hidden.
                picCode = "";
                String account = etLoginName.getText().toString().trim();
                String password = etLoginPwd.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show(this, "请输入用户名");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // The password is trimmed, so a password made only of spaces counts as empty.
                if (TextUtils.isEmpty(password) || password.length() == 0) {
                    ToastUtils.show(this, "请输入密码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The length is checked after trimming: "12345 " trims to 5 characters and is
                // rejected.
                if (password.length() < 6) {
                    ToastUtils.show(this, "密码长度过短");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // isShown is false until the first onLoginFail makes the row visible, so no
                // picture code is asked for on the first attempt.
                if (llPicCode.isShown()) {
                    picCode = etPicCode.getText().toString().trim();
                    if (TextUtils.isEmpty(picCode)) {
                        ToastUtils.show(this, "请输入验证码");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                }

                // Blocks repeat taps while a request runs; the error callbacks re-enable it, while
                // onLoginSuccess leaves this screen instead.
                btnLogin.setClickable(false);
                authLoginInfo.username = account;
                authLoginInfo.password = password;

                showDialog();
                // Only a pre-check is started here; the bind request follows in onPreCheckPassed.
                accountLoginPresenter.preCheck(account);
                break;
            case R.id.tv_forget_pw:
                Intent intent = new Intent(this, ForgetPwActivity.class);
                // A REBIND_RESULT_CODE result from this screen puts the returned account into the
                // name field.
                startActivityForResult(intent, REGISTER_REQUEST_CODE);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void loadPicCode() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(UrlConstants.PIC_CODE_URL + "?appId="
                + GlobalConstants.channelId);
        // The URL never changes, so cached copies are evicted so that setImageURI fetches a new
        // image instead of showing the old code.
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
        imagePipeline.evictFromCache(uri);
        picCodeView.setImageURI(uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == REBIND_RESULT_CODE) {
            try {
                // data can be null when the screen returns without an intent; the resulting
                // exception is caught and only logged.
                String account = data.getStringExtra(REGISTER_RESULT_ACCOUNT_KEY);
                etLoginName.setText(account);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean data) {
        // The IM login runs only when openid is present; the IM id is "1_" plus the openid, for
        // example "abc" gives "1_abc".
        if (data != null && !TextUtils.isEmpty(data.openid)) {

            LoginImBean loginImBean = new LoginImBean();
            loginImBean.setImId("1_" + data.openid);
            IMLoginBlock.setmLoginIm(this, loginImBean);

            // Apart from the IM id, every value here is read from the user info stored in
            // UserManager, not from data.
            ImLoginUtil.saveInfoAndLoginIm(this, "1_" + data.openid, UserManager.getUserInfo().openid,
                    UserManager
                            .getUserInfo().name, UserManager.getUserInfo().username, UserManager.getUserInfo().nickName, UserManager
                            .getUserInfo().avatar);
        }
        Intent intent = new Intent(JointLoginBindActivity.this, LoginActivity.class);
        // The static flag is set before navigating; with FLAG_ACTIVITY_CLEAR_TOP, an existing
        // LoginActivity in the task is brought forward and the activities above it, this one
        // included, are finished.
        LoginActivity.exitPending = true;
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onLoginFail(String code, String message) {
        // The server message is shown only if the row was already visible, so the first failure
        // just reveals the row; every failure then loads a new code.
        if (llPicCode.isShown()) {
            ToastUtils.show(this, message);
        }
        llPicCode.setVisibility(View.VISIBLE);
        loadPicCode();
        btnLogin.setClickable(true);
        dismissDialog();
    }

    @Override
    public void onBindError(String code, String msg) {
        btnLogin.setClickable(true);
        dismissDialog();
        // Only code 46024 opens the rebind dialog; the platform picks its message, and for any
        // other platform the server's msg is kept.
        if (!TextUtils.isEmpty(code) && ("46024".equals(code))) {
            // 平台类型：2008 微信，2002 QQ，2003 微博
            if ("2008".equals(authLoginInfo.platform)) {
                msg = "该手机号已绑定其它微信号，如非本人操作或需重新绑定，请点击重新绑定。";
            } else if ("2002".equals(authLoginInfo.platform)) {
                msg = "该手机号已绑定其它QQ号，如非本人操作或需重新绑定，请点击重新绑定。";
            } else if ("2003".equals(authLoginInfo.platform)) {
                msg = "该手机号已绑定其它微博号，如非本人操作或需重新绑定，请点击重新绑定。";
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(this.mContext,
                    "", msg, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Confirming opens ForgetPwActivity in rebind mode with the same auth data; no
                    // result is awaited.
                    Intent intent = new Intent(JointLoginBindActivity.this,
                            ForgetPwActivity.class);
                    intent.putExtra("again_bind", true);
                    intent.putExtra("joinLoginData", authLoginInfo);
                    startActivity(intent);
                }
            });
            confirmDialog.setConfirmText("重新绑定");
            confirmDialog.show();
        } else {

            // For every other code the server message is shown when it is not empty.
            if (!TextUtils.isEmpty(msg))
                ToastUtils.show(this, msg);
        }
    }

    @Override
    public void onPreCheckPassed(String message) {
        // Uses the picture code captured at tap time, not the current field text.
        bindPresenter.bind(authLoginInfo, picCode);
    }

    @Override
    public void onError(String message) {
        // Shows the message, then restores the button and hides the dialog, as the other failure
        // callbacks do.
        ToastUtils.show(this, message);
        btnLogin.setClickable(true);
        dismissDialog();
    }

    @Override
    public void onFailure(String code, String message) {
        btnLogin.setClickable(true);
        dismissDialog();
        if (!TextUtils.isEmpty(message))
            ToastUtils.show(this, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing for this screen starts after the base class has finished onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The agent is notified before the base class handles the event.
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
        // The agent records the start before the base class runs onStart, and onStop below records
        // the stop in the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();

    }

}
