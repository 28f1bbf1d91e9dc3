/*
 * Holds goods-specific fields for a wish item: activity flag, market city code, name and highlight
 * text, price display type, sale and promotion prices, image-only flag and status. The fields are
 * public with plain getter and setter pairs, so no value is checked against the documented codes,
 * and unset ints read 0.
 */
package com.calvonor.mainapp.frame.bean.wish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description: 想要模块，商品 数据模型类
 */
public class ProductVo extends BaseBean {
    /**
     * Static hook for the Robust PatchProxy library; nothing in this class consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 划算活动identify
     */
    public int activityStatus;
    /**
     * 市场城市编号
     */
    public String marketCityCode;
    /**
     * 市场城市
     */
    public String marketCityName;
    /**
     * 好货亮点
     */
    public String marketCityStr;
    /**
     * 价格显示 1、正常价格-售价、显示为商品的售价；
     * 2、竞价商品-为空时，显示为商品的拍卖底价；
     * 3、特价订货商品-为空时，显示为商品的原来售价；显示删除线
     */
    public int priceShowType;
    /**
     * 售价
     */
    public String salePrice;
    /**
     * 是否仅展示图片 1 是
     */
    public int showOnly;
    /**
     * 特价订货商品，显示价格，带删除线
     */
    public String skuPromotionPrice;
    /**
     * 商品状态
     * 1:上架；2:下架；3:删除；8:审核中；9:审核失败；11:下架已删除
     */
    public int status;

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getMarketCityCode() {
        return marketCityCode;
    }

    public String getMarketCityName() {
        return marketCityName;
    }

    public String getMarketCityStr() {
        return marketCityStr;
    }

    /**
     * Returns only the stored code; choosing between salePrice and skuPromotionPrice by this value
     * is left to the caller.
     */
    public int getPriceShowType() {
        return priceShowType;
    }

    /**
     * Prices stay strings, so they are passed through as received without parsing; null when
     * unset.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public int getShowOnly() {
        return showOnly;
    }

    public String getSkuPromotionPrice() {
        return skuPromotionPrice;
    }

    /**
     * A status that was never set reads 0, which is none of the documented codes.
     */
    public int getStatus() {
        return status;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setMarketCityCode(String marketCityCode) {
        this.marketCityCode = marketCityCode;
    }

    public void setMarketCityName(String marketCityName) {
        this.marketCityName = marketCityName;
    }

    public void setMarketCityStr(String marketCityStr) {
        this.marketCityStr = marketCityStr;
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

    public void setStatus(int status) {
        this.status = status;
    }
}
