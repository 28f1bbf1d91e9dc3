/*
 * Invoice data passed from a web page to native code, adding invoice type, title, taxpayer number
 * and a need-invoice flag to HtmlCallNativeBean. Names differ from InvoiceBean (invoiceTitle
 * against invoiceContent, taxpayerNumber against invoiceNumber), so any copy between the two must
 * map fields by hand.
 */
package com.calvonor.mainapp.frame.bean.cart;

import com.calvonor.mainapp.frame.bean.html.HtmlCallNativeBean;

public class HtmlInvoiceBean extends HtmlCallNativeBean {
    /**
     * invoiceType : 1
     * invoiceTitle : xxx
     * taxpayerNumber : 123
     */
    public int invoiceType;
    public String invoiceTitle;
    public boolean isNeedInvoice;

    public boolean isIsNeedInvoice() {
        return isNeedInvoice;
    }

    public void setIsNeedInvoice(boolean isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public String taxpayerNumber;

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }
}
