/*
 * Decides whether a home activity banner should pop up, keeping one boolean preference per
 * activity so each shows once.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.utils.PreferencesUtils;

/**
 * 首页活动弹窗：同一个活动（id + 链接）只弹一次，弹过的记在偏好里
 */
public class ActivityBannerUtil {

    private static final String KEY_PREFIX = "activity_banner_shown_";

    /**
     * @return 没弹过时返回 true 并记为已弹；弹过或 context 为空时返回 false
     */
    public static boolean shouldShow(Context context, int id, String linkUrl) {
        if (context == null) {
            return false;
        }
        // The key joins the id with the MD5.toMd5Hex value of the link. For example, id 7 with no
        // link gives "activity_banner_shown_7_", and a new link under the same id shows again.
        String key = KEY_PREFIX + id + "_" + (TextUtils.isEmpty(linkUrl) ? "" : MD5.toMd5Hex(linkUrl));
        if (PreferencesUtils.getBoolean(context, key)) {
            return false;
        }
        // The key is marked before returning true, so a caller that gets true must show the banner
        // then.
        PreferencesUtils.putBoolean(context, key, true);
        return true;
    }
}
