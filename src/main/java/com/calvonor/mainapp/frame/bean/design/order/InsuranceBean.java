/*
 * Holds an order's insurance details as plain data: a file id, a show flag, a PDF-open flag, a
 * mobile-checked flag and a phone number. Each accessor only reads or writes its public field.
 */
package com.calvonor.mainapp.frame.bean.design.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 保险
 */
public class InsuranceBean extends BaseBean {

    /**
     * Static Robust hook, shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * insuranceFileId :
     * isShow : 0
     */

    public int isMobileChecked;
    /**
     * The three flags are ints, not booleans, and default to 0 when unset; the sample above shows
     * isShow as 0.
     */
    public int canOpenPdf;
    public String insuranceFileId;
    public int isShow;
    public String insuranceTel;

    public int getIsMobileChecked() {
        return isMobileChecked;
    }

    public void setIsMobileChecked(int isMobileChecked) {
        this.isMobileChecked = isMobileChecked;
    }

    public int getCanOpenPdf() {
        return canOpenPdf;
    }

    public void setCanOpenPdf(int canOpenPdf) {
        this.canOpenPdf = canOpenPdf;
    }

    public String getInsuranceFileId() {
        return insuranceFileId;
    }

    public void setInsuranceFileId(String insuranceFileId) {
        this.insuranceFileId = insuranceFileId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getInsuranceTel() {
        return insuranceTel;
    }

    public void setInsuranceTel(String insuranceTel) {
        this.insuranceTel = insuranceTel;
    }
}
