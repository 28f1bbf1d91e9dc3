/*
 * Static helpers for the cart's settle step. fillGoods copies goods received from a web page into
 * a cart goods bean. getGoodsPrice, getShopPrice and getShopTotalPrice build on one another: they
 * price one good, then a shop with its freight, then the shop after its promotions. createBean
 * fills the fixed and address fields of the create-order body, and createSettleBean completes that
 * body with order items, per-shop remarks and promotions. The alias methods only delegate.
 */
package com.calvonor.mainapp.business.cart.util;

import com.calvonor.mainapp.frame.bean.cart.CartColorBean;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.CartStandardBean;
import com.calvonor.mainapp.frame.bean.cart.order.HtmlGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.order.PromotionBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleCreateRemarkVo;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单页用到的购物车数据换算：H5 商品转购物车商品、商家金额、生成下单数据。
 */
public class CartUtils {

    /**
     * The deliver key for which getShopPrice adds the shop's freight; it is compared by equals
     * against the shop's deLiverKey.
     */
    public static final String DELIVER_HOME = "DELIVER_HOME";

    /**
     * H5 传来的商品填进购物车商品（数量至少为 1）。
     */
    public static void fillGoods(HtmlGoodsBean from, CartGoodsBean to) {
        // A null on either side leaves the target untouched.
        if (from == null || to == null) {
            return;
        }
        to.setSku(from.sku);
        // Example: a number of 0 or -2 becomes 1, while a number of 3 stays 3.
        to.setNumber(from.number > 0 ? from.number : 1);
        to.setOriginalPrice(from.originalPrice);
        to.setNowPrice(from.nowPrice);
        // The online price is also set from the current price, so getGoodsPrice's later fallbacks
        // both hold the same value.
        to.setOnLinePrice(from.nowPrice);
        to.setPromotion(from.promotion);
        to.setHotSale(from.isHotSale());
        to.setSubPromotionId(from.subPromotionId);
        to.setPromotionType(from.promotionType);
        to.setFirstStepPay(from.getFirstStepPay());
        to.setSecondStepPay(from.getSecondStepPay());
        to.setEnableShow(true);
        to.setChecked(true);
        // The colour and size objects are always created, with empty strings for missing values,
        // so readers of the target get non-null objects.
        CartColorBean color = new CartColorBean();
        color.setValue(from.color != null ? from.color : "");
        to.setColor(color);
        CartStandardBean standard = new CartStandardBean();
        standard.setStandard(from.standard != null ? from.standard : "");
        standard.setStandardUnit(from.standardUnit != null ? from.standardUnit : "");
        to.setStandard(standard);
    }

    public static void fillGoodsBean(HtmlGoodsBean from, CartGoodsBean to) {
        fillGoods(from, to);
    }

    public static void copyGoods(HtmlGoodsBean from, CartGoodsBean to) {
        fillGoods(from, to);
    }

    /**
     * 单件商品的成交价：热销（1）和限时（3）商品取促销价，其余取现价。
     */
    public static BigDecimal getGoodsPrice(CartGoodsBean goods) {
        BigDecimal price;
        // Price priority: the promotion price for hot-sale kinds 1 and 3 when it is set, then the
        // current price, then the online price, then zero. Example: kind 1 with promotion 8.00 and
        // number 3 gives 24.00; kind 2 with current price 10.00 and number 3 gives 30.00.
        if ((goods.isHotSale() == 1 || goods.isHotSale() == 3) && goods.getPromotion() != null) {
            price = goods.getPromotion();
        } else if (goods.getNowPrice() != null) {
            price = goods.getNowPrice();
        } else if (goods.getOnLinePrice() != null) {
            price = goods.getOnLinePrice();
        } else {
            price = BigDecimal.ZERO;
        }
        // A count of zero gives zero, whatever the price.
        return price.multiply(BigDecimal.valueOf(goods.getNumber()));
    }

    /**
     * 商家的商品金额加运费（送货上门时才有运费）。
     */
    public static BigDecimal getShopPrice(CartShopBean shop) {
        BigDecimal total = BigDecimal.ZERO;
        // Each good is priced with getGoodsPrice and the results are summed; a shop with no goods
        // gives zero before freight.
        for (CartGoodsBean goods : shop.getChildBeens()) {
            total = total.add(getGoodsPrice(goods));
        }
        // Freight counts only for home delivery, and only when it is set. Example: goods of 30.00
        // plus freight of 5.00 give 35.00; with any other deliver key the shop stays at 30.00.
        if (DELIVER_HOME.equals(shop.deLiverKey) && shop.shopfreight != null) {
            total = total.add(shop.shopfreight);
        }
        return total;
    }

    /**
     * 商家应付：商品金额减去已选优惠，再加运费。
     */
    public static BigDecimal getShopTotalPrice(CartShopBean shop) {
        BigDecimal total = getShopPrice(shop);
        // Example: 35.00 with promotions of 5.00 gives 30.00. No lower bound is applied, and a
        // null promotion total leaves the price unchanged.
        if (shop.promotionTotalAmount != null) {
            total = total.subtract(shop.promotionTotalAmount);
        }
        return total;
    }

    /**
     * 下单数据的固定字段和收货地址，订单项和留言由调用方填。
     */
    public static SettleCreateBean createBean(AddressBean address) {
        // The address must be non-null, since its fields are read directly. Phone and mobile both
        // take communityTele, and the street id is fixed at 0 while the street name comes from the
        // address.
        SettleCreateBean bean = new SettleCreateBean();
        bean.setChannel("1");
        bean.setPlantform("3");
        bean.setClient("3");
        bean.setTel(address.communityTele);
        bean.setMobile(address.communityTele);
        bean.setReceiverName(address.communityName);
        bean.setAddress(address.address);
        bean.setCanRefund(true);
        bean.setProvinceId(address.provinceCode);
        bean.setProvinceName(address.province);
        bean.setCityId(address.cityCode);
        bean.setCityName(address.city);
        bean.setDistrictId(address.distributeCode);
        bean.setHouseCode(address.houseCode);
        bean.setDistrictName(address.distribute);
        bean.setStreetId("0");
        bean.setStreetName(address.street);
        bean.setAddressId(address.id);
        return bean;
    }

    /**
     * 由收货地址和选中的商家生成下单数据：每件商品一条 orderItem，每个商家一条留言，
     * 加上各商家已选的促销。
     */
    public static SettleCreateBean createSettleBean(AddressBean address, List<CartShopBean> shops) {
        SettleCreateBean bean = createBean(address);

        List<SettleCreateOrderBean> orderItems = new ArrayList<>();
        List<SettleCreateRemarkVo> remarkVos = new ArrayList<>();
        List<PromotionBean> promotions = new ArrayList<>();
        for (CartShopBean shop : shops) {
            for (CartGoodsBean goods : shop.getChildBeens()) {
                SettleCreateOrderBean item = new SettleCreateOrderBean();
                item.setMerchantId(shop.getShopCode());
                item.setProductId("");
                item.setSku(goods.getSku());
                item.quantity = goods.getNumber();
                item.unitPrice = goods.getOriginalPrice();
                // The sale price falls back to the online price when no current price is set;
                // unitPrice takes the original price as it is.
                item.salePrice = goods.getNowPrice() != null ? goods.getNowPrice() : goods.getOnLinePrice();
                item.setPromotion(goods.getPromotion());
                item.hotSale = goods.isHotSale();
                item.canRefund = true;
                item.setDiscountRate(new BigDecimal("1"));
                item.setBlantanly(true);
                item.subPromotionId = goods.getSubPromotionId();
                item.promotionType = goods.getPromotionType();
                orderItems.add(item);
            }
            SettleCreateRemarkVo remark = new SettleCreateRemarkVo();
            remark.setMerchantId(shop.getShopCode());
            remark.setDeliverType(shop.deLiverKey);
            remark.setRemark(shop.remark);
            remark.setPromotionTotalAmount(shop.promotionTotalAmount);
            // Invoice fields are filled only when the shop has an invoice bean; otherwise they
            // keep whatever the new remark holds.
            if (shop.invoiceBean != null) {
                remark.setGetInvoice(shop.invoiceBean.isNeed);
                remark.setInvoiceHead(shop.invoiceBean.invoiceContent);
                remark.setInvoiceType(shop.invoiceBean.invoiceType);
                remark.setTaxpayerNumber(shop.invoiceBean.invoiceNumber);
            }
            remark.setCarriage(shop.shopfreight);
            remark.setItemPriceChannel(shop.itemPromotionChannel);
            remarkVos.add(remark);
            // Both promotion lists of every shop are appended, in shop order, to one list for the
            // whole order; each list must be non-null for addAll.
            promotions.addAll(shop.selectPromotion1);
            promotions.addAll(shop.selectPromotion2);
        }
        bean.setOrderItems(orderItems);
        bean.setRemarkVos(remarkVos);
        bean.setPromotionBeanList(promotions);
        return bean;
    }

    public static SettleCreateBean buildSettleBean(AddressBean address, List<CartShopBean> shops) {
        return createSettleBean(address, shops);
    }
}
