/*
 * Holds one timed stay for an object id: its entry time, its exit time and the difference between
 * them, which ContentStat collects per event and reports.
 */
package com.calvonor.content.app.statistics;

public class CStatObject {

    public String objectId;
    public long entryTimestamp;
    public long exitTimestamp;
    /**
     * Set only by setExitTimestamp and stays 0 until an exit is set; writing these public fields
     * directly skips that update.
     */
    public long timeConsuming;

    public CStatObject() {
    }

    public CStatObject setObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public long getExitTimestamp() {
        return exitTimestamp;
    }

    public String getObjectId() {
        return objectId;
    }

    public long getTimeConsuming() {
        return timeConsuming;
    }

    public long getEntryTimestamp() {
        return entryTimestamp;
    }

    public CStatObject setExitTimestamp(long exitTimestamp) {
        this.exitTimestamp = exitTimestamp;
        // Uses the entry time already stored, so set the entry first; entry 1000 and exit 1700
        // give 700.
        this.timeConsuming = exitTimestamp - entryTimestamp;
        return this;
    }

    public CStatObject setEntryTimestamp(long entryTimestamp) {
        this.entryTimestamp = entryTimestamp;
        return this;
    }
}
