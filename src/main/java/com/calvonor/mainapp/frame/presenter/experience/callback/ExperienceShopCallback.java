package com.calvonor.mainapp.frame.presenter.experience.callback;

import com.calvonor.mainapp.frame.bean.product.ExperienceShopBean;

import java.util.List;

/**
 * The experience shops of a flagship store near the user, or none / the failure.
 */
public interface ExperienceShopCallback {

    void onSuccess(List<ExperienceShopBean> list);

    void onFailure();
}
