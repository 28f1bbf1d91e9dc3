/*
 * Passes each event straight to DecorationTracker; in the value form a map becomes named
 * parameters and any other object becomes one value.
 */
package com.calvonor.mainapp.business.decoration;

/**
 * Statistics events of the decoration video screens.
 */
public class EventTracker {

    public static void trackEvent(Class<?> page, int id) {
        DecorationTracker.track(page, id);
    }

    public static void trackEventWithValue(Class<?> page, int id, Object value) {
        DecorationTracker.track(page, id, value);
    }
}
