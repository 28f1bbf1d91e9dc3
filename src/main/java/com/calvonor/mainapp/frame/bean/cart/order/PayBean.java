/*
 * Holds the parameters that a payment request needs as strings: nonce, prepay id, partner and app
 * ids, signature, timestamp, package and pay type.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

public class PayBean extends BaseBean {

    public String nonceStr;
    public String prepayId;
    public String partnerId;
    public String appId;
    public String sign;
    public String timeStamp;
    public String packageValue;
    public String payType;

}
