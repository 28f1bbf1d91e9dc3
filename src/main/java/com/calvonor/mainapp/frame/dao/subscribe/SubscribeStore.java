/*
 * Forwards every call to one FlashBuySubscribePresenter created with the store, adding no logic of
 * its own.
 */
package com.calvonor.mainapp.frame.dao.subscribe;

import com.calvonor.mainapp.frame.bean.market.FlashBuySubscribeBean;
import com.calvonor.mainapp.frame.presenters.mark.FlashBuySubscribePresenter;

import java.util.List;

/**
 * 本地数据库里的闪购预约提醒（FlashBuySubscribePresenter）：按类型取、按闪购标识取、保存、删除。
 */
public class SubscribeStore {
    private final FlashBuySubscribePresenter store = new FlashBuySubscribePresenter();

    public List<FlashBuySubscribeBean> loadSubscribes(String type) {
        return store.findAllByType(type);
    }

    public FlashBuySubscribeBean loadSubscribe(String type, String key) {
        return store.findByTypeAndKey(type, key);
    }

    public void saveSubscribe(FlashBuySubscribeBean subscribe) {
        store.addOrUpdateObj(subscribe);
    }

    /**
     * Takes only the key, while both lookups also need a type.
     */
    public void deleteSubscribe(String key) {
        store.deleteByKey(key);
    }
}
