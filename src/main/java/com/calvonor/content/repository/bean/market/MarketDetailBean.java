/*
 * Holds the detail of one mall as public fields read through getters. The nested lists carry its
 * Wi-Fi entries, banner images with their links, and its shops with pictures. The banner's image
 * URL is the only value with a setter. Fields missing from the response keep Java defaults, so
 * lists are null and lat and lon read 0.0.
 */
package com.calvonor.content.repository.bean.market;

import com.calvonor.content.repository.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * A mall in the city: number, name, address, distance, position, opening hours, service phone,
 * picture, Wi-Fi, banners and shops.
 */
public class MarketDetailBean extends BaseBean {
    public String outMarketId;
    public String marketNumber;
    public String marketName;
    public String marketAddress;
    /**
     * Distance as a ready-made string; nothing here parses a number or a unit from it.
     */
    public String distance;
    /**
     * Latitude, with lon below as longitude, both as doubles.
     */
    public double lat;
    public double lon;
    public String openingHours;
    /**
     * The service phone, kept as a string so leading zeros and separators survive.
     */
    public String serviceTall;
    public String marketPic;
    public boolean parkingStatus;
    public List<MarketWifisBean> marketWifis;
    public List<BannerListBean> bannerList;
    public List<ShopListBean> shopList;

    public String getOutMarketId() {
        return outMarketId;
    }

    public String getMarketNumber() {
        return marketNumber;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketAddress() {
        return marketAddress;
    }

    public String getDistance() {
        return distance;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getServiceTall() {
        return serviceTall;
    }

    public String getMarketPic() {
        return marketPic;
    }

    /**
     * Whether the mall has parking spaces.
     */
    public boolean isParkingStatus() {
        return parkingStatus;
    }

    public List<MarketWifisBean> getMarketWifis() {
        return marketWifis;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * One Wi-Fi network of the mall, given by its name and wifiPsd.
     */
    public static class MarketWifisBean implements Serializable {
        public String wifiName;
        public String wifiPsd;

        public String getWifiName() {
            return wifiName;
        }

        public String getWifiPsd() {
            return wifiPsd;
        }
    }

    /**
     * A banner image and the link it points to; setImgUrl lets callers replace the image URL in
     * place.
     */
    public static class BannerListBean implements Serializable {
        public String imgUrl;
        public String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * A shop of the mall with its name and picture.
     */
    public static class ShopListBean implements Serializable {
        public String shopName;
        public String picUrl;

        public String getShopName() {
            return shopName;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
