/*
 * Names for locally saved values as string constants, plus one helper that returns the app's
 * version name, or a fixed fallback text when the version name is empty.
 */
package com.calvonor.library.publicdata.app.constants;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.utils.DeviceUtil;

/**
 * @description 本地保存的Key
 */

public class PreferencesKey {
    public static final String spNumberKey = "spnumber";
    //jpush
    public static final String jpushAliasKey = "jpush_alias";
    //保存装修信息
    public static final String decorationInfoKey = "decoration_info";
    //首页主题配置
    public static final String indexThemeConfigKey = "index_theme_config";
    public static final String userOptCityInfoKey = "user_opt_city_info";
    //用户信息所选的装修阶段
    public static final String userDecoStageKey = "user_deco_stage";
    //显示闪屏
    public static final String showWishSplashKey = "show_wish_splash";

    public static String getAppVersion(Context context) {
        String versionCode = DeviceUtil.getVersionName(context);
        if (TextUtils.isEmpty(versionCode)) {
            // A null or empty version name falls back to this fixed text, so the result is never
            // empty.
            return "MAIN_LOCATION_PROMPT_STATUS";
        }
        return versionCode;
    }

}
