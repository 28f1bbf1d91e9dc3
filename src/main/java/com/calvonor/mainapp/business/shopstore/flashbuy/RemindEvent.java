package com.calvonor.mainapp.business.shopstore.flashbuy;

import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;

/**
 * Posted when the remind button of a saved reminder is pressed: the reminder and its position.
 */
public class RemindEvent {

    private final FlashBuySubscribeBean bean;
    private final int position;

    public RemindEvent(FlashBuySubscribeBean bean, int position) {
        this.bean = bean;
        this.position = position;
    }

    public FlashBuySubscribeBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }
}
