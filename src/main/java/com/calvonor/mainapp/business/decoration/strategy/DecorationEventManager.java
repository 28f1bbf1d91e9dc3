package com.calvonor.mainapp.business.decoration.strategy;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;

/**
 * Statistics events of the decoration strategy screens.
 */
public class DecorationEventManager {

    /**
     * Event id of a tap on a strategy label. The source names no number for this event, so it is
     * kept here in one place; 0 marks it as not yet assigned.
     */
    public static final int EVENT_STRATEGY_LABEL = 0;

    /**
     * A label of the strategy strip was tapped on page {@code page}: reports its position out of the
     * {@code count} labels shown.
     */
    public static void navigateDecorationStrategy(Class<?> page, int count, int position) {
        BuryingPointUtils.create(page, EVENT_STRATEGY_LABEL)
                .setPosition(position)
                .setTotal(count)
                .send();
    }
}
