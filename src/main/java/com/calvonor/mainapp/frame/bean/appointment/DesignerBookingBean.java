/*
 * Request body for registering interest in designers. It carries user contact, province, city and
 * district codes, house and budget details, source-tracking tags and the chosen designers,
 * companies or studio. There are no methods; callers fill the public fields directly. Only
 * applicationerminal and singupType start at 2; every other int starts at 0 and every reference
 * starts at null.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;

public class DesignerBookingBean extends BaseBean {

    /*
     *设计师意向登记的字段
     */
    public String userMobile;
    /**
     * Numeric choice of decoration time, sent next to the text form in decorate_time.
     */
    public int decorationTimeId;
    public String decorate_time;
    public String activityId;
    public String userName;
    public String areaName;
    public String cityCode;
    public String districtCode;
    public String provinceCode;
    public int houseTypeId;
    public String houseTypeName;
    public String houseArea;
    public String decorationBudgetName;
    /**
     * Stays 0 unless the caller sets it.
     */
    public int decorationState;
    public String detailAddress;
    public String userDemand;


    //整形，办单端注册时为1，微信公众号注册时为2，门店APP注册为3；
    public int applicationerminal = 2;

    //String	签单的活动id
    public String activityUserId;
    //String	签单用户Openid
    public String openId;
    //String	外地客户用户姓名
    public String userNote;
    //Int	本月剩余签单额度 -1表示无限制
    public int remainBookTimes;
    //招募活动id(获取招募活动下的设计团队时需要传入这个字段)
    public String caseId;

    //建议预算
    public String budget;
    //整装风格
    public String styleNames;
    /*
      * fromTag	String	自定义活动来源pk_tag2_tag3
      * fromTitle	String	来源页面
      * pageFrom	String	客户的来源，例如：有礼到店、登记、签单等
      */

    public String sourceFrom;
    public String fromTag;
    public String fromTitle;
    public String pageFrom;
    public String sourceType;
    /**
     * Stays 0 unless set, unlike singupType, which starts at 2.
     */
    public int bookingType;
    public int singupType = 2;
    public String bookingId;

    public String fromTags;
    /**
     * Lists for picking several designers or companies stay null until the caller creates them.
     */
    public ArrayList<String> designerIds;
    public String houseType;
    public ArrayList<String> companyIds;
    //预约人姓名、所选区域地址、所在城市名
    public String userRealname;
    public String house_address;
    public String cityAddress;
    //预约对象id：设计师、公司（含设计机构）、设计工作室
    public String designerId;
    /**
     * Single target IDs sit beside the list fields above; the caller fills whichever applies.
     */
    public String companyId;
    public String designStudioId;
}
