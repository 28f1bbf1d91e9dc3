package com.calvonor.mainapp.frame.presenter.flashbuy;

import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.presenters.mark.FlashBuySubscribePresenter;

import java.util.List;

/**
 * The flash sale reminders the user subscribed to, kept in the local database
 * (FlashBuySubscribePresenter): by type, and by goods key.
 */
public class SubscribeStore {
    private final FlashBuySubscribePresenter store = new FlashBuySubscribePresenter();

    public List<FlashBuySubscribeBean> getSubscriptions(String type) {
        return store.findAllByType(type);
    }

    public FlashBuySubscribeBean getSubscription(String type, String key) {
        return store.findByTypeAndKey(type, key);
    }

    public void saveSubscription(FlashBuySubscribeBean subscription) {
        store.addOrUpdateObj(subscription);
    }

    public void removeSubscription(String key) {
        store.deleteByKey(key);
    }
}
