/*
 * Groups the lists behind one market view: brand collections, adverts, products, brand ads, market
 * positions, promotions, experiences and venues, plus a position title and description. Nothing in
 * the class writes the lists, so each stays null unless filled from outside by reflection.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.mainapp.frame.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.home.HomeBrandAdvBean;
import com.calvonor.mainapp.frame.bean.home.HomeBrandCollectionBean;

import java.util.List;

public class MarketDataBean extends BaseBean {

    private List<HomeBrandCollectionBean> collection_brand;
    private List<AdvertBean> advert;
    private List<VenueBean> product;
    private List<HomeBrandAdvBean> ad_brandList;
    private List<MarkPositionBean> market_position;
    private List<AdvertBean> promotion;
    private List<VenueBean> experience;
    private List<VenueBean> venue;
    /**
     * These two are public and have no getters, unlike the lists above.
     */
    public String positionTitle;
    public String positionDesc;

    /**
     * Getter names differ from the snake_case fields; this one reads market_position.
     */
    public List<MarkPositionBean> getMarkPosition() {
        return market_position;
    }

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<VenueBean> getProduct() {
        return product;
    }

    public List<HomeBrandAdvBean> getAdBrandList() {
        return ad_brandList;
    }

    public List<AdvertBean> getPromotion() {
        return promotion;
    }

    public List<HomeBrandCollectionBean> getCollectionBrand() {
        return collection_brand;
    }

    public List<VenueBean> getExperience() {
        return experience;
    }

    public List<VenueBean> getVenue() {
        return venue;
    }

}
