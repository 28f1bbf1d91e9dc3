/*
 * Validates phone numbers, passwords and push aliases, masks phone numbers for display, restricts
 * EditText input through a per-character regex filter, and checks whether two chat apps are
 * installed. The compiled patterns are shared static state. The setup methods replace an
 * EditText's whole filter array, so a later call removes the filters an earlier call installed.
 */
package com.calvonor.middlelib.frame.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.calvonor.library.publicdata.app.constants.PatternConstants;

import java.util.regex.Pattern;

/**
 * 输入校验、输入限制和脱敏显示
 */
public class ValidateUtils {

    /**
     * Matches a "1" followed by exactly 10 digits, 11 characters in all, for example 13812345678.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * matches() must cover the whole string, so the pattern is wrapped in .* to find a letter
     * anywhere. HAS_DIGIT does the same for a digit.
     */
    private static final Pattern HAS_LETTER = Pattern.compile(".*[a-zA-Z].*");
    private static final Pattern HAS_DIGIT = Pattern.compile(".*\\d.*");
    /**
     * 推送别名：字母、数字、下划线、#、$、@ 和汉字
     */
    private static final Pattern ALIAS = Pattern.compile("^[\\w#$@\u4e00-\u9fa5]{1,40}$");

    private static final int PASSWORD_MIN = 6;
    private static final int PASSWORD_MAX = 20;
    private static final int NICK_NAME_MAX = 20;

    // ---------------------------------------------------------------- 手机号

    public static boolean isMobile(String mobile) {
        // The trim means " 13812345678 " still counts as a mobile number.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isMobileNumber(String mobile) {
        return isMobile(mobile);
    }

    public static boolean isValidPhone(String mobile) {
        return isMobile(mobile);
    }

    /**
     * 手机号中间四位打星：13812345678 → 138****5678；不是手机号原样返回
     */
    public static String maskPhone(String mobile) {
        if (!isMobile(mobile)) {
            return mobile;
        }
        String m = mobile.trim();
        // The trimmed string is masked, so surrounding spaces are lost: characters 3 to 6 are
        // replaced. For example, 13912340000 becomes 139****0000.
        return m.substring(0, 3) + "****" + m.substring(7);
    }

    public static String formatMobile(String mobile) {
        return maskPhone(mobile);
    }

    /**
     * 账号是手机号时打星显示
     */
    public static String formatAccount(String account) {
        return maskPhone(account);
    }

    /**
     * 昵称默认是手机号，这时打星显示
     */
    public static String formatNickName(String nickName) {
        return maskPhone(nickName);
    }

    // ---------------------------------------------------------------- 密码

    /**
     * 6~20 位，同时含字母和数字
     */
    public static boolean isPasswordStrong(String password) {
        // Length counts UTF-16 chars, and the bounds are inclusive: 6 and 20 characters pass, 5
        // and 21 fail.
        if (TextUtils.isEmpty(password) || password.length() < PASSWORD_MIN || password.length() > PASSWORD_MAX) {
            return false;
        }
        // Both conditions must hold: "abc123" passes, "abcdef" and "123456" fail.
        return HAS_LETTER.matcher(password).matches() && HAS_DIGIT.matcher(password).matches();
    }

    public static boolean isStrongPassword(String password) {
        return isPasswordStrong(password);
    }

    public static boolean isValidPassword(String password) {
        return isPasswordStrong(password);
    }

    /**
     * 密码输入框：只能输入字母和数字，最多 20 位
     */
    public static void limitPasswordInput(EditText editText) {
        if (editText == null) return;
        // Characters are filtered first and only then is the length capped, so rejected characters
        // never count toward the 20.
        editText.setFilters(new InputFilter[]{new RegexCharFilter("[a-zA-Z0-9]"), new InputFilter.LengthFilter(PASSWORD_MAX)});
    }

    public static void configurePasswordInput(EditText editText) {
        limitPasswordInput(editText);
    }

    public static void setupPasswordInput(EditText editText) {
        limitPasswordInput(editText);
    }

    // ---------------------------------------------------------------- 其它输入

    /**
     * 只能输入字母、数字和汉字
     */
    public static void applyInputFilter(EditText editText) {
        // PatternConstants.alphanumericPattern is compiled as a regex that each typed character is
        // tested against on its own.
        setInputFilter(editText, PatternConstants.alphanumericPattern);
    }

    /**
     * 昵称：字母、数字和汉字，最多 20 个字
     */
    public static void limitNickNameInput(EditText editText) {
        if (editText == null) return;
        editText.setFilters(new InputFilter[]{new RegexCharFilter(PatternConstants.alphanumericPattern), new InputFilter.LengthFilter(NICK_NAME_MAX)});
    }

    /**
     * 每个输入的字符都要匹配 charRegex（一个字符的正则），不匹配的字符被丢掉
     */
    public static void setInputFilter(EditText editText, String charRegex) {
        if (editText == null) return;
        editText.setFilters(new InputFilter[]{new RegexCharFilter(charRegex)});
    }

    public static void setFilter(EditText editText, String charRegex) {
        setInputFilter(editText, charRegex);
    }

    /**
     * Without the UNICODE_CHARACTER_CLASS flag, \w is only [a-zA-Z0-9_], so the pattern allows 1
     * to 40 of those characters plus #, $, @ and CJK ideographs.
     */
    public static boolean isValidAlias(String alias) {
        return !TextUtils.isEmpty(alias) && ALIAS.matcher(alias).matches();
    }

    // ---------------------------------------------------------------- 第三方应用

    public static boolean isWeixinAvailable(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) return false;
        try {
            // getPackageInfo succeeding is taken as "installed", and NameNotFoundException as "not
            // installed".
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * An InputFilter that keeps only characters whose one-character string fully matches the
     * pattern. Each UTF-16 char is tested on its own.
     */
    private static class RegexCharFilter implements InputFilter {
        private final Pattern pattern;

        RegexCharFilter(String charRegex) {
            pattern = Pattern.compile(charRegex);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // sb stays null while every character passes, and returning null tells the framework
            // to accept the input unchanged. Example: for "ab#c", sb starts as "ab" at '#', then
            // 'c' is appended, giving "abc". For "#", sb becomes "" and the input is dropped.
            StringBuilder sb = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (pattern.matcher(String.valueOf(c)).matches()) {
                    if (sb != null) sb.append(c);
                } else if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            }
            // A rebuilt result is a plain String, so any spans in the source are not carried over.
            return sb == null ? null : sb.toString();
        }
    }
}
