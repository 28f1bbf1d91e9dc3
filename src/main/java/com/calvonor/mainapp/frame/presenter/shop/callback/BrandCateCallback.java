package com.calvonor.mainapp.frame.presenter.shop.callback;

import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;

import java.util.List;

/**
 * The brand categories, or none / the failure.
 */
public interface BrandCateCallback {

    void onCatesLoaded(List<BrandCateBean> cates);

    void onCatesFailed();
}
