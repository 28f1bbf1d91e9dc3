/*
 * Builds each event record as an insertion-ordered map, usually starting with page and eventId and
 * followed by any extra fields. Each record is written as one debug log line, tagged with a type:
 * event, click, page or duration. Nothing is sent anywhere else. The public overloads differ only
 * in which fields they put before record is called.
 */
package com.calvonor.mainapp.frame.utils;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 埋点：把页面名、事件编号和参数整理成一条事件记录（只写进调试日志，不上报到任何统计服务）
 */
public class TrackUtils {

    private static final String TAG = "TrackUtils";

    private static void record(String type, Map<String, Object> data) {
        // The line is the type, a space, then the map's toString, e.g. event {page=Home,
        // eventId=e1}; LinkedHashMap keeps keys in the order they were put.
        Log.d(TAG, type + " " + data);
    }

    private static Map<String, Object> event(String page, String eventId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", page);
        data.put("eventId", eventId);
        return data;
    }

    public static void trackEvent(String page, String eventId) {
        record("event", event(page, eventId));
    }

    public static void trackEvent(Class<?> page, String eventId) {
        // The page is the class's fully qualified name; a null class throws before anything is
        // logged.
        trackEvent(page.getName(), eventId);
    }

    /**
     * There is no eventId key here; params entries follow page, and a params key named page
     * replaces its value while keeping its first position.
     */
    public static void trackEvent(Class<?> page, Map<String, Object> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", page.getName());
        if (params != null) {
            data.putAll(params);
        }
        record("event", data);
    }

    public static void trackEvent(String page, String eventId, String targetId, String content) {
        Map<String, Object> data = event(page, eventId);
        data.put("targetId", targetId);
        data.put("content", content);
        record("event", data);
    }

    public static void trackEventWithParams(String page, String eventId, String targetId, String content) {
        trackEvent(page, eventId, targetId, content);
    }

    public static void trackEventWithValue(String page, String eventId, String value) {
        Map<String, Object> data = event(page, eventId);
        data.put("value", value);
        record("event", data);
    }

    /**
     * Only the eventId is recorded, under the click type.
     */
    public static void trackClick(String eventId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("eventId", eventId);
        record("click", data);
    }

    public static void trackPage(String page, String referPage, String eventId) {
        Map<String, Object> data = event(page, eventId);
        data.put("referPage", referPage);
        record("page", data);
    }

    /**
     * @param seconds time the page was shown, in seconds
     */
    public static void trackDuration(String page, String eventId, long seconds) {
        Map<String, Object> data = event(page, eventId);
        // Boxed to a Long, so it prints as a bare number of seconds.
        data.put("duration", seconds);
        record("duration", data);
    }
}
