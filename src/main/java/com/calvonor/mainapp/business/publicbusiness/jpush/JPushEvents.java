/*
 * Defines the single event value that the push receiver posts on the EventBus when a custom push
 * message arrives.
 */
package com.calvonor.mainapp.business.publicbusiness.jpush;

public enum JPushEvents {
    /**
     * 收到JPush
     */
    RECEIVE_PUSH;
}
