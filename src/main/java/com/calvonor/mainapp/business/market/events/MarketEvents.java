/*
 * Enum of event-bus signals for the market screen; only a city switch exists.
 */
package com.calvonor.mainapp.business.market.events;

public enum MarketEvents {
    /**
     * 市场点击切换切换城市事件
     */
    USER_CUTOVER_CITY
}
