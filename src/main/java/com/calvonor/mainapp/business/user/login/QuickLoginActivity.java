/*
 * Runs phone-number login with an SMS code. The init hooks build the presenters, find the views,
 * wire the listeners and resume any pending countdown. A tap on get-code checks the phone number,
 * and the picture code when its row is shown, then calls sendVerifyCode. The presenter answers
 * through onVerifyCodeSent or onVerifyCodeError. A login tap checks the phone number and code,
 * then calls login, which ends in onLoginSuccess or an error callback. The countdown field is
 * shared by the handler, initData and the get-code click.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calvonor.mainapp.business.mine.user.PhoneValidator;
import com.calvonor.mainapp.business.publicbusiness.jpush.JPushRegisterService;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.QuickLoginView;
import com.calvonor.mainapp.frame.mvp.presenter.login.view.SmsCodeView;
import com.calvonor.mainapp.frame.mvp.presenter.login.SmsCodePresenter;
import com.calvonor.mainapp.frame.mvp.presenter.login.LoginPresenter2;
import com.calvonor.mainapp.frame.utils.TimerSPUtil;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

@NBSInstrumented
public class QuickLoginActivity extends BaseActivity implements View.OnClickListener, QuickLoginView, SmsCodeView, TraceFieldInterface {
    /**
     * The "what" value for every countdown tick message, both posted and reposted.
     */
    private static final int MSG_COUNTDOWN = 1;
    private ImageView cleanAccountImage;
    private ImageView cleanCodeImage;
    private EditText phoneEdit;
    private EditText verifyCodeEdit;
    private TextView getCodeText;
    private Button loginButton;
    private TextView pwLoginText;
    private TextView acceptText;
    private SimpleDraweeView picCodeImage;
    private EditText picCodeEdit;
    private LinearLayout picCodeLayout;

    private String phone;
    /**
     * Seconds left before get-code is enabled again; the handler decrements it, and a value below
     * zero means the countdown has finished.
     */
    private long countdown;

    private PhoneValidator phoneChecker;
    private SmsCodePresenter verifyCodePresenter;
    private LoginPresenter2 loginPresenter;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity. Each message shows the remaining seconds and reposts itself 1000 ms
     * later. From 60 it shows "(60s)" down to "(0s)", leaving countdown at -1. The next message
     * restores the plain label, re-enables the button and sets countdown back to 60.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdown < 0) {
                countdown = 60;
                getCodeText.setText(getResources().getString(R.string.get_verify_code));
                getCodeText.setEnabled(true);
                getCodeText.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
            } else {
                getCodeText.setTextColor(getResources().getColor(R.color.gray_444444));
                // The post-decrement shows the current value first, then lowers it for the next
                // tick.
                getCodeText.setText(getResources().getString(R.string.get_verify_code) + "(" + countdown-- + "s)");
                this.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);

            }
        }
    };


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("快速登录");
        verifyCodePresenter = new SmsCodePresenter(this, this);
        loginPresenter = new LoginPresenter2(this, this);
        phoneChecker = new PhoneValidator(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        cleanAccountImage = (ImageView) findViewById(R.id.img_clean_account);
        cleanCodeImage = (ImageView) findViewById(R.id.img_clean);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        verifyCodeEdit = (EditText) findViewById(R.id.et_verify_code);
        getCodeText = (TextView) findViewById(R.id.tv_get_verify_code);
        loginButton = (Button) findViewById(R.id.btn_login);
        pwLoginText = (TextView) findViewById(R.id.tv_pw_login);
        acceptText = getTextView(R.id.tv_accept);
        picCodeImage = (SimpleDraweeView) findViewById(R.id.img_pic_code);
        picCodeLayout = getLinearLayout(R.id.ll_pic_code);
        picCodeEdit = getEditText(R.id.et_pic_code);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        cleanAccountImage.setOnClickListener(this);
        cleanCodeImage.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        pwLoginText.setOnClickListener(this);
        acceptText.setOnClickListener(this);
        picCodeImage.setOnClickListener(this);

        ClearTextBinder.bind(phoneEdit, cleanAccountImage);
        ClearTextBinder.bind(verifyCodeEdit, cleanCodeImage);


        // Any change to the phone number hides the picture-code row and empties it. The next code
        // request is then sent with an empty picture code until an error code 46011 shows the row
        // again.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                picCodeLayout.setVisibility(View.GONE);
                picCodeEdit.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Resume the countdown left over from an earlier code request
        countdown = 60 - (System.currentTimeMillis() - TimerSPUtil.getTimeByKey(this, "quickLogin")) / 1000;
        // Example: a code requested 15 s ago gives 60 - 15 = 45, so the button is disabled and
        // ticking resumes at 45. Long division truncates the seconds. Results of 60 (within the
        // last second) or of 0 and below start nothing.
        if (countdown < 60 && countdown > 0) {
            getCodeText.setEnabled(false);
            countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        }
    }

    @Override
    public void onClick(View v) {
        // Each exit from this method, including the early returns, calls onClickEventExit to pair
        // with this call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_pic_code:
                // Passes the picture view to PicCodeLoader.load, the same call made when the
                // picture row first appears.
                PicCodeLoader.load(picCodeImage);
                break;
            case R.id.img_clean_account:
                phoneEdit.setText("");
                break;
            case R.id.img_clean:
                verifyCodeEdit.setText("");
                break;
            case R.id.btn_login:
                phone = phoneEdit.getText().toString().trim();
                if (!phoneChecker.checkPhone(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                String code = verifyCodeEdit.getText().toString().trim();
                // Trimmed input of fewer than six characters is rejected; longer input is passed
                // through as is.
                if (TextUtils.isEmpty(code) || code.length() < 6) {
                    ToastUtils.show(this, "请输入6位验证码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                // Stays disabled until onNetworkError or onServerError enables it again; a
                // successful login leaves the screen instead.
                loginButton.setEnabled(false);
                loginPresenter.login(phone, code);
                break;
            case R.id.tv_get_verify_code:
                phone = phoneEdit.getText().toString().trim();
                if (!phoneChecker.checkPhone(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Reset so the first tick after onVerifyCodeSent shows 60.
                countdown = 60;
                String picCode = picCodeEdit.getText().toString().trim();
                // isShown is false when the row or any of its ancestors is hidden. A picture code
                // is required only while the row is visible; otherwise an empty string is sent
                // even if the field holds text.
                if (picCodeLayout.isShown()) {
                    if (TextUtils.isEmpty(picCode)) {
                        ToastUtils.show(this, "请输入图片验证码");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                }
                if (!picCodeLayout.isShown()) {
                    picCode = "";
                }
                showDialog();
                getCodeText.setEnabled(false);
                verifyCodePresenter.sendVerifyCode(phone, "10000", picCode);
                break;
            case R.id.tv_pw_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_accept:
                startActivity(new Intent(this, RegisterAcceptActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onLoginSuccess(UserInfoBean userInfoBean) {
        dismissDialog();
        // IM login and push registration happen only when an openid is present, but the jump to
        // LoginActivity always happens. The IM id is "1_" + openid, and the other IM fields come
        // from UserManager.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.openid)) {
            LoginImBean loginImBean = new LoginImBean();
            loginImBean.setImId("1_" + userInfoBean.openid);
            IMLoginBlock.setmLoginIm(this, loginImBean);
            ImLoginUtil.saveInfoAndLoginIm(this, "1_" + userInfoBean.openid, UserManager.getUserInfo().openid, UserManager.getUserInfo().name, UserManager.getUserInfo().username, UserManager.getUserInfo().nickName, UserManager.getUserInfo().avatar);
            Intent i = new Intent(this, JPushRegisterService.class);
            i.putExtra(JPushRegisterService.EXTRA_OPEN_ID, userInfoBean.openid);
            startService(i);
        }
        LoginActivity.exitPending = true;
        Intent intent = new Intent(this, LoginActivity.class);
        LoginActivity.exitPending = true;
        // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it, this
        // one included, are finished, and LoginActivity receives the set exitPending flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        QuickLoginActivity.this.startActivity(intent);
    }

    @Override
    public void onNetworkError(String s, String s1) {
        dismissDialog();
        loginButton.setEnabled(true);
        if (NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(this, getResources().getString(R.string.request_exception));
        } else {
            ToastUtils.show(this, getResources().getString(R.string.network_error_hint));
        }
    }

    @Override
    public void onServerError(String code, String message) {
        // Prefers the server's message and falls back to a generic request-error string when it is
        // empty.
        dismissDialog();
        loginButton.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        } else {
            ToastUtils.show(this, getResources().getString(R.string.request_exception));
        }
    }

    @Override
    public void onVerifyCodeSent(String s, String s1) {
        // Starts ticking and saves the send time under "quickLogin", the key initData reads.
        // Reopening the screen within 60 s therefore resumes the countdown. The picture row is
        // hidden because the code was accepted.
        dismissDialog();
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
        TimerSPUtil.saveTimeByKey(this, "quickLogin");
        picCodeLayout.setVisibility(View.GONE);
        picCodeEdit.setText("");
    }

    @Override
    public void onVerifyCodeError(String code, String message) {
        // get-code is enabled again in every case. With an empty code, the message is shown if
        // there is one. Code 46011 first reveals the picture row and loads an image; a repeat
        // while the row is visible shows pic_hint. Any other code shows the message if there is
        // one. An empty code together with an empty message shows nothing.
        dismissDialog();
        getCodeText.setEnabled(true);
        if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
            ToastUtils.show(this, message);
        } else if (!TextUtils.isEmpty(code)) {
            if (code.equals("46011") && !picCodeLayout.isShown()) {
                picCodeLayout.setVisibility(View.VISIBLE);
                PicCodeLoader.load(picCodeImage);
            } else if (code.equals("46011") && picCodeLayout.isShown()) {
                ToastUtils.show(this, getString(R.string.pic_hint));
            } else if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(this, message);
            }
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

    @Override
    protected void onDestroy() {
        // Drops pending ticks; otherwise the self-reposting handler would keep running and
        // touching views after the activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
