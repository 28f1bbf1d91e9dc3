package com.calvonor.mainapp.frame.presenter.view.market;

import com.calvonor.mainapp.frame.bean.market.HotBrandBean;

import java.util.List;

/**
 * Pages of brand shops: the first page, further pages (with whether more follow), a failed
 * further page, or an empty / failed first page (the message).
 */
public interface BrandListView {

    void showBrands(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore);

    void appendBrands(List<HotBrandBean.HotBrandItemBean> list, boolean hasMore);

    void onLoadMoreFailed(String errorMsg);

    void showEmpty(String errorMsg);
}
