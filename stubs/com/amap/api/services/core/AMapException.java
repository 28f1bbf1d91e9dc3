/*
 * Stand-in for the AMap search SDK (not served here): result codes of a search.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search service cannot be reached: what every search of this stand-in answers. */
    public static final int CODE_AMAP_SERVICE_NOT_AVAILABLE = 1804;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
