package com.calvonor.mainapp.frame.block.track.manager;

import com.calvonor.middlelib.frame.base.component.ComponentRegistry;

import java.util.HashMap;

/**
 * Hands a screen's tracking event (dimensions and event data, keyed by TrackKeys) to the statistics
 * component.
 */
public class TrackManager {

    private TrackManager() {
    }

    public static void track(String page, String ref, HashMap<String, Object> kvs, HashMap<String, Object> popMap) {
        ComponentRegistry.report(page, ref, kvs, popMap);
    }
}
