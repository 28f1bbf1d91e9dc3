package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

/**
 * H5 商品页传来的下单商品。金额字符串（首付 / 尾款）由页面转成 BigDecimal。
 * isHotSale：1 热销、3 限时。
 */
public class HtmlGoodsBean extends BaseBean {
    public String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String shopCode;

    public String getShopCode() {
        return shopCode;
    }

    public String shopName;

    public String getShopName() {
        return shopName;
    }

    public int isHotSale;

    public int isHotSale() {
        return isHotSale;
    }
    public String firstStepPay;

    public String getFirstStepPay() {
        return firstStepPay;
    }

    public String secondStepPay;

    public String getSecondStepPay() {
        return secondStepPay;
    }

    public BigDecimal deductionPrice;

    public BigDecimal getDeductionPrice() {
        return deductionPrice;
    }

    public String finalPayDate;

    public String getFinalPayDate() {
        return finalPayDate;
    }

    public int bookingFavorType;

    public int getBookingFavorType() {
        return bookingFavorType;
    }

    /*
     * The goods line itself, copied into a CartGoodsBean by CartUtils.fillGoods.
     */
    public String sku;
    public int number;
    public BigDecimal originalPrice;
    public BigDecimal nowPrice;
    public BigDecimal promotion;
    public Integer subPromotionId;
    public Integer promotionType;
    public String color;
    public String standard;
    public String standardUnit;
}
