/*
 * Carries the detail of one designer booking: booking facts, a nested designer profile, int flags
 * that decide which action buttons appear, cost totals, and lists of order rows and payment
 * records. A second group of fields, declared after the setters, has getters only, so outside code
 * can read those fields but cannot assign them. Every accessor returns or stores the referenced
 * object itself, so lists and dates are shared with the caller rather than copied. No method
 * computes or checks anything.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class DesignerBDetailBean extends BaseBean {
    /**
     * Each field in this first group has a getter and a setter; a field that is never set keeps
     * Java's default, which is null for strings, lists and BigDecimals and 0 for the int flags.
     */
    private String companyNo;//预约单号
    private DesignerInfoVoBean designerInfoVo;
    private String nodeName;//节点名称
    private String nodeDescription;//节点描述
    /**
     * bookingTime and createTime are stored as the text received, with no parsing in this class,
     * unlike arriveAtTimeDesigner and arriveAtTimeUser in the second group, which are Date
     * objects.
     */
    private String bookingTime;//预约时间
    private String createTime;//上传时间
    /**
     * linkType through isPay are plain ints, not booleans, and this class gives no value a
     * meaning, so code that reads them must agree with whoever fills them on which number turns
     * each button on.
     */
    private int linkType;//是否可电话沟通
    private int isAccept;//是否有接单按钮
    private int isSigned;//是否有签收反馈按钮
    private int isComment;//是否有评论按钮
    private int finishedType;//是否有完成按钮
    private int isPay;//是否有支付按钮
    private String bookingAddress;//家居预约地址
    private String alertContent;//提示内容
    private int bookingStatus;
    private int confirmTimeStatus;//预约时间确认
    /**
     * BigDecimal keeps exact decimal amounts; compare totalCost and paidCost with compareTo,
     * because equals also checks scale, so 100.0 and 100.00 are unequal under equals while
     * compareTo returns 0.
     */
    private BigDecimal totalCost;
    private BigDecimal paidCost;
    /**
     * orderInfoVoList holds name and value rows, and payInfoVoList holds one record per payment.
     */
    private List<OrderInfoVoListBean> orderInfoVoList;
    private List<PayInfoVoListBean> payInfoVoList;

    /**
     * Returns the stored DesignerInfoVoBean itself, so changes made through it show up in this
     * bean, and returns null if none was set.
     */
    public DesignerInfoVoBean getDesignerInfoVo() {
        return designerInfoVo;
    }

    public void setDesignerInfoVo(DesignerInfoVoBean designerInfoVo) {
        this.designerInfoVo = designerInfoVo;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeDescription() {
        return nodeDescription;
    }

    public void setNodeDescription(String nodeDescription) {
        this.nodeDescription = nodeDescription;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    /**
     * Returns the int isComment flag; the similarly named isComment() reads a separate boolean
     * field, comment, from the second group, and the two are never synchronised.
     */
    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getFinishedType() {
        return finishedType;
    }

    public void setFinishedType(int finishedType) {
        this.finishedType = finishedType;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }


    public String getBookingAddress() {
        return bookingAddress;
    }

    public void setBookingAddress(String bookingAddress) {
        this.bookingAddress = bookingAddress;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public int getConfirmTimeStatus() {
        return confirmTimeStatus;
    }

    public void setConfirmTimeStatus(int confirmTimeStatus) {
        this.confirmTimeStatus = confirmTimeStatus;
    }

    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(BigDecimal totalCost) {
        this.totalCost = totalCost;
    }

    public BigDecimal getPaidCost() {
        return paidCost;
    }

    public void setPaidCost(BigDecimal paidCost) {
        this.paidCost = paidCost;
    }

    /**
     * Returns the stored list itself: adding or removing items through the result changes this
     * bean's data, and the result is null when no list was set.
     */
    public List<OrderInfoVoListBean> getOrderInfoVoList() {
        return orderInfoVoList;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list are
     * also seen here.
     */
    public void setOrderInfoVoList(List<OrderInfoVoListBean> orderInfoVoList) {
        this.orderInfoVoList = orderInfoVoList;
    }

    public List<PayInfoVoListBean> getPayInfoVoList() {
        return payInfoVoList;
    }

    public void setPayInfoVoList(List<PayInfoVoListBean> payInfoVoList) {
        this.payInfoVoList = payInfoVoList;
    }

    // 旧版预约详情页（DesignerAppointActivity）读的字段
    private String designerImagUrl;//设计师头像
    /**
     * From designerImagUrl onward, fields have getters but no setters, and no method in the class
     * writes them, so outside code can only read them; unfilled ones read as null, 0 or false.
     */
    private String designerOpenId;
    private String designerName;
    private String designerBudget;//设计费
    private String arriveAtTime;//预约上门时间
    private String userRealname;
    private String userMobile;
    private int answered;//是否已补充资料，0 为没有
    private boolean comment;//是否已评价
    private Date arriveAtTimeDesigner;//设计师提议的上门时间
    /**
     * Each proposed visit time has its own int status beside it, one for the designer's time and
     * one for the user's; the class does not link or check the pairs.
     */
    private int arriveAtTimeDesignerStatus;
    private Date arriveAtTimeUser;//用户申请改的上门时间
    private int arriveAtTimeUserStatus;
    private List<ProgressesBean> progresses;//预约进度

    public String getDesignerImagUrl() {
        return designerImagUrl;
    }

    public String getDesignerOpenId() {
        return designerOpenId;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getDesignerBudget() {
        return designerBudget;
    }

    public String getArriveAtTime() {
        return arriveAtTime;
    }

    public String getUserRealname() {
        return userRealname;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public int getAnswered() {
        return answered;
    }

    public boolean isComment() {
        return comment;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so calling setTime on the result
     * changes this bean's value.
     */
    public Date getArriveAtTimeDesigner() {
        return arriveAtTimeDesigner;
    }

    public int getArriveAtTimeDesignerStatus() {
        return arriveAtTimeDesignerStatus;
    }

    public Date getArriveAtTimeUser() {
        return arriveAtTimeUser;
    }

    public int getArriveAtTimeUserStatus() {
        return arriveAtTimeUserStatus;
    }

    public List<ProgressesBean> getProgresses() {
        return progresses;
    }

    /**
     * 预约进度的一步：status 1 进行中，-2 失败
     */
    public static class ProgressesBean extends BaseBean {
        /**
         * title and status have getters only, so a step can be read through this class but not
         * built or changed.
         */
        private String title;
        private int status;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Designer profile nested in a booking detail; because it is static, it can be created without
     * an enclosing DesignerBDetailBean.
     */
    public static class DesignerInfoVoBean  extends BaseBean{
        private String designerName;
        private String designerPhoto;
        /**
         * commentScore is an int, so a score such as 4.5 cannot be held here, whereas
         * BrokerBookingInfoBean keeps its commentScore as a float.
         */
        private int commentScore;
        private int bookingCount;
        private String designerCost;
        private String knowledgeStyle;
        private String designerPhone;
        private String designerOpenId;
        private int designerId;

        public String getDesignerPhoto() {
            return designerPhoto;
        }

        public void setDesignerPhoto(String designerPhoto) {
            this.designerPhoto = designerPhoto;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public int getCommentScore() {
            return commentScore;
        }

        public void setCommentScore(int commentScore) {
            this.commentScore = commentScore;
        }

        public int getBookingCount() {
            return bookingCount;
        }

        public void setBookingCount(int bookingCount) {
            this.bookingCount = bookingCount;
        }

        public String getDesignerCost() {
            return designerCost;
        }

        public void setDesignerCost(String designerCost) {
            this.designerCost = designerCost;
        }

        public String getKnowledgeStyle() {
            return knowledgeStyle;
        }

        public void setKnowledgeStyle(String knowledgeStyle) {
            this.knowledgeStyle = knowledgeStyle;
        }

        public String getDesignerPhone() {
            return designerPhone;
        }

        public void setDesignerPhone(String designerPhone) {
            this.designerPhone = designerPhone;
        }

        public String getDesignerOpenId() {
            return designerOpenId;
        }

        public void setDesignerOpenId(String designerOpenId) {
            this.designerOpenId = designerOpenId;
        }

        public int getDesignerId() {
            return designerId;
        }

        public void setDesignerId(int designerId) {
            this.designerId = designerId;
        }
    }

    /**
     * One order-information row, a name and its value, both kept as received text with no
     * formatting here.
     */
    public static class OrderInfoVoListBean extends BaseBean{
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One payment record: a name, an exact BigDecimal amount, an int payStatus whose values are
     * not defined here, and two separate identifiers, orderPayNo and paymentNo, which the class
     * never relates.
     */
    public static class PayInfoVoListBean extends BaseBean{
        private String payName;
        private BigDecimal payAmount;
        private int payStatus;
        private String orderPayNo;
        private String paymentNo;

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public BigDecimal getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getOrderPayNo() {
            return orderPayNo;
        }

        public void setOrderPayNo(String orderPayNo) {
            this.orderPayNo = orderPayNo;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }
    }


}
