package com.calvonor.content.app.util;

import android.text.TextUtils;

import com.mmall.jz.xf.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers and links typed or met in the app.
 */
public class CommonUtil {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern SCHEME_URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://.+");

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * Like isMobile, but tells the user what is wrong when the number can't be used.
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        if (!isMobile(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * A link of the form scheme://..., e.g. an app deep link.
     */
    public static boolean isSchemeUrl(String url) {
        return !TextUtils.isEmpty(url) && SCHEME_URL.matcher(url.trim()).matches();
    }
}
