/*
 * Checks phone numbers typed by the user and reports problems only through toasts, locally by
 * length and NormalUtil.phoneCheck, and remotely by posting to HttpConstants.isMobileExistsUrl. An
 * instance holds one Context, one HttpJsonRequest and one params map. All three are created in the
 * constructor and reused by every remote check. bindFocusCheck hooks an EditText so that losing
 * focus runs either validatePhone or checkPhoneRegistered. checkPhoneRegistered runs validatePhone
 * first, so a badly formed number never reaches the network, and no method hands the server's
 * answer back to the caller.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IntDef;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class MobileCheckUtils {

    /**
     * 仅在本地校验手机号码格式
     */
    public static final int SCOPE_LOCAL = 1;

    /**
     * 将手机号码与服务端进行比对
     */
    public static final int SCOPE_REMOTE = 2;

    @IntDef({SCOPE_LOCAL, SCOPE_REMOTE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CheckScope {

    }

    /**
     * One request object serves every call; each checkPhoneRegistered sets its params, URL and
     * callback again before executing.
     */
    public HttpRequest request;

    public Context context;

    /**
     * Reused across calls: the four keys are overwritten each time, so the map always holds the
     * last number sent.
     */
    public Map<String, Object> params;

    public MobileCheckUtils(Context context) {
        this.context = context;
        this.request = new HttpJsonRequest(context);
        this.params = new HashMap<>();
    }

    /**
     * 通过手机号码来从网络上检测用户是否注册
     *
     * @param isRegisterCheck 是否为注册检测 true, 注册检测，
     *                        false 登录检测
     */
    public void checkPhoneRegistered(String mobile, boolean isRegisterCheck) {
        // validatePhone has already shown its toast, so a rejected number just ends here.
        if (!validatePhone(mobile)) {
            return;
        }

        final boolean registerCheck = isRegisterCheck;
        params.put("appId", GlobalConstants.HX_APPID);
        params.put("appVersion", DeviceUtil.getVersionCode(context));
        params.put("mobile", mobile);
        params.put("deviceId", UserDataManage.getDeviceId());
        request.setParams(params).setUrl(HttpConstants.isMobileExistsUrl).usePost().setResponseClass(String.class).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData rd) {
                // Only successful responses are inspected: code "46004" toasts "number does not
                // exist" only for a login check, and "200" toasts "number already exists" only for
                // a register check. Every other code, and every failure, stays silent.
                if (rd.success) {
                    if (rd.code.equals("46004")) {
                        if (!registerCheck) {
                            // 如果不是注册环节
                            ToastUtil.makeToast(context, "手机号不存在");
                        }

                    } else if (rd.code.equals("200") && registerCheck) {
                        // 注册环节
                        ToastUtil.makeToast(context, "手机号已存在");
                    }
                }
            }

            @Override
            public void onFailure(ResponseData rd) {

            }
        }).execute();
    }

    /**
     * 检测手机号码是否合法
     *
     * @param mobile
     */
    public boolean validatePhone(String mobile) {
        // Only a lower bound is checked here: a 10-digit input gets the phone_error toast, while a
        // 12-character input goes on to NormalUtil.phoneCheck.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            ToastUtil.makeToast(context, context.getResources().getString(R.string.phone_error));
            return false;
        } else if (!NormalUtil.phoneCheck(mobile)) {
            ToastUtil.makeToast(context, "请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * 手机号码的失去焦点检测
     * 对电话号码进行验证
     *
     * @param target 需要校验的EditText
     * @param scope  校验范围，目前支持本地和远程
     * @see #checkPhoneRegistered(String, boolean)
     * @see #validatePhone(String)
     */
    public void bindFocusCheck(final EditText target, final boolean isRegisterCheck, @CheckScope int scope) {
        final boolean registerCheck = isRegisterCheck;



        target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Any scope other than SCOPE_REMOTE, including an int outside CheckScope,
                    // falls through to the local format check.
                    if (scope == SCOPE_REMOTE) {
                        /**
                         * 手机号码检测
                         * 网络服务器检测
                         */
                        checkPhoneRegistered(target.getText().toString(), registerCheck);
                    } else {
                        /**
                         * 仅在本地校验手机号码格式
                         */
                        validatePhone(target.getText().toString());
                    }
                }
            }
        });
    }
}
