/*
 * Drives phone-number login: the user asks for an SMS code, optionally after solving a picture
 * captcha, then submits phone and code to sign in. Clicks and text edits feed the view model, the
 * verify-code presenter requests SMS codes, and the quick-login presenter signs in. Presenter
 * results come back through the IVerifyCode and IQuickLoginView callbacks. A 60-second resend
 * countdown is kept in preferences under REGISTER_TIME_KEY, so it resumes if the screen is
 * reopened. After sign-in, the login state is announced, user info is loaded, and the screen
 * either closes or moves new users on to recommendations.
 */
package com.calvonor.content.app.business.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.widget.banner.BannerRecyclerAdapter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.keyboard.KeyboardStateHelper;
import com.mmall.jz.xf.widget.SimpleEventBus;
import com.calvonor.content.BaseApplication;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.content.app.business.mine.SettingActivity;
import com.calvonor.content.app.business.mine.onResultListener;
import com.calvonor.content.app.util.CommonUtil;
import com.calvonor.content.app.util.TimeCountUtil;
import com.calvonor.content.handler.presenter.mine.LoginPresenter;
import com.calvonor.content.handler.vm.login.LoginViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.utils.UiMessageUtils;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.SendBroadcastUtils;
import com.calvonor.mainapp.business.utils.PicCheckUtils;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.ActivityLoginBinding;
import com.calvonor.mainapp.frame.bean.login.BaseUserInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.QuickLoginPresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.VerifyCodePresenter;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IQuickLoginView;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IVerifyCode;

public class LoginActivity extends BaseBindingActivity<LoginPresenter, LoginViewModel, ActivityLoginBinding> implements IVerifyCode, IQuickLoginView, TextWatcher {
    /**
     * Drives the resend countdown shown in agreementText; it is null until a countdown starts, and
     * onDestroy cancels it.
     */
    public TimeCountUtil timeCounter;
    /**
     * Preference key holding the time in milliseconds when the last SMS code was sent
     * successfully.
     */
    public static final String REGISTER_TIME_KEY = "app_register_time";
    public VerifyCodePresenter verifyCodePresenter;
    public QuickLoginPresenter quickLoginPresenter;

    @Override
    public void initSystemBar() {
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        SystemBarUtil.setStatusBarAlpha(this, (float) 0.0);
        SystemBarUtil.setStatusBarPadding(this, getBinding().frameLayout);
    }

    /**
     * 向外提供登录统一方法
     */
    public static void launchLogin() {
        Activity activity = ActivityUtil.getTopActivity();
        if (activity == null) return;
        Intent intent = new Intent();
        if (activity instanceof SettingActivity) {
            intent.setClass(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tabName", "tab_mine");
            ActivityUtil.launchActivity(intent);
        } else {
            intent.setClass(activity, LoginActivity.class);
            ActivityUtil.startActivity(intent);
        }
    }

    /**
     * The adapter shows the banner list built in createViewModel, so the view model must exist
     * before this runs.
     */
    private void initBanner() {
        getBinding().banner.setBannerRecyclerAdapter(new BannerRecyclerAdapter(R.layout.login_banner_layout, getViewModel().bannerViewModels));
    }

    @Override
    public LoginViewModel createViewModel(Bundle savedInstanceState) {
        LoginViewModel loginViewModel = new LoginViewModel();
        AppConfigBean config = Repository.get("app_config", AppConfigBean.class);
        if (config != null && !CollectionUtils.isEmpty(config.getLgBackgroudResources())) {
            for (AppConfigBean.LgBackgroudResourcesBean data : config.getLgBackgroudResources()) {
                BannerViewModel viewModel = new BannerViewModel();
                viewModel.setImgUrl(data.getImgUrl());
                viewModel.setLinkUrl(data.getLinkUrl());
                loginViewModel.bannerViewModels.add(viewModel);
            }
        } else {
            BannerViewModel viewModel = new BannerViewModel();
            viewModel.setImgUrl(ImageUtil.getIconUri(R.drawable.bg_login).toString());
            loginViewModel.bannerViewModels.add(viewModel);
        }
        return loginViewModel;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.getMsgCode: //获取短信验证码
                // An invalid phone stops here before any request. The picture code is sent as it
                // stands, even if the captcha was never shown.
                if (!CommonUtil.isValidPhone(getViewModel().getPhone().get())) return;
                verifyCodePresenter.requestSmsCode(getViewModel().getPhone().get(), "10000", getViewModel().getPicCode().get(), "login");
                break;
            case R.id.btnLogin: // 注册/登录
                BuryingPointUtils.create(LoginActivity.class, 9112).send();
                // With an invalid phone, nothing is sent. With a valid phone and an empty SMS
                // code, a toast asks for the code and no login is attempted.
                if (CommonUtil.isValidPhone(getViewModel().getPhone().get())) {
                    if (TextUtils.isEmpty(getViewModel().getSmsCode().get())) {
                        ToastUtil.showToast("请输入验证码");
                        return;
                    }
                    quickLoginPresenter.login(getViewModel().getPhone().get(), getViewModel().getSmsCode().get());
                }
                break;
            case R.id.userAgreement: // 用户协议
                BuryingPointUtils.create(LoginActivity.class, 9431).send();
                HtmlActivity.start("https://content.example/protocol/register/register.html");
                break;
            case R.id.privacyAgreement: // 隐私权限
                BuryingPointUtils.create(LoginActivity.class, 9432).send();
                HtmlActivity.start("https://content.example/protocol/privacy/privacy.html?version=20200331");
                break;
            case R.id.ivPic:
                refreshPicCode();
                break;
        }
    }

    /**
     * Appending the app id to the captcha URL gives the image to load, and the cache refresh makes
     * it fetch a new picture instead of reusing the cached one.
     */
    private void refreshPicCode() {
        getViewModel().getPicCodeUrl().set(HttpConstants.captchaUrl + "?appId=" + GlobalConstants.HX_APPID);
        PicCheckUtils.refreshImageCache(getBinding().logoImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opened keyboard's height is written into BaseApplication.launchCount; closing the
        // keyboard does nothing.
        new KeyboardStateHelper(getBinding().rootLayout).addListener(new KeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onKeyboardOpened(int keyboardHeight) {
                BaseApplication.launchCount = keyboardHeight;
            }

            @Override
            public void onKeyboardClosed() {
            }
        });
        // Both presenters take this activity as context and as their callback view.
        verifyCodePresenter = new VerifyCodePresenter(this, this);
        quickLoginPresenter = new QuickLoginPresenter(this, this);
        // 恢复上次发送验证码后尚未结束的倒计时
        long lastCommitTime = System.currentTimeMillis() - TimeCountUtil.getLong2(this, REGISTER_TIME_KEY, 0);
        // Example: a code sent 15000 ms ago leaves 60000 - 15000 = 45000 ms of countdown, ticking
        // each 1000 ms. With no saved time, the default 0 makes the gap the whole current epoch
        // time, so no countdown starts.
        if (lastCommitTime < 60000) {
            timeCounter = new TimeCountUtil(60000 - lastCommitTime, 1000, getBinding().agreementText);
            timeCounter.start();
        }
        // The countdown and presenters are set up before this check, so they exist even when the
        // views are not ready.
        if (!isViewReady()) return;
        initBanner();
        getBinding().phoneInput.addTextChangedListener(this);
        getBinding().codeInput.addTextChangedListener(this);
        // The three inputs share this activity as watcher, so any edit runs afterTextChanged.
        getBinding().clearInput.addTextChangedListener(this);
        getBinding().checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isViewReady()) return;
            getViewModel().getAgreeWith().set(isChecked);
            // The event extra is "0" when the box becomes checked and "1" when it becomes
            // unchecked.
            BuryingPointUtils.create(LoginActivity.class, 9433).setExtra(isChecked ? "0" : "1").send();
            getViewModel().checkInfo(false);
        });
    }

    @Override
    public void showSuccess(String phone, String msg) {
        timeCounter = new TimeCountUtil(60000, 1000, getBinding().agreementText);
        timeCounter.start();
        TimeCountUtil.saveLong(this, REGISTER_TIME_KEY, System.currentTimeMillis());
    }

    @Override
    public void showResult(String phone, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showCaptchaInput() {
        getViewModel().getShowPicCode().set(true);
        refreshPicCode();
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled before super.onDestroy so it stops updating agreementText
        // once the screen is gone.
        if (timeCounter != null) {
            timeCounter.cancel();
            timeCounter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onQuickLoginSuccess(BaseUserInfoBean data) {
        // 初始化信息成功
        getViewModel().setNew(data.isNew);
        onLoginSuccess(data);
        SimpleEventBus.sentEvent(XFoundation.getContext(), "action_login");
        setResult(RESULT_OK);
        getPresenter().loadUserInfo(requestTag, new onResultListener() {
            @Override
            public void onSuccess() {
                if (!getViewModel().isNew()) {
                    UiMessageUtils.getInstance().send(1);
                    finish();
                } else
                    ActivityUtil.openActivity(RecommendUserActivity.class);
            }

            @Override
            public void onFailure() {
                if (!getViewModel().isNew()) {
                    UiMessageUtils.getInstance().send(1);
                    finish();
                } else
                    ActivityUtil.openActivity(RecommendUserActivity.class);
            }
        });
    }

    @Override
    public void onQuickLoginResult(String phone, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onQuickLoginError(String phone, String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Announces the login three ways: a LiveEventBus status post of true, a login broadcast, and
     * device registration with the user's openid.
     */
    private void onLoginSuccess(BaseUserInfoBean data) {
        LiveEventBus.get("event_login_status_changed", Boolean.class).post(true);
        SendBroadcastUtils.sendLoginBroadcast(this);
        LoginBlock.registerDevice(data.openid);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!isViewReady()) return;
        getViewModel().checkInfo(false);
    }
}
