/*
 * Static helpers used around JPush: blank and tag checks for strings, tag-list parsing, a toast
 * that can be shown from any thread, a connectivity check, and thin pass-throughs to
 * JPushInterface for stopping, resuming and querying push. The class holds no state, so its
 * methods can be called in any order.
 */
package com.calvonor.content.app.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class JPushUtil {

    /**
     * Null, empty or whitespace-only strings count as blank; e.g. "  " trims to length 0 and
     * returns true.
     */
    public static boolean isBlank(String s) {
        if (null == s)
            return true;
        if (s.length() == 0)
            return true;
        if (s.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /***   弹框 */
    public static void showToast(final String toast, final Context context) {
        // The Toast is posted to the main Looper so it can be shown from any caller thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns null rather than a partial set when the input is empty or any piece fails
     * isValidTag; e.g. "a,b,a" gives {a, b} in input order with the duplicate dropped, while
     * "a,,b" has an empty piece that the regex rejects, so the result is null. Trailing commas are
     * ignored because String.split drops trailing empty strings.
     */
    public static Set<String> parseTags(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return null;
        }
        String[] split = tags.split(",");
        Set<String> ts = new LinkedHashSet<>();
        for (String s : split) {
            if (isValidTag(s)) {
                ts.add(s);
            } else {
                return null;
            }
        }
        if (ts.isEmpty()) {
            return null;
        }
        return ts;
    }

    /**
     * Returns the tag unchanged when valid, otherwise null.
     */
    public static String validateTag(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        if (isValidTag(s)) {
            return s;
        }
        return null;
    }


    /**
     * Accepts one or more characters drawn from CJK ideographs, ASCII digits and letters, and
     * _!@#$&*+=.|; spaces, other punctuation and the empty string fail.
     */
    public static boolean isValidTag(String tag) {
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa50-9a-zA-Z_!@#$&*+=.|]+$");
        return pattern.matcher(tag).matches();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);//获取系统的连接服务
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();//获取网络的连接情况
        // No active network, or one that is not yet connected, counts as offline.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public static void stopPush(Context context) {
        JPushInterface.stopPush(context);
    }

    public static void resumePush(Context context) {
        JPushInterface.resumePush(context);
    }

    public static boolean isPushStopped(Context context) {
        return JPushInterface.isPushStopped(context);
    }

}
