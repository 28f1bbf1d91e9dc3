/*
 * Holds one broker booking as a flat set of public fields with no accessors or logic: broker and
 * agent, user, current and expected house, status, fees, and a list of StepBean progress steps.
 * Any code can read and assign every field directly.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class BrokerBookingInfoBean extends BaseBean {

    public int isComment;
    public String brokerName;
    public String communityName;
    /**
     * area and unitPrice are exact BigDecimal values, while expectArea and expectTotalFee are kept
     * as text, so comparing current and expected figures means parsing the text first.
     */
    public BigDecimal area;
    public BigDecimal unitPrice;
    public String userMobile;
    //      上传户型图
    public String houseId;
    public String houseName;
    //    配置户型
    public String expectCommunityName;
    public String expectBlockName;
    public String expectArea;
    public String expectRegion;
    public String advisorId;
    public String advisorName;
    public String remark;
    public List<StepBean> progresses;
    public String agentImagUrl;
    public String agentName;
    public String agentCompanyName;
    public String agentOpenId;
    public String userOpenId;
    public String userRealname;
    public int type;
    public int agentLevel;
    //    日期
    public String createTime;
    public BigDecimal totalFee;
    public String hourseImg;
    public String phone1;
    public int bookingStatus;
    public float commentScore;
    public String goodAt;
    public String bookingNumber;
    public int estateStatus;
    public int communityId;
    public String blockName;
    public String expectTotalFee;
    public String expectHouseTypeStr;
    public String houseTypeStr;
}
