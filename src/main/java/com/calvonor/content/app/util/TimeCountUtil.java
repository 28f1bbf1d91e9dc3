/*
 * A CountDownTimer bound to a TextView: while it runs, the view is disabled and shows the whole
 * seconds left, and on finish or cancelAndReset the fixed label is restored and the view
 * re-enabled. The same class carries static SharedPreferences helpers in which the file name is
 * also the key, so each file holds one value. saveString clears the file before writing, while
 * saveLong does not.
 */
package com.calvonor.content.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 验证码倒计时的工具
 */
public class TimeCountUtil extends CountDownTimer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView textView;//控件(Button或TextView)
    //参数 总时间（毫秒），间隔时间（毫秒），以及Button或者TextView
    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView =textView;
    }

    //计时过程
    @Override
    public void onTick(long millisUntilFinished) {
        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 6511, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //防止计时过程中重复点击
        textView.setEnabled(false);

        // Integer division truncates, so 59800 ms left shows "59s" and 1999 ms shows "1s".
        textView.setText(millisUntilFinished/1000 +"s");
    }


    //计时完毕时触发
    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6512, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Sets the fixed label, so any text the view had before the countdown is not kept.
        textView.setText("获取验证码");
        textView.setEnabled(true);
    }

    /**
     * 取消计时
     */
    public void cancelAndReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancel() stops further ticks and onFinish never runs, so the label and enabled state are
        // reset here by hand.
        cancel();//取消计时
        textView.setText("获取验证码");
        textView.setEnabled(true);
    }

    /**
     * 存储long数据
     */
    public static void saveLong(Context context,String fileName,long value) {
        if (PatchProxy.proxy(new Object[]{context, fileName, new Long(value)}, null, changeQuickRedirect, true, 6514, new Class[]{Context.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // fileName names both the preferences file and the key inside it.
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(fileName, value);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    /**
     * 读取long数据
     */
    public static long getLong2(Context context,String fileName, long defaultValue) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, fileName, new Long(defaultValue)}, null, changeQuickRedirect, true, 6515, new Class[]{Context.class, String.class, Long.TYPE}, Long.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Long) patchProxyResult.result).longValue();
        }

        SharedPreferences preferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent; a value of another type stored under the
        // same name throws ClassCastException.
        return preferences.getLong(fileName, defaultValue);
    }

    /**
     * 存储String数据
     */
    public static void saveString(Context context,String fileName,String value) {
        if (PatchProxy.proxy(new Object[]{context, fileName, value}, null, changeQuickRedirect, true, 6516, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Clearing first removes everything else in the file, including a long saved by saveLong
        // under the same name, so the file ends up with just this string.
        editor.clear();
        editor.putString(fileName, value);
        editor.commit();
    }

    /**
     * 读取String数据
     */
    public static String getString4(Context context,String fileName, String defaultValue) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, fileName, defaultValue}, null, changeQuickRedirect, true, 6517, new Class[]{Context.class, String.class, String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }

        SharedPreferences preferences = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // Reading a file whose key holds a long written by saveLong throws ClassCastException
        // rather than returning defaultValue.
        return preferences.getString(fileName, defaultValue);
    }


}
