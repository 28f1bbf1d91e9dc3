/*
 * Holds two lists for shop listings: koubeiShopList groups shops under a tagName, each group with
 * its own list of shop entries, while marqueeSearchVoList holds flat entries that each repeat
 * shop, market, building, floor, brand, coupon and promotion values. Data only passes through:
 * whoever fills the public fields or calls the setters supplies it, and readers get it back
 * unchanged, since no method derives, validates or sorts anything. To visit every grouped shop a
 * reader iterates koubeiShopList and then each group's shopList, checking both levels for null
 * because nothing here creates empty lists. Most number-like values in the marquee entries are
 * strings and must be parsed by the reader.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class MarketShopBean2 extends BaseBean {
    /**
     * Static, so shared by every instance; no method in this class reads or writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Outer level of a two-level structure: each KoubeiShopListBean supplies one tagName and the
     * shops listed under it.
     */
    public List<KoubeiShopListBean> koubeiShopList;
    public List<MarqueeSearchVoListBean> marqueeSearchVoList;

    /**
     * None of the nested types in this class extend BaseBean, unlike those in MarketShopBean.
     */
    public static class KoubeiShopListBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Null until set; an absent list and an empty one are different states that a reader must
         * handle separately.
         */
        public List<ShopListBean> shopList;
        public String tagName;

        /**
         * One shop inside a tag group; shopName and shopShowName are separate fields set
         * independently, and picture and logo are plain strings.
         */
        public static class ShopListBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            public String catName;
            /**
             * isDisable is an int rather than a boolean; the class maps no value to a meaning and
             * accepts any int.
             */
            public int isDisable;
            public String logo;
            /**
             * marketId and marketIdUuid are ints here, while MarqueeSearchVoListBean keeps
             * marketId as a String, so joining entries of the two lists by market needs a
             * conversion, e.g. String.valueOf(12) to match "12".
             */
            public int marketId;
            public int marketIdUuid;
            public String marketName;
            public String shopDesc;
            public String shopId;
            public String shopName;
            public String shopPic;
            public String shopShowName;
            /**
             * A list of strings here, whereas MarqueeSearchVoListBean holds shopStyle as a single
             * String.
             */
            public List<String> shopStyle;

            public String getCatName() {
                return this.catName;
            }

            public int getIsDisable() {
                return this.isDisable;
            }

            public String getLogo() {
                return this.logo;
            }

            public int getMarketId() {
                return this.marketId;
            }

            public int getMarketIdUuid() {
                return this.marketIdUuid;
            }

            public String getMarketName() {
                return this.marketName;
            }

            public String getShopDesc() {
                return this.shopDesc;
            }

            public String getShopId() {
                return this.shopId;
            }

            public String getShopName() {
                return this.shopName;
            }

            public String getShopPic() {
                return this.shopPic;
            }

            public String getShopShowName() {
                return this.shopShowName;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it alter
             * this shop entry.
             */
            public List<String> getShopStyle() {
                return this.shopStyle;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }

            public void setIsDisable(int isDisable) {
                this.isDisable = isDisable;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMarketId(int marketId) {
                this.marketId = marketId;
            }

            public void setMarketIdUuid(int marketIdUuid) {
                this.marketIdUuid = marketIdUuid;
            }

            public void setMarketName(String marketName) {
                this.marketName = marketName;
            }

            public void setShopDesc(String shopDesc) {
                this.shopDesc = shopDesc;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopPic(String shopPic) {
                this.shopPic = shopPic;
            }

            public void setShopShowName(String shopShowName) {
                this.shopShowName = shopShowName;
            }

            public void setShopStyle(List<String> shopStyle) {
                this.shopStyle = shopStyle;
            }
        }

        public List<ShopListBean> getShopList() {
            return this.shopList;
        }

        public String getTagName() {
            return this.tagName;
        }

        /**
         * Stores the caller's list reference; replacing it swaps the whole group contents at once,
         * and there is no method to add a single shop.
         */
        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Flat entry: every value lives directly on the entry, with no nested beans, so one marquee
     * row repeats its market, building and floor values rather than sharing them.
     */
    public static class MarqueeSearchVoListBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * brandId, isMarking and onlineStatus are the only int fields; they read 0 when never set,
         * which cannot be told apart from an explicit 0.
         */
        public int brandId;
        public String brandName;
        public String buildingId;
        public String buildingName;
        /**
         * cityId, citySort and marketSort are strings, so sorting by them with String comparison
         * is lexical: "10" comes before "9".
         */
        public String cityId;
        public String citySort;
        /**
         * couponFlag, hotFlag and promotionFlag are strings rather than booleans; the class
         * attaches no meaning to any value and accepts null.
         */
        public String couponDesc;
        public String couponFlag;
        public String floorId;
        public String floorName;
        public String hotDesc;
        public String hotFlag;
        /**
         * id is a plain String, and nothing here checks it for uniqueness across the list.
         */
        public String id;
        public int isMarking;
        public String location;
        public String mainCategoryName;
        public String marketAddress;
        public String marketId;
        public String marketName;
        public String marketSort;
        public String marqueeDesc;
        public int onlineStatus;
        public String promotionFlag;
        public String promotionName;
        /**
         * promotionStartTime is raw text; no date format is enforced or parsed here.
         */
        public String promotionStartTime;
        public String shopAddress;
        public String shopName;
        public String shopPic;
        /**
         * A single String here, not a list as in ShopListBean.shopStyle.
         */
        public String shopStyle;
        public String shopTel;
        public String showTags;
        public String tagName;
        /**
         * totalScore is text, so a numeric comparison first needs parsing, and Double.parseDouble
         * throws on null or non-numeric input.
         */
        public String totalScore;
        /**
         * Stored as a String; Long.parseLong turns "1000" into 1000L but throws on null or
         * non-numeric text, so a reader must guard the conversion.
         */
        public String updateTimeInMillis;
        /**
         * The field and its accessors spell vitualCategoryId this way, so any code reading or
         * writing it must use this exact spelling.
         */
        public String vitualCategoryId;

        public int getBrandId() {
            return this.brandId;
        }

        public String getBrandName() {
            return this.brandName;
        }

        public String getBuildingId() {
            return this.buildingId;
        }

        public String getBuildingName() {
            return this.buildingName;
        }

        public String getCityId() {
            return this.cityId;
        }

        public String getCitySort() {
            return this.citySort;
        }

        public String getCouponDesc() {
            return this.couponDesc;
        }

        public String getCouponFlag() {
            return this.couponFlag;
        }

        public String getFloorId() {
            return this.floorId;
        }

        public String getFloorName() {
            return this.floorName;
        }

        public String getHotDesc() {
            return this.hotDesc;
        }

        public String getHotFlag() {
            return this.hotFlag;
        }

        public String getId() {
            return this.id;
        }

        public int getIsMarking() {
            return this.isMarking;
        }

        public String getLocation() {
            return this.location;
        }

        public String getMainCategoryName() {
            return this.mainCategoryName;
        }

        public String getMarketAddress() {
            return this.marketAddress;
        }

        public String getMarketId() {
            return this.marketId;
        }

        public String getMarketName() {
            return this.marketName;
        }

        public String getMarketSort() {
            return this.marketSort;
        }

        public String getMarqueeDesc() {
            return this.marqueeDesc;
        }

        public int getOnlineStatus() {
            return this.onlineStatus;
        }

        public String getPromotionFlag() {
            return this.promotionFlag;
        }

        public String getPromotionName() {
            return this.promotionName;
        }

        public String getPromotionStartTime() {
            return this.promotionStartTime;
        }

        public String getShopAddress() {
            return this.shopAddress;
        }

        public String getShopName() {
            return this.shopName;
        }

        public String getShopPic() {
            return this.shopPic;
        }

        public String getShopStyle() {
            return this.shopStyle;
        }

        public String getShopTel() {
            return this.shopTel;
        }

        public String getShowTags() {
            return this.showTags;
        }

        public String getTagName() {
            return this.tagName;
        }

        public String getTotalScore() {
            return this.totalScore;
        }

        public String getUpdateTimeInMillis() {
            return this.updateTimeInMillis;
        }

        public String getVitualCategoryId() {
            return this.vitualCategoryId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCitySort(String citySort) {
            this.citySort = citySort;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public void setCouponFlag(String couponFlag) {
            this.couponFlag = couponFlag;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setHotDesc(String hotDesc) {
            this.hotDesc = hotDesc;
        }

        public void setHotFlag(String hotFlag) {
            this.hotFlag = hotFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsMarking(int isMarking) {
            this.isMarking = isMarking;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMainCategoryName(String mainCategoryName) {
            this.mainCategoryName = mainCategoryName;
        }

        public void setMarketAddress(String marketAddress) {
            this.marketAddress = marketAddress;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMarketSort(String marketSort) {
            this.marketSort = marketSort;
        }

        public void setMarqueeDesc(String marqueeDesc) {
            this.marqueeDesc = marqueeDesc;
        }

        /**
         * Accepts any int without range checks.
         */
        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setPromotionFlag(String promotionFlag) {
            this.promotionFlag = promotionFlag;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }

        public void setShopStyle(String shopStyle) {
            this.shopStyle = shopStyle;
        }

        public void setShopTel(String shopTel) {
            this.shopTel = shopTel;
        }

        public void setShowTags(String showTags) {
            this.showTags = showTags;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setUpdateTimeInMillis(String updateTimeInMillis) {
            this.updateTimeInMillis = updateTimeInMillis;
        }

        public void setVitualCategoryId(String vitualCategoryId) {
            this.vitualCategoryId = vitualCategoryId;
        }
    }

    /**
     * Returns the stored list rather than a copy, so a reader that modifies it changes this bean.
     */
    public List<KoubeiShopListBean> getKoubeiShopList() {
        return this.koubeiShopList;
    }

    public List<MarqueeSearchVoListBean> getMarqueeSearchVoList() {
        return this.marqueeSearchVoList;
    }

    public void setKoubeiShopList(List<KoubeiShopListBean> koubeiShopList) {
        this.koubeiShopList = koubeiShopList;
    }

    /**
     * Replaces the whole list; there is no method to add or remove a single entry.
     */
    public void setMarqueeSearchVoList(List<MarqueeSearchVoListBean> marqueeSearchVoList) {
        this.marqueeSearchVoList = marqueeSearchVoList;
    }
}
