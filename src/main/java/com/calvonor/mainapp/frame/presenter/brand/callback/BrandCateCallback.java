package com.calvonor.mainapp.frame.presenter.brand.callback;

import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;

import java.util.List;

/**
 * The brand categories, or none / the failure.
 */
public interface BrandCateCallback {

    void onSuccess(List<BrandCateBean> cates);

    void onFailure();
}
