/*
 * Runs two flows on one screen, chosen by the again_bind extra: resetting a forgotten password, or
 * rebinding a third-party login to a phone account. Tapping the get-code button only starts a
 * phone check through PhoneCheckPresenter. The SMS request itself is sent only from
 * onPicCodeRequired, and a successful send starts a 60-second countdown whose start time is saved
 * through TimerSPUtil, so a reopened page resumes it. Confirm validates the phone, code and
 * password, disables itself, then either resets the password or binds the account; the failure
 * callbacks re-enable it. After a successful reset, a delayed message or the back key ends the
 * page through finishWithResult.
 */
package com.calvonor.mainapp.business.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.user.PhoneValidator;
import com.calvonor.mainapp.frame.bean.login.AuthLoginInfoBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.check.PicCodeListener;
import com.calvonor.mainapp.frame.presenter.user.login.view.BindResultCallback;
import com.calvonor.mainapp.frame.presenter.user.login.view.ResetPwListener;
import com.calvonor.mainapp.frame.presenter.user.login.view.SmsCodeView;
import com.calvonor.mainapp.frame.presenter.user.login.SmsCodePresenter;
import com.calvonor.mainapp.frame.presenter.user.login.JointLoginPresenter;
import com.calvonor.mainapp.frame.presenter.user.login.PhoneCheckPresenter;
import com.calvonor.mainapp.frame.presenter.ResetPwPresenter;
import com.calvonor.mainapp.frame.utils.TimerSPUtil;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;

/**
 * Description :找回密码
 */
@NBSInstrumented
public class ForgetPwActivity extends BaseActivity implements View.OnClickListener,
        BindResultCallback, ResetPwListener, SmsCodeView,PicCodeListener {

    /**
     * The only message countdownHandler posts, and the one onDestroy removes from it.
     */
    private final static int COUNTDOWN_MSG = 1;
    private LinearLayout           picCodeLayout;
    private SimpleDraweeView       picCodeImage;
    private EditText               picCodeInput;
    EditText                       phoneInput;
    EditText                       codeInput;
    TextView                       getCodeButton;
    EditText                       pwInput;
    ImageView                      cleanInputButton;
    Button                         confirmButton;
    RelativeLayout                 agreementLayout;
    ImageView                      agreementImage;
    ImageView                      showPwImage;
    ImageView                      cleanPwImage;
    ImageView                      cleanPhoneImage;
    SmsCodePresenter smsCodeRequester;
    ResetPwPresenter resetPwPresenter;
    JointLoginPresenter            jointLoginPresenter;
    PhoneCheckPresenter            phoneCheckPresenter;
    /**
     * Seconds left on the resend button. It is put back to 60 once it drops below zero, and
     * initData lowers it when a saved send time is less than a minute old.
     */
    int                            countdown = 60;
    /**
     * Phone number last read by confirm or onPicCodeRequired; finishWithResult hands it back to
     * the caller.
     */
    String                         phone;
    /**
     * Read from the again_bind extra. It selects rebinding over reset for the title, the SMS
     * request, the saved timer key, the failure messages and the confirm action.
     */
    boolean                        againBind;
    /**
     * Read from the joint_forgetPw extra; it makes finishWithResult open the bind page instead of
     * returning a result.
     */
    boolean                        jointForget;
    PhoneValidator                 phoneValidator;
    boolean                        pwVisible;
    /**
     * Set once a reset succeeds, so the back key takes the finishing path at once.
     */
    boolean                        resetSuccess;
    /**
     * Created with no explicit looper, so it is bound to the looper of the thread that builds the
     * activity and handleMessage runs there with access to the views. Each tick shows the current
     * count, decrements it and posts the next tick one second later. Example: starting from 3 it
     * shows 3, 2, 1, 0, after which countdown is -1 and the next tick restores the text, colour,
     * enabled state and the value 60. Disabling the button is left to the code that starts the
     * countdown.
     */
    Handler                        countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdown < 0) {
                countdown = 60;
                getCodeButton.setText("获取验证码");
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(getResources().getColor(R.color.yellow_FEA82F));
            } else {
                getCodeButton.setTextColor(getResources().getColor(R.color.gray_444444));
                getCodeButton.setText("重新获取(" + countdown-- + "s)");
                sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initValue(Bundle bundle) {
        super.initValue(bundle);
        againBind = getIntent().getBooleanExtra("again_bind", false);
        jointForget = getIntent().getBooleanExtra("joint_forgetPw", false);
        if (againBind) {
            setTitle("重新绑定");
        } else {
            setTitle("找回密码");
        }
        smsCodeRequester = new SmsCodePresenter(this, this);
        resetPwPresenter = new ResetPwPresenter(this, this);
        jointLoginPresenter = new JointLoginPresenter(this, this);
        phoneValidator = new PhoneValidator(this);
        phoneCheckPresenter = new PhoneCheckPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        phoneInput = getEditText(R.id.et_phone);
        codeInput = getEditText(R.id.et_verify_code);
        cleanInputButton = getImageView(R.id.img_clean);
        getCodeButton = getTextView(R.id.tv_get_verify_code);
        pwInput = getEditText(R.id.et_pw);
        confirmButton = getButton(R.id.btn_confirm);
        confirmButton.setText("确定");
        agreementLayout = getRelativeLayout(R.id.rl_agreement);
        agreementImage = getImageView(R.id.img_agreement);
        showPwImage = getImageView(R.id.img_show_pw);
        cleanPwImage = getImageView(R.id.img_clean_pw);
        cleanPhoneImage = getImageView(R.id.img_clean_phone);
        // The agreement row that comes with this layout is hidden on this page, and the confirm
        // label is set to 确定 above.
        agreementLayout.setVisibility(View.GONE);
        ValidateUtils.limitPasswordInput(pwInput); // 限制密码输入
        phoneValidator.setupPhoneInput(phoneInput, false, 2);// 设置手机输入
        // Picture-code row. The reset flow reveals it after a send fails with code 46011 and hides
        // it again after a successful send.
        picCodeImage = (SimpleDraweeView) findViewById(R.id.img_pic_code);
        picCodeLayout = getLinearLayout(R.id.ll_pic_code);
        picCodeInput = getEditText(R.id.et_pic_code);
    }

    @Override
    protected void initListener(Bundle bundle) {
        super.initListener(bundle);
        cleanInputButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        showPwImage.setOnClickListener(this);
        cleanPwImage.setOnClickListener(this);
        cleanPhoneImage.setOnClickListener(this);
        picCodeImage.setOnClickListener(this);

        ClearTextBinder.bind(codeInput, cleanInputButton);
        ClearTextBinder.bind(pwInput, cleanPwImage);
        ClearTextBinder.bind(phoneInput, cleanPhoneImage);

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the phone number hides the picture-code row and clears its input, so
                // a picture code typed for one number is not sent with another; a new 46011 must
                // reveal the row again.
                picCodeLayout.setVisibility(View.GONE);
                picCodeInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (againBind) {
            // Resumes a countdown started less than a minute ago, using the rebind send time saved
            // by onSendCodeSuccess. Example: a send 15,400 ms ago gives 15400 / 1000 = 15 and a
            // countdown of 45, shown at once; the button stays disabled until the tick after 0.
            long intervalMillis = System.currentTimeMillis() - TimerSPUtil.getJointRebindingTime(this);
            if(intervalMillis<60 * 1000){
                countdown = 60 - (int) intervalMillis / 1000;
                getCodeButton.setEnabled(false);
                countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
            }
        } else {
            // Same resume for the reset flow, using its own saved send time.
            long intervalMillis = System.currentTimeMillis() - TimerSPUtil.getForgetPwTime(this);
            if(intervalMillis<60 * 1000){
                countdown = 60 - (int) intervalMillis / 1000;
                getCodeButton.setEnabled(false);
                countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Each early return below calls onClickEventExit itself, so every enter is paired with
        // exactly one exit.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_clean: {
                codeInput.setText("");
            }
            break;
            case R.id.img_show_pw:
                // Toggles between masked and plain text. The cursor is set back to the end after
                // each switch, so typing continues after the last character.
                if (pwVisible) {
                    pwVisible = false;
                    pwInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPwImage.setImageResource(R.mipmap.pw_hide);
                    pwInput.setSelection(pwInput.length());
                } else {
                    pwVisible = true;
                    pwInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPwImage.setImageResource(R.mipmap.pw_show);
                    pwInput.setSelection(pwInput.length());
                }
                break;
            case R.id.img_pic_code: {
                PicCodeLoader.load(picCodeImage);
            }
            break;
            case R.id.tv_get_verify_code: {
                // Only the phone is checked here. An invalid number stops without a request; the
                // SMS code is sent later from onPicCodeRequired.
                String phone = phoneInput.getText().toString().trim();
                if (!phoneValidator.isValidPhone(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                phoneCheckPresenter.checkPhone(phone);
            }
            break;
            case R.id.img_clean_phone: {
                phoneInput.setText("");
            }
            break;
            case R.id.img_clean_pw: {
                pwInput.setText("");
            }
            break;
            case R.id.btn_confirm: {
                // Checks run in this order: network, phone, code, password present, password at
                // least 6 characters, password strength. The first check that fails shows its
                // message and stops.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, getResString(R.string.network_error_hint));
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                String codeStr = codeInput.getText().toString().trim();
                String pwStr = pwInput.getText().toString().trim();
                phone = phoneInput.getText().toString().trim();
                if (!phoneValidator.isValidPhone(phone)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Codes shorter than 6 characters are rejected; longer input passes this check.
                if (TextUtils.isEmpty(codeStr) || codeStr.length() < 6) {
                    ToastUtils.show(this, "请输入6位验证码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (TextUtils.isEmpty(pwStr) || pwStr.length() == 0) {
                    ToastUtils.show(this, "请输入密码");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (pwStr.length() < 6) {
                    ToastUtils.show(this, "密码长度过短");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!ValidateUtils.isPasswordStrong(pwStr)) {
                    ToastUtils.show(this, "密码强度不够");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // Stays disabled until onResetFailure or onJointLoginFailure re-enables it, so a
                // second tap cannot submit again while a request is pending. After a successful
                // reset it remains disabled while the page closes.
                confirmButton.setEnabled(false);
                if (againBind) {
                    // Rebinding takes the login data passed in under joinLoginData, writes the
                    // phone and the new password onto it, and binds with the SMS code.
                    AuthLoginInfoBean authLoginInfoBean = (AuthLoginInfoBean) getIntent()
                            .getSerializableExtra("joinLoginData");
                    authLoginInfoBean.username = phone;
                    authLoginInfoBean.password = pwStr;
                    jointLoginPresenter.bindAccount(authLoginInfoBean, codeStr);
                } else {
                    resetPwPresenter.resetPassword(phone, codeStr, pwStr);
                }
            }
            break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onSendCodeSuccess(String phone, String code) {
        // Starts the countdown from the current count, then saves the send time under the rebind
        // or reset key so initData can resume it. The picture-code row is hidden and cleared
        // because its code has been used for this send.
        countdownHandler.sendEmptyMessage(COUNTDOWN_MSG);
        if (againBind) {
            TimerSPUtil.saveJointRebindingTime(this);
        } else {
            TimerSPUtil.saveForgetPwTime(this);
        }
        picCodeLayout.setVisibility(View.GONE);
        picCodeInput.setText("");
    }

    @Override
    public void onSendCodeFailure(String code, String message) {
        // Lets the user retry, since onPicCodeRequired disabled the button before sending.
        getCodeButton.setEnabled(true);
        // Rebind flow: with no code, the message is shown if there is one; code 46011 shows a
        // fixed text; any other code shows nothing.
        if (againBind) {
            if (TextUtils.isEmpty(code)) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(this, message);
                }

            } else if (!TextUtils.isEmpty(code) && code.equals("46011")) {
                ToastUtils.show(this, "短信发送已超今日最大限制，请明日再试。");
            }
        } else {
            // Reset flow: the first 46011 reveals the picture-code row and loads an image instead
            // of showing a message. A 46011 while the row is visible shows pic_hint. Other codes
            // show the message if it is present. The next send then passes the typed picture code
            // through sendCodeWithPicCode.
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
    }

    @Override
    public void onResetSuccess(String phone) {
        // Together with the flag, the page finishes 2500 ms after the toast unless the back key
        // finishes it first.
        resetSuccess = true;
        ToastUtils.showWithIcon(this, R.mipmap.toast_success, "找回密码成功");
        delayedFinishHandler.sendEmptyMessageDelayed(1, 2500);
    }

    /**
     * Any message it receives ends the page through finishWithResult.
     */
    class DelayedFinishHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finishWithResult();
        }
    }

    /**
     * Its message 1 is removed by onKeyDown and onDestroy, so finishWithResult does not run twice
     * or after the page is destroyed.
     */
    DelayedFinishHandler delayedFinishHandler = new DelayedFinishHandler();

    @Override
    public void onResetFailure(String errMsg, String errCode) {
        confirmButton.setEnabled(true);
        // For 46011 the server message is shown as it is; any other failure shows a generic retry
        // toast with an icon.
        if ("46011".equals(errCode)) {
            ToastUtils.show(this, errMsg);
        } else {
            ToastUtils.showWithIcon(this, R.mipmap.toast_failure, "操作失败，请重试");
        }
    }

    @Override
    public void onJointLoginSuccess(UserInfoBean userInfoBean) {
        // IM login runs only with a non-empty openid. Its id is 1_ followed by that openid, while
        // the other profile fields come from UserManager's current user. LoginActivity is opened
        // either way.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.openid)) {
            LoginImBean loginImBean = new LoginImBean();
            loginImBean.setImId("1_" + userInfoBean.openid);
            IMLoginBlock.setmLoginIm(this, loginImBean);
            ImLoginUtil.saveInfoAndLoginIm(this,"1_" + userInfoBean.openid, UserManager.getUser().openid, UserManager.getUser().name
                    , UserManager.getUser().username, UserManager.getUser().nickName, UserManager.getUser().avatar);
        }
        Intent intent = new Intent(this, LoginActivity.class);
        LoginActivity.exitPending = true;
        // With CLEAR_TOP, if LoginActivity is already in the task, every activity above it is
        // closed, this page included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onJointLoginFailure(String code, String message) {
        // Re-enables confirm so the user can try the bind again.
        confirmButton.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mContext, message);
        }

    }

    @Override
    public void onPicCodeRequired(String code) {
        // Sends the SMS request. With no network it only shows a hint, and an invalid phone stops
        // it silently. A visible picture-code row must be filled in; a hidden row means an empty
        // picture code is sent. Rebinding calls sendCode with 10020 and ignores the picture code,
        // while reset calls sendCodeWithPicCode with 10011. The button is then disabled until the
        // countdown ends or a send failure re-enables it.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getResString(R.string.network_error_hint));
        } else {
            phone = phoneInput.getText().toString();
            if (phoneValidator.isValidPhone(phone)) {
                String picCode = picCodeInput.getText().toString().trim();
                if (picCodeLayout.isShown() && TextUtils.isEmpty(picCode)) {
                    ToastUtils.show(this, "请输入图片验证码");
                } else {
                    if (!picCodeLayout.isShown()) {
                        picCode = "";
                    }
                    if (againBind) {
                        smsCodeRequester.sendCode(phone, "10020");
                    } else {
                        smsCodeRequester.sendCodeWithPicCode(phone, "10011", picCode);
                    }
                    getCodeButton.setEnabled(false);
                }
            }

        }
    }

    @Override
    public void onPhoneNotRegistered(String message) {
        ToastUtils.show(this, "手机号未注册，请先注册");
    }

    @Override
    public void onError(String code, String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After a successful reset, back takes the same exit as the delayed message and drops
        // that pending message first.
        if (keyCode == KeyEvent.KEYCODE_BACK && resetSuccess) {
            delayedFinishHandler.removeMessages(1);
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult() {
        // With jointForget, resetSuccess is cleared so a later back press gets default handling.
        // The bind page is then opened with the login data forwarded under KEY_LOGIN_DATA, and
        // this page is not finished. Otherwise the phone is returned under register_result_account
        // with result code 1111 and the page finishes.
        if (jointForget) {
            resetSuccess = false;
            Intent intent = new Intent(this, JointLoginBindActivity.class);
            intent.putExtra(JointLoginActivity.KEY_LOGIN_DATA,
                    getIntent().getSerializableExtra(JointLoginActivity.KEY_LOGIN_DATA));
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("register_result_account", phone);
            setResult(1111, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so neither handler updates views or starts activities after
        // destruction.
        delayedFinishHandler.removeMessages(1);
        countdownHandler.removeMessages(COUNTDOWN_MSG);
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
