/*
 * Per-shop invoice request: whether one is needed, title type and content, tax number, htmlUUid
 * and the owning shop's code.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.library.frame.base.bean.BaseBean;

public class InvoiceBean extends BaseBean{

    public boolean isNeed; //是否需要发票
    public int invoiceType; //发票抬头类型 1个人 2单位
    public String invoiceContent; //发票抬头内容
    public String invoiceNumber; //税号
    public String htmlUUid;

    public String shopCode;
}
