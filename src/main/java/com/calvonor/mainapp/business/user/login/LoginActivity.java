/*
 * Runs the login screen: account-and-password login in two asynchronous steps, third-party login
 * through ThirdLoginManager, and a picture captcha row that appears only after onPicCodeError. A
 * login press validates the input and stores it in the account, password and picCode fields, then
 * calls checkUserPresenter.checkAccount; onAccountChecked reads those same fields to call
 * loginPresenter.login, which ends in onLoginSuccess, onLoginError, onPicCodeError or
 * onLoginCancelled. The back button, the back key and a successful login all set result code 101.
 * The static exitPending flag and the loginSucceeded field are checked on setup and on every
 * resume, either closing the page or clearing a half-finished login state. EventBus is registered
 * in initWidget and unregistered in onDestroy.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.jpush.JPushRegisterService;
import com.calvonor.mainapp.frame.bean.login.UserAccountBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.LinkRouter;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.user.login.view.BindResultCallback;
import com.calvonor.mainapp.frame.presenter.user.login.view.LoginView;
import com.calvonor.mainapp.frame.presenter.user.login.AccountLoginPresenter;
import com.calvonor.mainapp.frame.presenter.user.login.LoginPresenter;
import com.calvonor.mainapp.frame.utils.social.ShareUtils;
import com.calvonor.mainapp.frame.utils.social.ThirdLoginManager;
import com.calvonor.mainapp.frame.view.scrollingimageview.ScrollingImageView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@NBSInstrumented
public class LoginActivity extends BaseActivity implements View.OnClickListener, BindResultCallback, LoginView,
        TraceFieldInterface {

    public static final String PAGE_STATUS_KEY = "LOGIN_PAGE_STATUS";
    // 为true时，页面恢复后直接关闭
    public static boolean exitPending;
    /**
     * 注册页面回调Code
     */
    public static final int REGISTER_REQUEST_CODE = 1110;
    /**
     * 注册结果
     */
    public static final int REGISTER_RESULT_OK = 1111;
    /**
     * 用户名key
     */
    public static final String ACCOUNT_EXTRA_KEY = "register_result_account";
    /**
     * weburi
     */
    public static final String WEB_URI_KEY = "webUri";
    /**
     * 是否已经登录成功
     */
    private boolean loginSucceeded;
    /**
     * 用户名
     */
    private EditText accountEdit;
    /**
     * 密码
     */
    private EditText pwdEdit;
    /**
     * 登录
     */
    private Button loginButton;
    /**
     * 清理密码
     */
    ImageView cleanPwdView;
    /**
     * 密码显示与隐藏
     */
    ImageView showPwView;
    /**
     * 清理账号
     */
    ImageView cleanAccountView;
    /**
     * 忘记密码
     */
    TextView forgetPwView;
    /**
     * 微信登录
     */
    LinearLayout weixinLayout;
    /**
     * qq登录
     */
    LinearLayout qqLayout;
    /**
     * 微博登录
     */
    LinearLayout sinaLayout;
    /**
     * 其他登录方式视图
     */
    LinearLayout otherLoginLayout;
    /**
     * 快速登录 文本 ，跳转到QuickLoginActivity
     */
    private TextView quickLoginText;
    /**
     * 滚动的效果
     */
    ScrollingImageView scrollingImageView;
    /**
     * The captcha image, its input field and the row holding both; the row starts hidden and is
     * shown by onPicCodeError.
     */
    SimpleDraweeView picCodeView;
    EditText picCodeEdit;
    LinearLayout picCodeLayout;
    RelativeLayout backButton;
    /**
     * Performs the actual credential login, and only runs once the account check has succeeded.
     */
    LoginPresenter loginPresenter;
    /**
     * Runs the account check that must pass before loginPresenter is called; its callbacks are
     * onAccountChecked and onCheckError.
     */
    AccountLoginPresenter checkUserPresenter;
    /**
     * Set on a login press and read later in onAccountChecked. This way the values sent to
     * loginPresenter are the ones that passed validation, even if the fields are edited while the
     * check is running.
     */
    String picCode;
    String account;
    String password;
    /**
     * 密码是否是可见的
     */
    private boolean pwdVisible;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_layout;
    }

    /**
     * Runs checkExitFlags before the presenters are built, so a pending exit finishes the page as
     * soon as it opens. The presenters are still created in that case.
     */
    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("登录");
        // Opens registration for a result. A REGISTER_RESULT_OK reply is handled in
        // onActivityResult, which prefills and saves the new account.
        setRightOnClickListener("注册      ", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivityForResult(intent, REGISTER_REQUEST_CODE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        checkExitFlags();
        loginPresenter = new LoginPresenter(this, this);
        checkUserPresenter = new AccountLoginPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        accountEdit = getEditText(R.id.et_login_name);
        pwdEdit = getEditText(R.id.et_login_pwd);
        loginButton = getButton(R.id.btn_login);
        cleanPwdView = getImageView(R.id.img_clean);
        cleanAccountView = getImageView(R.id.img_clean_account);
        showPwView = getImageView(R.id.img_show_pw);
        forgetPwView = getTextView(R.id.tv_forget_pw);
        weixinLayout = getLinearLayout(R.id.ll_weixin);
        sinaLayout = getLinearLayout(R.id.ll_sina);
        qqLayout = getLinearLayout(R.id.ll_qq);
        quickLoginText = getTextView(R.id.tv_quick);
        otherLoginLayout = getLinearLayout(R.id.ll_other_login);
        scrollingImageView = (ScrollingImageView) findViewById(R.id.scrollingImg);
        picCodeView = (SimpleDraweeView) findViewById(R.id.img_pic_code);
        picCodeLayout = getLinearLayout(R.id.ll_pic_code);
        picCodeEdit = getEditText(R.id.et_pic_code);
        backButton = getBackButton();

        // Only the password field gets the input filter; the account and captcha fields are left
        // unfiltered.
        ValidateUtils.applyInputFilter(pwdEdit);

        // The AccreditSinaEvent subscriber below depends on this registration; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        loginButton.setOnClickListener(this);
        cleanPwdView.setOnClickListener(this);
        showPwView.setOnClickListener(this);
        forgetPwView.setOnClickListener(this);
        weixinLayout.setOnClickListener(this);
        sinaLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        picCodeView.setOnClickListener(this);
        cleanAccountView.setOnClickListener(this);
        quickLoginText.setOnClickListener(this);

        ClearTextBinder.bind(accountEdit, cleanAccountView);
        ClearTextBinder.bind(pwdEdit, cleanPwdView);
        // 监听返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                setResult(101);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 监听用户名变化
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the account hides the captcha row. After a captcha error, editing
                // the account means the next login press sends an empty picCode, because the row
                // is no longer shown.
                picCodeLayout.setVisibility(View.GONE);
                // Editing the prefilled account wipes the stored account and empties the field, so
                // a new account must be typed in full. Text equal to the formatted stored account,
                // as set by the prefill, is skipped. The nested setText("") fires this
                // watcher again, but the stored account is already cleared by then, so it stops
                // there.
                if (null != UserManager.getUserAccount() && !TextUtils.isEmpty(UserManager.getUserAccount().userAccount) &&
                        !TextUtils.equals(ValidateUtils.formatAccount(UserManager.getUserAccount().userAccount), s)) {
                    if (!TextUtils.isEmpty(UserManager.getUserAccount().userAccount) && !UserManager.getUserAccount().userAccount.equals(s.toString())) {
                        UserManager.clearUserAccount();
                        accountEdit.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The text set here is the formatted form of the stored account. The account watcher compares
     * against exactly that form, so this prefill does not clear the stored account.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != UserManager.getUserAccount() && !TextUtils.isEmpty(UserManager.getUserAccount().userAccount)) {
            accountEdit.setText(ValidateUtils.formatAccount(UserManager.getUserAccount().userAccount));
        }
    }

    /**
     * Only ACCREDIT turns the third-party buttons back on; any other value of the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccreditSinaEvent event) {
        if (event == AccreditSinaEvent.ACCREDIT) {
            setThirdLoginEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Every early return below calls onClickEventExit itself, so each enter is paired with one
        // exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_clean:
                pwdEdit.setText("");
                break;
            case R.id.img_clean_account:
                accountEdit.setText("");
                break;
            case R.id.img_show_pw:
                if (pwdVisible) {
                    pwdVisible = false;
                    // 隐藏密码
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPwView.setImageResource(R.mipmap.pw_hide);
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    pwdEdit.setSelection(pwdEdit.length());
                    // 获取焦点
                    pwdEdit.requestFocus();
                    pwdEdit.findFocus();
                } else {
                    pwdVisible = true;
                    // 显示密码
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPwView.setImageResource(R.mipmap.pw_show);
                    pwdEdit.setSelection(pwdEdit.length());
                    pwdEdit.requestFocus();
                    pwdEdit.findFocus();
                }
                break;
            case R.id.img_pic_code:
                // Tapping the captcha image fetches a fresh one.
                PicCodeLoader.load(picCodeView);
                break;
            case R.id.btn_login:
                // The network is checked first, so without a connection no input is validated and
                // no dialog is shown.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, getResString(R.string.network_error_hint));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Cleared on every press, so a captcha typed earlier is not sent once the row is
                // hidden again.
                picCode = "";
                // A stored account wins over the field text. The field holds the formatted form,
                // while the raw stored value is what gets sent. The typed text is used only when
                // no account is stored.
                if (UserManager.getUserAccount() != null) {
                    if (!TextUtils.isEmpty(UserManager.getUserAccount().userAccount)) {
                        account = UserManager.getUserAccount().userAccount;
                    }
                } else {
                    account = accountEdit.getText().toString().trim();
                }
                password = pwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show(this, "请输入用户名");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else if (TextUtils.isEmpty(password) || password.length() == 0) {
                    ToastUtils.show(this, "请输入密码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else if (password.length() < 6) {
                    ToastUtils.show(this, "密码长度过短");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                } else if (picCodeLayout.isShown()) {
                    picCode = picCodeEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(picCode)) {
                        ToastUtils.show(this, "请输入图片验证码");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                }
                // The dialog is shown and the button disabled until a callback arrives. Each of
                // onPicCodeError, onLoginError, onCheckError and onLoginCancelled undoes both;
                // onLoginSuccess finishes the page instead.
                showDialog();
                loginButton.setClickable(false);
                checkUserPresenter.checkAccount(account);
                break;


            // 打开快速登录Activity
            case R.id.tv_quick:
                startActivity(new Intent(this, QuickLoginActivity.class));
                break;

            case R.id.tv_forget_pw:
                // Uses the same request code as registration, so a REGISTER_RESULT_OK reply from
                // this screen also prefills and saves the account.
                Intent intent = new Intent(this, ForgetPwActivity.class);
                startActivityForResult(intent, REGISTER_REQUEST_CODE);
                break;
            case R.id.ll_weixin:
                // The buttons are disabled only when WeChat is available, so if the check fails
                // they stay tappable. The login call is posted to the view's queue, so it runs
                // after this click handler returns.
                if (ValidateUtils.isWeixinAvailable(this)) {
                    setThirdLoginEnabled(false);
                }
                weixinLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ThirdLoginManager.getInstance().login(LoginActivity.this, SHARE_MEDIA.WEIXIN);
                    }
                });
                break;
            case R.id.ll_sina:
                // Unlike WeChat and QQ, Sina disables the buttons with no availability check. They
                // are re-enabled by onResume or by the ACCREDIT event.
                setThirdLoginEnabled(false);
                sinaLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ThirdLoginManager.getInstance().login(LoginActivity.this, SHARE_MEDIA.SINA);
                    }
                });
                break;
            case R.id.ll_qq:
                if (ValidateUtils.isQQAvailable(this)) {
                    setThirdLoginEnabled(false);
                }
                qqLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ThirdLoginManager.getInstance().login(LoginActivity.this, SHARE_MEDIA.QQ);
                    }
                });
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    // 返回键退出时设置resultCode为101
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only sets the result; super still handles the key, so the default back behaviour closes
        // the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(101);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to ShareUtils first, whatever its request code, so responses from
        // the third-party login screens are handled here as well.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == REGISTER_RESULT_OK) {
            String account = "";
            // If data is null, getStringExtra throws; the exception is caught, and both the field
            // and the saved account stay unchanged.
            try {
                account = data.getStringExtra(ACCOUNT_EXTRA_KEY);
                accountEdit.setText(account);
                if (!TextUtils.isEmpty(account)) {

                    UserAccountBean userAccount = new UserAccountBean();
                    userAccount.userAccount = account;
                    UserManager.saveUserAccount(userAccount);
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }

    /**
     * Re-enables the third-party buttons each time the page returns to the front, for example
     * after leaving for an external login app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkExitFlags();
        setThirdLoginEnabled(true);
    }

    /**
     * 设置第三方登录按钮是否可用
     *
     * @param enabled
     */
    private void setThirdLoginEnabled(boolean enabled) {
        // Only weixinLayout is null-checked. All three layouts are assigned together in
        // initWidget, so they are either all set or all null.
        if (weixinLayout != null) {
            weixinLayout.setEnabled(enabled);
            qqLayout.setEnabled(enabled);
            sinaLayout.setEnabled(enabled);
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean data) {
        // Setting this before finishing makes sure a later checkExitFlags call on this instance
        // does not clear the login state.
        loginSucceeded = true;
        if (data != null) {
            if (!TextUtils.isEmpty(data.openid)) {
                LoginImBean im = new LoginImBean();
                // The IM id is the openid prefixed with "1_", so openid "abc" gives "1_abc". The
                // remaining IM fields come from UserManager.getUserInfo(), not from data.
                im.setImId("1_" + data.openid);
                IMLoginBlock.setmLoginIm(mContext, im);
                ImLoginUtil.saveInfoAndLoginIm(this, "1_" + data.openid, UserManager.getUserInfo().openid, UserManager.getUserInfo().name
                        , UserManager.getUserInfo().username, UserManager.getUserInfo().nickName, UserManager.getUserInfo().avatar);
            }

            // The push registration service is started whenever data is non-null, even when its
            // openid is empty.
            Intent registerIntent = new Intent(this, JPushRegisterService.class);
            registerIntent.putExtra(JPushRegisterService.EXTRA_OPEN_ID, data.openid);
            startService(registerIntent);
        } else {
            // With no user data, any IM login saved earlier is reused, with an empty string passed
            // as the third argument.
            if (IMLoginBlock.getmLoginIm(this) != null) {
                ImLoginUtil.loginIm(this, IMLoginBlock.getmLoginIm(this).getImId(), "");
            }
        }

        // The web link is opened and the logged-in flag is set before finish, so both happen while
        // this activity is still current.
        setResult(101);
        handleWebUri();
        // 标记当前为已经登录
        UserManager.setLoggedIn(true);
        finish();
    }

    private void handleWebUri() {
        // The link is taken from the Intent that started this page, not from any result; nothing
        // is opened when no extra is present.
        Uri webUri = (Uri) getIntent().getParcelableExtra(WEB_URI_KEY);
        if (webUri != null) {
            new LinkRouter(this).open(webUri);
        }
    }

    @Override
    public void onPicCodeError(String errorCode, String msg) {
        // On the first captcha error the row is only revealed, with no message shown. The message
        // is shown only when the row was already visible, meaning a captcha was entered and
        // rejected.
        if (picCodeLayout.isShown()) {
            ToastUtils.show(this, msg);
        }
        picCodeLayout.setVisibility(View.VISIBLE);
        PicCodeLoader.load(picCodeView);
        loginButton.setClickable(true);
        dismissDialog();
    }

    @Override
    public void onLoginError(String errorCode, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Code "90040" is mapped to a fixed text and is trimmed first, so " 90040 " matches
            // too. When msg is empty, nothing is shown whatever the code.
            if (!TextUtils.isEmpty(errorCode) && errorCode.trim().equals("90040")) {
                ToastUtils.show(this, "用户未注册");
            } else {
                ToastUtils.show(this, msg);
            }
        }
        loginButton.setClickable(true);
        dismissDialog();
    }

    /**
     * exitPending is static, so a value set before this page opened or while it was paused takes
     * effect here, and it is reset so that only one page closes because of it.
     */
    private void checkExitFlags() {
        if (exitPending) {
            exitPending = false;
            finish();
        } else {
            // 尚未登录成功时清除登录状态
            if (!loginSucceeded) {
                // Runs on every setup and every resume until a login succeeds, so leaving and
                // coming back still leaves no half-finished login state.
                UserManager.clearLoginState();
                exitPending = false;
            }
        }
    }

    @Override
    public void onAccountChecked(String result) {
        // The result text is not used. The login uses the fields stored by the press that started
        // the check, along with the picCode captured at that time.
        loginPresenter.login(account, password, picCode);
    }

    @Override
    public void onCheckError(String msg) {
        // The account check failed, so loginPresenter is never called. The button and dialog are
        // restored here so the user can try again.
        ToastUtils.show(this, msg);
        loginButton.setClickable(true);
        dismissDialog();
    }

    @Override
    public void onLoginCancelled(String msg, String errorCode) {
        // A cancelled login shows no message; the button and dialog are only reset.
        loginButton.setClickable(true);

        dismissDialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate has finished. The post-create, post-resume, start
        // and stop hooks below record their event before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume(){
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
