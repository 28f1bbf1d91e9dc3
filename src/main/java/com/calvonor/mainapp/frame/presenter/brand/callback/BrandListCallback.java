package com.calvonor.mainapp.frame.presenter.brand.callback;

import com.calvonor.mainapp.frame.bean.brandstreet.LookingBrandBean;

import java.util.List;

/**
 * The brands of a brand category, or the failure.
 */
public interface BrandListCallback {

    void onSuccess(List<LookingBrandBean> brands);

    void onFailure();
}
