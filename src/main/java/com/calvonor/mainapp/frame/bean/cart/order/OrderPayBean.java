/*
 * Payment request data for one order: payable amount, shop and market, receiver and address, order
 * source, serial number, and the payment line's id and amount; amounts are BigDecimal, the rest
 * strings.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class OrderPayBean extends BaseBean{
    public BigDecimal payableAmount;
    public String shopId;
    public String shopName;
    public String marketId;
    public String marketName;
    public String receiverName;
    public String receiverMobile;
    public String orderSource;
    public String address;
    public String cityName;
    public String provinceName;
    public String districtName;
    public String serialNumber;
    public BigDecimal paymentLineAmount;
    public String paymentLineId;
}
