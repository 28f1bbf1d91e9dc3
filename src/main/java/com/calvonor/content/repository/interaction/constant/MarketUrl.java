/*
 * Relative paths for market, city-wide, city list and ad content requests; {outMarketId} and
 * {cityCode} are path placeholders that must be replaced with real values before a request is
 * sent.
 */
package com.calvonor.content.repository.interaction.constant;

public interface MarketUrl {

    String appContentMarketInfo = "/cms/v1.0.0/appContent/getAppContentMarketInfo/{outMarketId}";
    String cityWideMarketDetail = "/cms/v1.0.0/appV510/getCityWideMarketDetailInfo/{outMarketId}";
    String query = "/query";
    String cityWideIndexInfo = "/cms/v1.0.0/appV510/getAppCityWideIndexInfo/{cityCode}";
    String contentCityList = "/c/hxapp/contentCity/list";

    String activityUserRegistration = "/c/hxapp/activityForUser/dRegistration";

    String putContentAd = "/cms/v1.0.0/ad/getPutContent";
}
