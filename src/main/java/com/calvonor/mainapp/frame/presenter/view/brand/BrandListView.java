package com.calvonor.mainapp.frame.presenter.view.brand;

import com.calvonor.mainapp.frame.bean.market.HotBrandBean;

import java.util.List;

/**
 * Pages of the brand shops of a goods category; hasMore tells whether pages follow.
 */
public interface BrandListView {

    void onFirstPageLoaded(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore, int page);

    void onNextPageLoaded(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore, int page);

    void onFirstPageFailed(String message);

    void onNextPageFailed(String message);
}
