package com.calvonor.mainapp.frame.presenters.brandstret.view;

import com.calvonor.mainapp.frame.bean.brandstreet.BrandCateBean;

import java.util.List;

/**
 * 品牌街分类View
 */

public interface IBrandCateView {
    /**
     * 展示分类
     * @param cateBeanList
     */
    void showBrandCates(List<BrandCateBean> cateBeanList);

    /**
     * 展示都是空
     */
    void showEmpty();
}
