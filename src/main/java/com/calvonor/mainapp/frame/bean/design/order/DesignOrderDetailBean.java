/*
 * Bundles what a design-order screen reads about one order into a single flat object. It holds
 * order identity and status codes, times kept as text, designer and company display data, contact
 * numbers, several link strings, and contract and signing flags. It also holds lists of content
 * entries and two nested objects: a ConstructBean for the construction stage and an
 * AppointmentBean for the booking. No method computes anything; each accessor only reads or writes
 * its public field. Int flags default to 0 and references to null until set, so readers must allow
 * for both.
 */
package com.calvonor.mainapp.frame.bean.design.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.home.newHome.HomeCmsBean;

import java.util.List;

/**
 * 设计订单  --H5 交互
 */
public class DesignOrderDetailBean extends BaseBean {

    /**
     * Static Robust hot-fix hook; shared by all instances, so it never carries order data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * All time fields here are plain strings; nothing in this class parses or checks their format,
     * so callers get whatever text was stored, or null.
     */
    public String address;
    public String appointmentTime;
    public String bookingTime;
    public String cancelTime;
    /**
     * Status values are bare ints with no enum or range check; an unset value reads as 0, which
     * cannot be told apart from a real status 0.
     */
    public int commentStatus;
    public String designerName;
    public String designerImg;
    public String kgStatusTime;
    /**
     * orderNo is text while orderId is an int; they are independent fields and nothing here
     * derives one from the other.
     */
    public String orderNo;
    public int orderId;
    public int orderStatus;
    public String orderStatusName;
    public String orderTime;
    public int orderType;
    public String finishTime;
    public int serviceType;
    /**
     * The note names three outcomes, but as an int the field accepts any value and defaults to 0.
     */
    public int signingType;//签约/纯监理/取消
    /**
     * weiBaoUrl, sanMIanUrl, activityUrl, linkUrl, logoUrl and skipUrl are raw strings; none is
     * parsed or validated here.
     */
    public String weiBaoUrl;
    public String sanMIanUrl;
    public int isQyStatus;
    public String serviceContent;
    public String activityTitle;
    public String activityUrl;
    public int jGstatus;//监工状态
    public int wCstatus;//物材状态

    /**
     * Either phone string stays null unless set.
     */
    public String userMobile;//客户电话
    public String serviceTel;//管家电话
    public String linkUrl;
    public String logoUrl;
    /**
     * type is an int separate from orderType and serviceType; this class does not relate the
     * three.
     */
    public int type;
    public String companyName;

    /**
     * Whole-number int, unlike ConstructBean.payableAmount, which is a BigDecimal; a fractional
     * amount cannot be held here.
     */
    public int totalContractAmount;//合同
    /**
     * isSign and affirmStatus are int flags rather than booleans, so code compares them against
     * expected values instead of testing truth; both default to 0.
     */
    public int isSign;//是否签署
    public int affirmStatus;//确认状态

    /**
     * Accessors are interleaved with the field declarations below; each is a direct read or write
     * with no side effects.
     */
    public int getAffirmStatus() {
        return affirmStatus;
    }

    public void setAffirmStatus(int affirmStatus) {
        this.affirmStatus = affirmStatus;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getTotalContractAmount() {
        return totalContractAmount;
    }

    public void setTotalContractAmount(int totalContractAmount) {
        this.totalContractAmount = totalContractAmount;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    /**
     * These lists stay null, not empty, unless set, and the getters return the same list object,
     * so changes made through a returned list show up in this bean.
     */
    public List<HomeCmsBean> baoZhangResourceVos;//保障
    public List<HomeCmsBean> sheJiResourceVos;//设计帮助
    /**
     * imgUrls holds plain strings, while the two lists above hold HomeCmsBean entries.
     */
    public List<String> imgUrls;//首页素材
    /**
     * constructVo and appointment stay null unless set, so callers need a null check before
     * reading their fields.
     */
    public ConstructBean constructVo;//施工
    public AppointmentBean appointment;//上门约仿
    public String skipUrl;//案例跳转
    /**
     * This constructId is separate from constructVo.constructId; nothing here copies one into the
     * other, so setting either leaves the other unchanged.
     */
    public int constructId;//阶段Id
    /**
     * Stored as an int; 0 is also what an unset value reads as, so absence and a plain no look the
     * same.
     */
    public int isConstruct;//1是。0否 是否有阶段

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }



    public int getIsQyStatus() {
        return isQyStatus;
    }

    public void setIsQyStatus(int isQyStatus) {
        this.isQyStatus = isQyStatus;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getWeiBaoUrl() {
        return weiBaoUrl;
    }

    public void setWeiBaoUrl(String weiBaoUrl) {
        this.weiBaoUrl = weiBaoUrl;
    }

    public String getSanMIanUrl() {
        return sanMIanUrl;
    }

    public void setSanMIanUrl(String sanMIanUrl) {
        this.sanMIanUrl = sanMIanUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getSigningType() {
        return signingType;
    }

    public void setSigningType(int signingType) {
        this.signingType = signingType;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerImg() {
        return designerImg;
    }

    public void setDesignerImg(String designerImg) {
        this.designerImg = designerImg;
    }

    public String getKgStatusTime() {
        return kgStatusTime;
    }

    public void setKgStatusTime(String kgStatusTime) {
        this.kgStatusTime = kgStatusTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<HomeCmsBean> getBaoZhangResourceVos() {
        return baoZhangResourceVos;
    }

    public void setBaoZhangResourceVos(List<HomeCmsBean> baoZhangResourceVos) {
        this.baoZhangResourceVos = baoZhangResourceVos;
    }

    public List<HomeCmsBean> getSheJiResourceVos() {
        return sheJiResourceVos;
    }

    public void setSheJiResourceVos(List<HomeCmsBean> sheJiResourceVos) {
        this.sheJiResourceVos = sheJiResourceVos;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public ConstructBean getConstructVo() {
        return constructVo;
    }

    public void setConstructVo(ConstructBean constructVo) {
        this.constructVo = constructVo;
    }

    public int getConstructId() {
        return constructId;
    }

    public void setConstructId(int constructId) {
        this.constructId = constructId;
    }

    public int getIsConstruct() {
        return isConstruct;
    }

    public void setIsConstruct(int isConstruct) {
        this.isConstruct = isConstruct;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public AppointmentBean getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentBean appointment) {
        this.appointment = appointment;
    }

    /**
     * These accessor names keep the field's lower-case first letter after get and set instead of
     * the usual capitalised form.
     */
    public int getjGstatus() {
        return jGstatus;
    }

    public void setjGstatus(int jGstatus) {
        this.jGstatus = jGstatus;
    }

    public int getwCstatus() {
        return wCstatus;
    }

    public void setwCstatus(int wCstatus) {
        this.wCstatus = wCstatus;
    }

    /**
     * 预约
     */
    public static class AppointmentBean {

        /**
         * Static hook as on the outer class; AppointmentBean is a static nested class, so it holds
         * no link to an enclosing order and, unlike the outer class, does not extend BaseBean.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * appointmentId : 102174
         * companyId : 426
         * designerId : 2732971
         */

        public int appointmentId;
        public int companyId;
        public int designerId;
        public String appointmentName;
        /**
         * designerName, designerImg, appointmentTime and companyName repeat names on the outer
         * class but are separate storage; nothing keeps the two copies equal.
         */
        public String designerName;
        public String appointmentImg;
        public String designerImg;
        /**
         * Like the outer appointmentTime, this is an unchecked string.
         */
        public String appointmentTime;
        public String companyLogo;
        public String companyName;

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getDesignerId() {
            return designerId;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }

        public String getAppointmentName() {
            return appointmentName;
        }

        public void setAppointmentName(String appointmentName) {
            this.appointmentName = appointmentName;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public String getAppointmentImg() {
            return appointmentImg;
        }

        public void setAppointmentImg(String appointmentImg) {
            this.appointmentImg = appointmentImg;
        }

        public String getDesignerImg() {
            return designerImg;
        }

        public void setDesignerImg(String designerImg) {
            this.designerImg = designerImg;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }

}
