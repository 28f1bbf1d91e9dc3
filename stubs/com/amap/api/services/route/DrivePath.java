/*
 * Stand-in for the AMap search SDK (not served here): one driving route (duration in seconds).
 */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath {
    private long duration;
    private List<DriveStep> steps = new ArrayList<>();

    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
