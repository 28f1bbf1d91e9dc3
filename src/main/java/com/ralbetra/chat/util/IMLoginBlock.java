/*
 * Caches the IM login bean in a static field backed by a JSON string in IMSharePreferenceUtil. The
 * getter parses the stored string only while the cache is empty, the setter updates both the cache
 * and the stored string, and clear empties both.
 */
package com.ralbetra.chat.util;

import android.content.Context;

import com.ralbetra.chat.bean.LoginImBean;

public class IMLoginBlock {
    private static LoginImBean mLoginIm;

    private Context context;

    public IMLoginBlock(Context context) {
        this.context = context;
    }

    public static LoginImBean getmLoginIm(Context context) {
        if (mLoginIm == null) {
            String loginIm = IMSharePreferenceUtil.getInstance(context).getValue(IMSharePreferenceUtil.LOGIN_IM, "");
            // The cache is filled only when parsing returns a bean; while it stays null, the
            // preference is read again on every call.
            if (loginIm != null) {
                mLoginIm = AppGson.getInstance().fromJson(loginIm, LoginImBean.class);
            }
        }
        return mLoginIm;
    }

    public static void setmLoginIm(Context context, LoginImBean loginIm) {
        mLoginIm = loginIm;
        String loginImJson = AppGson.objectToString(mLoginIm);
        // If serialisation gives null, nothing is written to preferences, but the cache has
        // already been replaced.
        if (loginImJson != null) {
            IMSharePreferenceUtil.getInstance(context).setValue(IMSharePreferenceUtil.LOGIN_IM, loginImJson);
        }
    }

    public static void clearLoginIm(Context context) {
        mLoginIm = null;
        IMSharePreferenceUtil.getInstance(context).setValue(IMSharePreferenceUtil.LOGIN_IM, null);
    }
}
