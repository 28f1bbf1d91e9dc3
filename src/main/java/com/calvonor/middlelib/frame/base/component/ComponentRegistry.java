package com.calvonor.middlelib.frame.base.component;

import com.calvonor.middlelib.frame.utils.LogUtils;

import java.util.Map;

/**
 * Entry point of the statistics component: screens hand their events and page views here, keyed
 * by the screen's class name. The events are written to the log.
 */
public class ComponentRegistry {

    private static final String TAG = "ComponentRegistry";

    private ComponentRegistry() {
    }

    /**
     * An event of a screen: pageInfo describes the page (may be null), data the event.
     */
    public static void report(String page, Map<String, Object> pageInfo, Map<String, Object> data) {
        LogUtils.debug(TAG, "event " + page + " page=" + pageInfo + " data=" + data);
    }

    /**
     * An event with a reference (source page or null), dimensions and data.
     */
    public static void report(String page, String ref, Map<String, Object> dims, Map<String, Object> data) {
        LogUtils.debug(TAG, "event " + page + " ref=" + ref + " dims=" + dims + " data=" + data);
    }

    /**
     * A page view that lasted duration milliseconds.
     */
    public static void reportPageView(String page, Map<String, Object> pageInfo, Map<String, Object> attrs, long duration) {
        LogUtils.debug(TAG, "page view " + page + " page=" + pageInfo + " attrs=" + attrs + " duration=" + duration);
    }
}
