/*
 * Stand-in for the AMap search SDK (not served here): one walking route (duration in seconds).
 */
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkPath {
    private long duration;
    private List<WalkStep> steps = new ArrayList<>();

    public long getDuration() {
        return duration;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }
}
