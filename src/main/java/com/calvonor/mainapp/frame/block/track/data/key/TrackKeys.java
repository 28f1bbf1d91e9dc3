/*
 * Collects the data keys for tracking events in one place: five are copied from StatKeys so that
 * tracking code only needs this class, and SEARCH_FLAG is defined here.
 */
package com.calvonor.mainapp.frame.block.track.data.key;

import com.calvonor.middlelib.frame.utils.StatConstants.StatKeys;

/**
 * Keys of the tracking events' data.
 */
public final class TrackKeys {
    public static final String EVENT_ID = StatKeys.EVENT_ID;
    public static final String EVENT_NAME = StatKeys.EVENT_NAME;
    public static final String PAGE_ID = StatKeys.PAGE_ID;
    public static final String KEYWORD = StatKeys.KEYWORD;
    public static final String RESULT_COUNT = StatKeys.RESULT_COUNT;
    /**
     * The only key that does not come from StatKeys.
     */
    public static final String SEARCH_FLAG = "searchFlag";

    /**
     * The private constructor means the class is never instantiated; only its constants are used.
     */
    private TrackKeys() {
    }
}
