/*
 * Row model for a user who can be picked as a link, holding avatar URL, name, type code, id and
 * two counters. The type code drives isDesigner and isCompany. The counters are stored as numbers
 * but read back as labelled strings for display, so their setters take long while their getters
 * return String.
 */
package com.calvonor.multimediacore.handler.vm.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

public class ItemSelectLinksViewModel extends XItemViewModel {
    /**
     * 头像
     */
    public  String imgUrl ;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 1 设计师 2 企业
     */
    public int userType;
    /**
     * 用户id
     */
    public String openId;

    /**
     * 粉丝数量
     */
    public long fansNumber;
    /**
     * 预约量
     */
    public long appointmentsNumber;

    public boolean isDesigner(){
        // Any userType other than 1 or 2, including the default 0, makes both isDesigner and
        // isCompany false.
        return 1== userType ;
    }
    public boolean isCompany(){
        return 2== userType ;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setFansNumber(long fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setAppointmentsNumber(long appointmentsNumber) {
        this.appointmentsNumber = appointmentsNumber;
    }

    public String getAppointmentsNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17896, new Class[0], String.class);
        // Builds the label by prefixing the raw count, e.g. 12 gives "预约量 12"; no grouping or
        // rounding is applied.
        return proxyResult.isSupported ? (String) proxyResult.result : "预约量 " + appointmentsNumber;
    }

    public String getFansNumber() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17897, new Class[0], String.class);
        // Same pattern for fans: 0 gives "粉丝数 0".
        return proxyResult.isSupported ? (String) proxyResult.result : "粉丝数 " + fansNumber;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
