/*
 * Bus events; CollectActivity toggles its edit button on the two TEXT values.
 */
package com.calvonor.mainapp.business.mine.track;

public enum CollectEvent {
    COLLECT_MARKET,
    COLLECT_GOOD,
    COLLECT_ARTICLE,
    COLLECT_HIDE_TEXT,
    COLLECT_SHOW_TEXT
}
