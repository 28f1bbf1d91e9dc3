package com.calvonor.mainapp.business.wish.util;

import com.calvonor.mainapp.frame.utils.TrackUtils;

/**
 * Statistics of the wish list: reports that a picture was added to or removed from it.
 */
public class WishStatistics {

    private static final String PAGE = "Wish";

    private WishStatistics() {
    }

    /** The wish list of the user was changed (an item collected or uncollected). */
    public static void report() {
        TrackUtils.trackEvent(PAGE, "wish_change");
    }
}
