/*
 * One line item of an order, covering product and SKU identity, pricing, quantity, delivery and
 * install status, coupon and refund flags and its attribute list. isChecked, realQuantity and
 * curNum carry local selection and after-sales counts alongside the returned data.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.cart.CartGoodAttrBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderItemInfoVo extends BaseBean {
    public long id;
    /**
     * orderId is a nullable Long, while id is a primitive long that defaults to 0.
     */
    public Long orderId;
    public String sku;
    public String description;
    public String merchantId;
    public String merchantName;
    public String unitId;
    public String unitName;
    public String productName;
    public String productId;
    public String imgUrl;
    public String color;
    public String model;
    public String size;
    public BigDecimal salePrice;
    public BigDecimal unitPrice;
    public BigDecimal totalAmount;
    public int quantity;
    public String sizeUnit;
    public boolean isService;
    public String brandId;
    public String brandName;
    public String signedCode;
    public int packageNumber; // 套餐包
    public String deliverType;  // 二级配送类型
    public String deliverTypeDesc; // 配送类型描述
    public String deliverDate; // 预计配送时间
    public String createDate; // 付款时间
    public String deliverStatus; // 二级配送状态
    public String deliverStatusDesc; // 配送状态描述
    public String orderItemType;
    public String orderItemTypeDesc;
    public String realDeliverDate;
    public String realInstallDate;
    public BigDecimal discountRate; // 折扣率
    /**
     * isBlatantly and canRefund are Boolean wrappers; using either directly in a condition unboxes
     * it and throws NullPointerException when null.
     */
    public Boolean isBlatantly; // 是否为过热商品
    public boolean isChecked; // 是否选择
    public String serialCode;
    public String serialName;
    public int goodsType;
    public int realQuantity; // 本地售后实际数量
    public int curNum; // 本地售后当前数量
    public Boolean canRefund; // 是否可售后
    public Integer useStatus;
    public String voucherNo; // 卡用券号
    public String installDate;
    public String inventoryId; //不分仓库存
    public int saleChannel;
    public String omsPriceTagCode;
    public String colorRgb;

    public boolean unitIsShow;

    /**
     * itemAttributesVos stays null until set, while cities starts as an empty list.
     */
    public List<CartGoodAttrBean> itemAttributesVos;
    public List<String> cities = new ArrayList<String>();

}
