package com.calvonor.mainapp.frame.presenter.market;

import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.presenters.mark.FlashBuySubscribePresenter;

import java.util.List;

/**
 * The sale reminders the user subscribed to, kept in the local database
 * (FlashBuySubscribePresenter): by type, and by goods key.
 */
public class SubscribeStore {
    private final FlashBuySubscribePresenter store = new FlashBuySubscribePresenter();

    public List<FlashBuySubscribeBean> getSubscribeList(String type) {
        return store.findAllByType(type);
    }

    public FlashBuySubscribeBean getSubscribe(String type, String key) {
        return store.findByTypeAndKey(type, key);
    }

    public void saveSubscribe(FlashBuySubscribeBean subscribe) {
        store.addOrUpdateObj(subscribe);
    }

    public void removeSubscribe(String key) {
        store.deleteByKey(key);
    }
}
