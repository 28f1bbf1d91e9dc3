/*
 * Market screen view that is both driven and queried. It receives the market bean, banner image
 * URLs and the four strings of a large ad. It manages loading, refresh and item updates by
 * position. getItem lets a caller read an item back at a position.
 */
package com.calvonor.mainapp.frame.presenters.view.market;

import com.calvonor.mainapp.frame.bean.market.GoShoppingMarketBean;

import java.util.List;

public interface IShoppingMarketView {

    public void showMarket(GoShoppingMarketBean dataBean);

    public void showMarketDetails(GoShoppingMarketBean moduleData);

    public void showMarketAd(String adBigUrl, String adBigNum, String adBigTo, String adBigParam);

    public void showMarketBanners(List<String> imgUrlList);

    public void showMarketLoading();

    public void hideMarketLoading();

    public void clearMarketItems();

    public void updateMarketItem(int position, Object data);

    public void updateMarketItems(int position, List data);

    public void setMarketRefreshable(boolean refreshable);

    public void refreshComplete();

    public void loadError(String errMsg);

    //获取某个Item数据
    public Object getItem(int position);

}
