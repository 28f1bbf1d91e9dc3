package com.calvonor.mainapp.frame.presenter.shopguide.callback;

import com.calvonor.mainapp.frame.bean.chat.ShopGuideBean;

import java.util.List;

/**
 * The shopping guides of a set of shops, or the failure.
 */
public interface ShopGuideCallback {

    void onSuccess(List<ShopGuideBean> list);

    void onFailure();
}
