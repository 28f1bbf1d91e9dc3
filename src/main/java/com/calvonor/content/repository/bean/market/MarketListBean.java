/*
 * Holds a three-level tree: a list of ActivityBannerListBean entries and a list of MallListBean
 * entries, where each mall carries its own list of ShopListBean entries. Every class is a plain
 * mutable holder whose fields are public and also exposed through getters and setters that copy
 * nothing, so reading or writing either way gives the same result. No method validates, converts
 * or defaults a value. Reference fields start null and primitives start at zero or false until
 * something assigns them.
 */
package com.calvonor.content.repository.bean.market;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class MarketListBean {
    /**
     * Static field of Robust's ChangeQuickRedirect type, shared by all instances. No code in this
     * class reads or assigns it, so it stays null unless set from outside. Each nested class
     * declares its own separate field of this type.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until assigned, so callers must check before iterating. The setter stores the caller's
     * own list, so later changes to that list show through getActivityBannerList.
     */
    public List<ActivityBannerListBean> activityBannerList;
    public List<MallListBean> mallList;

    /**
     * Returns the stored reference rather than a copy, so adding or removing items through the
     * result changes this bean's contents.
     */
    public List<ActivityBannerListBean> getActivityBannerList() {
        return this.activityBannerList;
    }

    public List<MallListBean> getMallList() {
        return this.mallList;
    }

    public void setActivityBannerList(List<ActivityBannerListBean> activityBannerList) {
        this.activityBannerList = activityBannerList;
    }

    public void setMallList(List<MallListBean> mallList) {
        this.mallList = mallList;
    }

    /**
     * One banner entry whose fields are independent: nothing ties linkType to linkUrl or checks
     * the format of backRgb. Consumers must therefore handle null strings and zero ints for absent
     * values.
     */
    public static class ActivityBannerListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int adResourceId;
        public int advertId;
        public String backRgb;
        public String dataId;
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public int materialId;
        public String moduleCode;
        /**
         * place and type are plain ints with no range check here. An unset value reads as 0, which
         * cannot be told apart from an explicit 0.
         */
        public int place;
        public String putName;
        public int type;

        public int getAdResourceId() {
            return this.adResourceId;
        }

        public int getAdvertId() {
            return this.advertId;
        }

        public String getBackRgb() {
            return this.backRgb;
        }

        public String getDataId() {
            return this.dataId;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getLinkType() {
            return this.linkType;
        }

        public String getLinkUrl() {
            return this.linkUrl;
        }

        public String getMaterialDesc() {
            return this.materialDesc;
        }

        public int getMaterialId() {
            return this.materialId;
        }

        public String getModuleCode() {
            return this.moduleCode;
        }

        public int getPlace() {
            return this.place;
        }

        public String getPutName() {
            return this.putName;
        }

        public int getType() {
            return this.type;
        }

        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One mall entry with counts, position values, descriptive strings and a nested shop list. As
     * with the banner, defaults are null, 0, 0.0 and false.
     */
    public static class MallListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * distance is a String here, while MarketPositionBean.DataBean keeps distance as a float,
         * so code moving values between the two must parse or format them.
         */
        public String distance;
        public int excellentShopCount;
        public int greenRunShopCount;
        /**
         * Doubles default to 0.0, so a mall whose lat and lon were never set looks like a real
         * 0.0, 0.0 pair. Callers who need to detect missing values cannot rely on these fields
         * alone.
         */
        public double lat;
        public double lon;
        public String mallAddress;
        public String mallName;
        public int mallPromotionCount;
        public String marketNumber;
        public String marketPic;
        public String openingHours;
        /**
         * outMarketId is a String on the mall but an int on ShopListBean, so matching a shop to
         * its mall by this id needs a conversion, e.g. comparing "12" with Integer.toString(12).
         */
        public String outMarketId;
        /**
         * Read through isParkingStatus rather than a get-prefixed accessor, following the boolean
         * getter convention. It is false both when explicitly set false and when never set.
         */
        public boolean parkingStatus;
        public String serviceTall;
        /**
         * Null until assigned. Each shop also carries its own marketName and outMarketId, and
         * nothing in this class keeps those in step with the mall's fields.
         */
        public List<ShopListBean> shopList;

        /**
         * Static nested class, so instances exist without a MallListBean and hold no reference
         * back to the mall that lists them.
         */
        public static class ShopListBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String albumId;
            public String albumName;
            public String brandName;
            public String marketName;
            public int outMarketId;
            public String picUrl;
            public String shopId;
            public String shopName;

            public String getAlbumId() {
                return this.albumId;
            }

            public String getAlbumName() {
                return this.albumName;
            }

            public String getBrandName() {
                return this.brandName;
            }

            public String getMarketName() {
                return this.marketName;
            }

            public int getOutMarketId() {
                return this.outMarketId;
            }

            public String getPicUrl() {
                return this.picUrl;
            }

            public String getShopId() {
                return this.shopId;
            }

            public String getShopName() {
                return this.shopName;
            }

            public void setAlbumId(String albumId) {
                this.albumId = albumId;
            }

            public void setAlbumName(String albumName) {
                this.albumName = albumName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public void setOutMarketId(int outMarketId) {
                this.outMarketId = outMarketId;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }

        public String getDistance() {
            return this.distance;
        }

        public int getExcellentShopCount() {
            return this.excellentShopCount;
        }

        public int getGreenRunShopCount() {
            return this.greenRunShopCount;
        }

        public double getLat() {
            return this.lat;
        }

        public double getLon() {
            return this.lon;
        }

        public String getMallAddress() {
            return this.mallAddress;
        }

        public String getMallName() {
            return this.mallName;
        }

        public int getMallPromotionCount() {
            return this.mallPromotionCount;
        }

        public String getMarketNumber() {
            return this.marketNumber;
        }

        public String getMarketPic() {
            return this.marketPic;
        }

        public String getOpeningHours() {
            return this.openingHours;
        }

        public String getOutMarketId() {
            return this.outMarketId;
        }

        public String getServiceTall() {
            return this.serviceTall;
        }

        public List<ShopListBean> getShopList() {
            return this.shopList;
        }

        public boolean isParkingStatus() {
            return this.parkingStatus;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setExcellentShopCount(int excellentShopCount) {
            this.excellentShopCount = excellentShopCount;
        }

        public void setGreenRunShopCount(int greenRunShopCount) {
            this.greenRunShopCount = greenRunShopCount;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setMallAddress(String mallAddress) {
            this.mallAddress = mallAddress;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public void setMallPromotionCount(int mallPromotionCount) {
            this.mallPromotionCount = mallPromotionCount;
        }

        public void setMarketNumber(String marketNumber) {
            this.marketNumber = marketNumber;
        }

        public void setMarketPic(String marketPic) {
            this.marketPic = marketPic;
        }

        public void setOpeningHours(String openingHours) {
            this.openingHours = openingHours;
        }

        public void setOutMarketId(String outMarketId) {
            this.outMarketId = outMarketId;
        }

        public void setParkingStatus(boolean parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setServiceTall(String serviceTall) {
            this.serviceTall = serviceTall;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }
    }
}
