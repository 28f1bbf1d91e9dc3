/*
 * Records the current time in milliseconds under fixed preference keys and reads it back. Each
 * save method writes System.currentTimeMillis() through PreferencesUtils, and the matching get
 * method reads the same key with 0 as the fallback, so a key that was never saved reads as 0. The
 * key-based pair does the same for any key, including quickLoginKey and appointmentKey.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;

import com.calvonor.library.frame.application.PreferencesUtils;

public class TimerSPUtil {

    public static final String forgetPwTimeKey = "FORGET_PW_TIME";
    public static final String registerPwTimeKey = "REGISTER_PW_TIME";
    public static final String jointRegisterPwTimeKey = "JOINT_REGISTER_PW_TIME";
    public static final String jointRebindingTimeKey = "JOINT_REBINDING_TIME";
    /**
     * No method in this class reads this key or appointmentKey directly; pass them to getTimeByKey
     * or saveTimeByKey.
     */
    public static final String quickLoginKey = "quickLogin";
    public static final String appointmentKey = "appointment";

    public static long getForgetPwTime(Context context) {
        return PreferencesUtils.getLong(context, forgetPwTimeKey, 0);
    }

    public static long getJointRebindingTime(Context context) {
        return PreferencesUtils.getLong(context, jointRebindingTimeKey, 0);
    }

    public static long getJointRegisterPwTime(Context context) {
        return PreferencesUtils.getLong(context, jointRegisterPwTimeKey, 0);
    }

    public static long getRegisterPwTime(Context context) {
        return PreferencesUtils.getLong(context, registerPwTimeKey, 0);
    }

    public static void saveForgetPwTime(Context context) {
        PreferencesUtils.putLong(context, forgetPwTimeKey, System.currentTimeMillis());
    }

    public static void saveJointRebindingTime(Context context) {
        PreferencesUtils.putLong(context, jointRebindingTimeKey, System.currentTimeMillis());
    }

    public static void saveJointRegisterPwTime(Context context) {
        PreferencesUtils.putLong(context, jointRegisterPwTimeKey, System.currentTimeMillis());
    }

    public static void saveRegisterPwTime(Context context) {
        PreferencesUtils.putLong(context, registerPwTimeKey, System.currentTimeMillis());
    }

    /**
     * Elapsed time is System.currentTimeMillis() minus this value; for an unsaved key that
     * difference is the whole epoch time, because 0 comes back.
     */
    public static long getTimeByKey(Context context, String key) {
        return PreferencesUtils.getLong(context, key, 0);
    }

    public static void saveTimeByKey(Context context, String key) {
        PreferencesUtils.putLong(context, key, System.currentTimeMillis());
    }
}
