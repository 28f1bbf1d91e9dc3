/*
 * Represents one shop in the cart: its goods in products, the delivery choice, remark, freight,
 * invoice data, and two parallel sets of promotion state, each a selected list, a string-keyed
 * filter map and a running total. getPromotionStr turns that selection state and
 * promotionTotalAmount into a styled label, and setCheckedAlls pushes the shop's check flag down
 * to its products.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车商家实体
 */

public class CartShopBean extends BaseBean {

    public List<CartGoodsBean> products = new ArrayList<CartGoodsBean>();
    public String shopCode;
    public String shopName;
    /**
     * deLiverKey and deLiverValue default to the home-delivery pair; change them together so key
     * and label stay matched.
     */
    public String deLiverKey = "DELIVER_HOME";//默认送货上门
    public String deLiverValue = "送货上门";
    public BigDecimal promotionTotalAmount = new BigDecimal(0); // 可用优惠活动促销合计
    public String remark = ""; //留言
    public boolean isAvailablePromotion;//是否可用有优惠活动促销
    public BigDecimal shopfreight = new BigDecimal(0);  //商家运费
    public boolean checked; // 是否全选 本地逻辑使用
    public boolean isEdit; //是否处于编辑状态
    public List<PromotionBean> selectPromotion1 = new ArrayList<PromotionBean>();//已经选择的促销活动
    public List<PromotionBean> selectPromotion2 = new ArrayList<PromotionBean>();//已经选择的集团活动
    /**
     * LinkedHashMap keeps entries in insertion order, so iteration replays the order promotions
     * were added.
     */
    public Map<String, PromotionBean> promotionHashMap1 = new LinkedHashMap<String, PromotionBean>(); //本地筛选活动
    public Map<String, PromotionBean> promotionHashMap2 = new LinkedHashMap<String, PromotionBean>(); //本地筛选活动
    public BigDecimal promotionAmount1 = new BigDecimal("0");  //促销合计活动
    public BigDecimal promotionAmount2 = new BigDecimal("0");  //最佳优惠合计  本地逻辑使用
    /**
     * getPromotionStr tests only for 1, so 0, 2 and 3 all produce the promotion-price label.
     */
    public int itemPromotionChannel = 0;   //1原价优惠 2促销优惠 3最佳优惠
    public int businessType;

    public List<CartGoodsBean> getChildBeens() {
        return products;
    }

    /**
     * Returns the coupon prompt only when selectPromotion1 and selectPromotion2 are both empty;
     * selectPromotion is not consulted. Otherwise channel 1 with promotionTotalAmount 12.50 yields
     * label 原价优惠 followed by " -12.50元" in a red font tag, the amount coming from
     * BigDecimal.toString.
     */
    public String getPromotionStr() {
        if (selectPromotion1.size() == 0 && selectPromotion2.size() == 0) {
            return "可使用优惠券";
        } else {
            if(itemPromotionChannel==1){
                return "原价优惠<font color='#FF454A'> -" + promotionTotalAmount + "元</font>";
            }else {
                return "促销价优惠<font color='#FF454A'> -" + promotionTotalAmount + "元</font>";
            }
        }
    }
    public List<PromotionBean> getSelectPromotion() {
        return selectPromotion;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Each shop carries its own InvoiceBean, created empty so invoice fields can be set without a
     * null check.
     */
    public InvoiceBean invoiceBean = new InvoiceBean();
    public boolean canGetCoupon;// 门店优惠券展示与否

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The Boolean is unboxed into the shop flag first, so a null argument throws
     * NullPointerException before any product changes; then each product gets the value in list
     * order.
     */
    public void setCheckedAlls(Boolean isChecked) {
        this.checked = isChecked;
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setChecked(isChecked);
        }
    }

    public void setChildBeens(List<CartGoodsBean> products) {
        this.products = products;
    }

    public void setSelectPromotion(List<PromotionBean> selectPromotion) {
        this.selectPromotion = selectPromotion;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<PromotionBean> selectPromotion = new ArrayList<PromotionBean>();
    public String cityName;
    public String cityCode;
}
