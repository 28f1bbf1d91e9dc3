/*
 * Requests and checks SMS verification codes for a phone number, and routes each server reply to
 * an IVerifyCode view or to a caller's OnResultListener. requestSmsCode fills the parameter map,
 * signs it with MD5 and posts it through the request built in the constructor. It then turns the
 * reply into a success, a captcha prompt or an error text chosen by getErrorMessage. verifySmsCode
 * sends the entered code on a fresh request and reports through the listener instead of the view.
 * Both methods start by clearing the inherited parameter map and refilling it.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.handler.framework.presenter.OnResultListener;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.utils.SignUtil;
import com.calvonor.mainapp.frame.bean.mine.SmsCodeBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IVerifyCode;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter bound to an IVerifyCode view, which the callbacks reach as mvpView.
 */
public class VerifyCodePresenter extends Presenter<IVerifyCode> {

    /**
     * Every requestSmsCode call reuses this request, while verifySmsCode builds its own.
     */
    public HttpRequest request;

    /**
     * These are smsType values for the request, and verifySmsCode always sends CODE_10000.
     */
    public static final String CODE_10000 = "10000";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10021 = "10021";
    public static final String CODE_46011 = "46011";
    public static final String CODE_10000_ALT = "10000";

    /**
     * These are the values for the scene parameter of sendSmsCode and requestSmsCode.
     */
    public static final String SCENE_SIGNUP = "signup";
    public static final String SCENE_LOGIN = "login";
    public static final String SCENE_PASSWORD = "password";
    public static final String SCENE_CHANGE_PHONE_NUM = "changePhoneNum";
    public static final String SCENE_ADD_ACCOUNT = "addAccount";
    public static final String SCENE_NOTICE = "notice";
    public static final String SCENE_OTHER = "other";

    public static final String DATA_ALLY_LIMITED = "dataallyLimited";
    public static final String DATA_ALLY_UNLIMITED = "dataallyUnlimited";

    public VerifyCodePresenter(Context context, IVerifyCode view) {
        super(context, view);
        request = new HttpJsonRequest(mContext);
    }

    /**
     * Shortcut for a first attempt with no captcha, so the captcha field stays out of the request
     * and out of its signature.
     */
    public void sendSmsCode(String phoneNum, String smsType, String scene) {
        requestSmsCode(phoneNum, smsType, null, scene);
    }

    /**
     * 发送短信验证码
     * @param phoneNum    手机号码
     * @param smsType     短信类型
     * @param captcha     图形验证码，为空时不传
     * @param scene       业务场景: ._signup : 登录注册 ._login : 登录/绑定 ._password: 找回/设置密码 ._changePhoneNum: 更换手机号 ._addAccount: 添加新账号  ._notice: 紧急通知 ._other
     */
    public void requestSmsCode(String phoneNum, String smsType, String captcha, String scene) {
        // Clearing first keeps fields from an earlier call, such as a captcha or an old sign, out
        // of this request and its signature.
        getmParams().clear();
        put("mobile", phoneNum);
        put("smsType", smsType);
        put("appId", GlobalConstants.HX_APPID);
        // A millisecond timestamp and a 32-character hex nonce give each signed request distinct
        // values. The nonce is a 36-character UUID with its four dashes removed.
        put("ts", System.currentTimeMillis() + "");
        put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        put("channel", "RSapp");
        put("scene", scene);

        // The captcha is added only when it is non-empty, and before signing, so the sign covers
        // it.
        if (!TextUtils.isEmpty(captcha)) {
            put("captcha", captcha);
        }
        // The sign is computed over every field put so far. Sign and signType are added after it,
        // so neither is part of what is signed.
        String sign = SignUtil.signParams(getmParams(), GlobalConstants.USER_CENTER_APPSECRET);
        put("sign", sign);
        put("signType", "MD5");
        request.setParams(mParams)
                .setUrl(HttpConstants.appSmsCodeUrl)
                .usePost()
                .setResponseClass(SmsCodeBean.class)
                .setCallback(new UserCallback() {

                    @Override
                    public void onSuccess(ResponseData response) {
                        if (response == null) {
                            mvpView.showResult("", "请求异常");
                        } else {
                            // Only the literal code "200" counts as sent. Any other code goes on
                            // to the captcha check or to the error text.
                            if ("200".equals(response.code)) {
                                mvpView.showSuccess(response.code, response.message);
                            } else {
                                SmsCodeBean bean = (SmsCodeBean) response.data;
                                // When the reply body says a captcha is required, the view is
                                // asked for one instead of showing an error. requestSmsCode takes
                                // that value as its captcha argument on the next call.
                                if (null != bean && bean.isRequireCaptcha()) {
                                    mvpView.showCaptchaInput();
                                } else {
                                    // For known codes, getErrorMessage replaces the server text.
                                    mvpView.showResult(response.code,
                                            getErrorMessage(response.code, response.message));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseData response) {
                        mvpView.showResult(response.code, response.message);
                    }
                }).execute();
    }

    /**
     * Turns a send-code reply into user text. It uses the server message, or a generic failure
     * text when that message is empty, except for the listed codes, whose fixed text wins. For
     * example, code "100102" with message "x" gives the invalid-number text, while code "999" with
     * an empty message gives the generic text.
     */
    public String getErrorMessage(String code, String message) {
        String errorMsg = TextUtils.isEmpty(message) ? "获取验证码失败" : message;
        // Returning early also keeps a null code out of the switch, which would throw
        // NullPointerException on a null String.
        if (TextUtils.isEmpty(code)) {
            return errorMsg;
        }
        switch (code) {
            case "100101":
            case "100103":
            case "100104":
            case "100105":
            case "100106":
                errorMsg = "参数错误，请稍后重试";
                break;

            case "100102":
                errorMsg = "无效的手机号，请重新输入";
                break;

            case "100108":
                errorMsg = "手机号已注册，请重新输入";
                break;

            case "100109":
                errorMsg = "手机号未注册，请先注册";
                break;

            case "100107":
                errorMsg = "图形验证码不正确，请重新输入";
                break;

            case "100110":
                errorMsg = "获取验证码失败，请稍后重试";
                break;
        }

        return errorMsg;
    }

    /**
     * Checks an entered code against the server and reports to resultListener, which may be null,
     * so every callback path checks it before use.
     */
    public void verifySmsCode(String phoneNum, String smsCode, final OnResultListener resultListener) {
        getmParams().clear();
        put("mobile", phoneNum);
        put("smsCode", smsCode);
        // The check always uses the CODE_10000 SMS type, whatever type was used to send the code.
        put("smsType", CODE_10000);
        put("appId", GlobalConstants.HX_APPID);

        // Each call builds a new request with setRefresh(true) rather than reusing the request
        // field.
        new HttpJsonRequest(mContext)
                .setUrl(HttpConstants.validateSmsCodeUrl)
                .setParams(mParams)
                .usePost()
                .setRefresh(true)
                .setCallback(new UserCallback() {

            @Override
            public void onFailure(ResponseData response) {
                if (null != resultListener) {
                    resultListener.onError(response.message);
                }
            }

            @Override
            public void onSuccess(ResponseData response) {
                // The listener gets an error when success is not set or data is missing.
                if (response.success && null != response.data) {
                    try {
                        // The outcome sits in the data payload: its toString() is parsed as JSON,
                        // and the payload's own code field decides success. For example,
                        // {"code":"200"} calls onSuccess with the whole response, while
                        // {"code":"500","message":"m"} calls onError("m").
                        JSONObject json = new JSONObject(response.data.toString());
                        String code = json.optString("code");
                        String message = json.optString("message");
                        if ("200".equals(code)) {
                            if (null != resultListener) {
                                resultListener.onSuccess(response);
                            }
                        } else {
                            if (null != resultListener) {
                                resultListener.onError(message);
                            }
                        }
                    } catch (JSONException e) {
                        if (null != resultListener) {
                            resultListener.onError("服务异常~");
                        }
                    }
                } else if (null != resultListener) {
                    resultListener.onError(response.message);
                }
            }
        }).execute();
    }
}
