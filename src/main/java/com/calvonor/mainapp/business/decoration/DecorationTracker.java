package com.calvonor.mainapp.business.decoration;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;

import java.util.Map;

/**
 * Statistics events of the decoration screens: event {@code id} of page {@code page}, with an
 * optional value or a map of named values.
 */
public class DecorationTracker {

    public static void track(Class<?> page, int id) {
        BuryingPointUtils.create(page, id).send();
    }

    public static void track(Class<?> page, int id, Object data) {
        with(page, id, data).send();
    }

    public static void trackEvent(Class<?> page, int id) {
        track(page, id);
    }

    public static void trackEvent(Class<?> page, int id, Object data) {
        track(page, id, data);
    }

    public static void trackEventParams(Class<?> page, int id, Map<String, ?> params) {
        track(page, id, params);
    }

    public static void trackEventWithData(Class<?> page, int id, Map<String, ?> data) {
        track(page, id, data);
    }

    public static void trackPage(Class<?> page, int id) {
        track(page, id);
    }

    /**
     * A map gives named parameters; any other value goes into the event's value list.
     */
    private static BuryingPointUtils with(Class<?> page, int id, Object data) {
        BuryingPointUtils point = BuryingPointUtils.create(page, id);
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                point.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            point.addParam(data);
        }
        return point;
    }
}
