package com.mmall.jz.repository.framework.statistics;

import android.content.Context;
import android.os.SystemClock;

import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics: a page view is reported when a page resumes and its stay when it pauses; the
 * event reports of {@link BuryingPointUtils} go out here too. Reports are sent through the
 * {@link StatDataControl} the application sets; without one they are only logged.
 */
public class HxStat {
    private static final String TAG = "HxStat";
    private static final String DURATION = "duration";

    private static StatDataControl statDataControl;
    private static final Map<String, Long> RESUME_TIMES = new HashMap<>();

    public static synchronized void setStatDataControl(StatDataControl control) {
        statDataControl = control;
    }

    public static synchronized StatDataControl getStatDataControl() {
        return statDataControl;
    }

    /**
     * The page is shown: reports its page view, with what the page adds when it implements
     * {@link IStatDynamic}.
     */
    public static void onResume(Context context) {
        onResume(context, context instanceof IStatDynamic ? (IStatDynamic) context : null);
    }

    /**
     * The page is shown: reports its page view, with what {@code dynamic} adds.
     */
    public static void onResume(Context context, IStatDynamic dynamic) {
        if (context == null) {
            return;
        }
        String page = context.getClass().getName();
        synchronized (RESUME_TIMES) {
            RESUME_TIMES.put(page, SystemClock.elapsedRealtime());
        }
        HashMap<String, String> dataMap = createDataMap(context.getClass());
        HashMap<String, String> extra = new HashMap<>();
        if (dynamic != null) {
            dynamic.onStatResume(dataMap, extra);
        }
        reportPage(dataMap, extra);
    }

    /**
     * The page is hidden: reports how long it was shown since it resumed (nothing when it never
     * resumed).
     */
    public static void onPause(Context context) {
        if (context == null) {
            return;
        }
        Long resumedAt;
        synchronized (RESUME_TIMES) {
            resumedAt = RESUME_TIMES.remove(context.getClass().getName());
        }
        if (resumedAt == null) {
            return;
        }
        HashMap<String, String> dataMap = createDataMap(context.getClass());
        HashMap<String, String> extra = new HashMap<>();
        extra.put(DURATION, String.valueOf(SystemClock.elapsedRealtime() - resumedAt));
        reportPage(dataMap, extra);
    }

    /**
     * The parameters every report carries: the page's registered parameters, the user and the
     * device.
     */
    static HashMap<String, String> createDataMap(Class<?> page) {
        HashMap<String, String> dataMap = new HashMap<>();
        if (page != null) {
            Map<String, String> pageParams = UserDataManage.getPageParams(page.getName());
            dataMap.putAll(pageParams);
            if (pageParams.containsKey(StatKey.Parameter.TYPE_CODE)) {
                dataMap.put(StatKey.Parameter.p_id, pageParams.get(StatKey.Parameter.TYPE_CODE));
            }
        }
        dataMap.put(StatKey.Parameter.u_openid, StatKey.formatValue(UserDataManage.getUserId()));
        dataMap.put(StatKey.Parameter.u_mid, StatKey.formatValue(UserDataManage.getMid()));
        dataMap.put(StatKey.Parameter.app_v, StatConstData.appVersion);
        dataMap.put(StatKey.Parameter.d_os, "android");
        dataMap.put(StatKey.Parameter.d_os_version, StatConstData.osVersion);
        dataMap.put(StatKey.Parameter.d_model, StatKey.formatValue(StatConstData.model));
        dataMap.put(StatKey.Parameter.d_mark, StatKey.formatValue(StatConstData.mark));
        dataMap.put(StatKey.Parameter.d_prixel_x, String.valueOf((int) DeviceUtil.getScreenWidthPx()));
        dataMap.put(StatKey.Parameter.d_prixel_y, String.valueOf((int) DeviceUtil.getScreenHeightPx()));
        return dataMap;
    }

    static void reportPage(HashMap<String, String> dataMap, HashMap<String, String> extra) {
        StatDataControl control = getStatDataControl();
        LogUtil.logDebug(TAG, "page " + dataMap + " " + extra);
        if (control != null) {
            control.reportPage(dataMap, extra);
        }
    }

    static void reportFunction(HashMap<String, String> dataMap, HashMap<String, String> extra) {
        StatDataControl control = getStatDataControl();
        LogUtil.logDebug(TAG, "function " + dataMap + " " + extra);
        if (control != null) {
            control.reportFunction(dataMap, extra);
        }
    }

    static void reportImpression(HashMap<String, String> dataMap, HashMap<String, String> extra) {
        StatDataControl control = getStatDataControl();
        LogUtil.logDebug(TAG, "impression " + dataMap + " " + extra);
        if (control != null) {
            control.reportImpression(dataMap, extra);
        }
    }
}
