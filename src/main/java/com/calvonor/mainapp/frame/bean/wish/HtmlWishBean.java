/*
 * Holds the data for one entry of the wish list page: a WishContentBean carrying the item itself,
 * a SpecialBean of extra display values such as prices, counts, market city and score, and a
 * video-detail flag. Both classes are plain mutable holders extending BaseBean. Every getter
 * returns the field as stored and every setter overwrites it, with no checks, defaults or copying,
 * so a null data or specialParam stays null. The public fields and the accessor pairs reach the
 * same storage, so a write through either is seen by both.
 */
package com.calvonor.mainapp.frame.bean.wish;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.wish.vo.WishContentBean;

/**
 * Description: 想要列表页面数据实体类
 */
public class HtmlWishBean extends BaseBean {
    /**
     * Static hook read by the Robust PatchProxy library; none of the methods in this class consult
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 想要数据内容
     */
    public WishContentBean data;

    /**
     * 特殊数据
     */
    public SpecialBean specialParam;

    /**
     * Starts false for each new instance and is read and written directly by isVideoDetail and
     * setVideoDetail.
     */
    public boolean isVideoDetail;

    public WishContentBean getData() {
        return data;
    }

    public SpecialBean getSpecialParam() {
        return specialParam;
    }

    public boolean isVideoDetail() {
        return isVideoDetail;
    }

    public void setData(WishContentBean data) {
        this.data = data;
    }

    public void setSpecialParam(SpecialBean specialParam) {
        this.specialParam = specialParam;
    }

    /**
     * The getter and setter follow the boolean bean pattern for a property named videoDetail,
     * while the public field itself keeps the name isVideoDetail.
     */
    public void setVideoDetail(boolean videoDetail) {
        isVideoDetail = videoDetail;
    }

    /**
     * Static nested holder, so it can be created and filled without an HtmlWishBean instance.
     */
    public static class SpecialBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 划算活动标识
         */
        public int activityStatus;
        /**
         * 作品集数量
         */
        public int bookCnt;
        /**
         * 案例数量
         */
        public int caseCnt;
        /**
         * 市场城市编号
         */
        public String marketCityCode;
        /**
         * 市场城市
         */
        public String marketCityName;
        /**
         * 分数
         */
        public double overall;
        /**
         * 价格显示类型
         */
        public int priceShowType;
        /**
         * 普通商品价格、特价订货商品原价
         */
        public String salePrice;

        /**
         * 是否仅展示图片 1 是
         */
        public int showOnly;

        /**
         * 特价订货商品特价
         */
        public String skuPromotionPrice;

        public int getActivityStatus() {
            return activityStatus;
        }

        public int getBookCnt() {
            return bookCnt;
        }

        public int getCaseCnt() {
            return caseCnt;
        }

        public String getMarketCityCode() {
            return marketCityCode;
        }

        public String getMarketCityName() {
            return marketCityName;
        }

        /**
         * Returned as a raw double with no rounding; a score that was never set reads 0.0.
         */
        public double getOverall() {
            return overall;
        }

        public int getPriceShowType() {
            return priceShowType;
        }

        /**
         * Prices are kept as strings and passed through as received, with no parsing or formatting
         * here; null when unset.
         */
        public String getSalePrice() {
            return salePrice;
        }

        /**
         * Only the value 1 is described; this returns whatever was stored, and 0 when the field
         * was never set.
         */
        public int getShowOnly() {
            return showOnly;
        }

        /**
         * Like salePrice, this is an unparsed string; choosing which price to show is left to the
         * caller.
         */
        public String getSkuPromotionPrice() {
            return skuPromotionPrice;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setBookCnt(int bookCnt) {
            this.bookCnt = bookCnt;
        }

        public void setCaseCnt(int caseCnt) {
            this.caseCnt = caseCnt;
        }

        public void setMarketCityCode(String marketCityCode) {
            this.marketCityCode = marketCityCode;
        }

        public void setMarketCityName(String marketCityName) {
            this.marketCityName = marketCityName;
        }

        public void setOverall(double overall) {
            this.overall = overall;
        }

        public void setPriceShowType(int priceShowType) {
            this.priceShowType = priceShowType;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setShowOnly(int showOnly) {
            this.showOnly = showOnly;
        }

        public void setSkuPromotionPrice(String skuPromotionPrice) {
            this.skuPromotionPrice = skuPromotionPrice;
        }
    }
}
