package com.calvonor.library.utils;

import com.calvonor.multimediacore.util.DateTimeUtils;

/**
 * Time formatting for players.
 */
public class DateTimeUtil {

    /**
     * A duration in milliseconds as shown by a player, e.g. 83000 gives "01:23"
     * (see DateTimeUtils.formatDuration).
     */
    public static String formatDuration(long millisecond) {
        return DateTimeUtils.formatDuration(millisecond);
    }
}
