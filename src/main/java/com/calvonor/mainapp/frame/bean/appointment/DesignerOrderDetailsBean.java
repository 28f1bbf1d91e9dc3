package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class DesignerOrderDetailsBean extends BaseBean {
    /**
     * message and message1 are separate display strings. PromotionOrderDetailsBean carries only
     * message1.
     */
    public String message;
    public String message1;


    public int orderId;//int	否	订单id
    /**
     * orderSt is the numeric code, and orderStatus carries the display name for the same state.
     */
    public int orderSt;//int	否	订单状态 1待上门确认、 2确认金额待等待付款、 3已付款待确认面议 、4待客户面议、5面议未签约、 6面议已签约、 7面议已上传合同、8面 议待定下一次设计师追踪日期	（0=全部，1为待确认金额，2为待付款，3为待 确认面议价格，4为待客户确认价格，5面议未签 约，6已签约，7已上传合同，8面议待定下一次设 计师再跟踪日期）
    public String orderStatus;//String	否	订单状态名称：待上门确认、待支付、待签约、面议未签约、面议已签约、已上传合同等
    public String logoUrl;//String	否	门店LOGO地址
    public String designStudioName;//String	否	工作室名称
    public String designStudioLogo;//String	否	工作室logo地址
    public int designerId;//int	否	设计师id

    public String designerImage;//String	否	设计师头像
    public String designerName;//String	否	设计师名称
    public String designerTel;
    public int designerLevel;//int	否	设计师星级（有工作室时显示工作室星级，无工作室显示设计师星级）

    public int designStudioId;
    public long orderTime;
    public int qyStatus;//int	否	签约状态(0未签约1已签约)
    //    wcStatus String	否	完成状态(0未完成1已完成)
    public int wcStatus;
    //    jgStatus String	否	巡检状态(0首次1第二次，2第三次，3无需巡检)
    public int jgStatus;
    //    kgStatus String	否	开工状态(0未开启，1开启)
    public int kgStatus;

    public int companyId;

    public String companyName;

    public String companyTel;

    public String orderTimeStr;//String	否	下单时间
    public String startDate;
    public String endDate;
    public int activityId;
    public String activityName;
    public int activityUserId;
    public int orderDemandStatus;//int	否	需求聊单状态(0待审核，1审核通过，2审核不通过)

    public String startDateStr;
    public String endDateStr;
    public String remark;
    public String address;

    public String userTel;
    public int deId;

    public String orderNumber;

    //    roleType String	否	角色类型（0其他角色，1设计师[显示设计师电话]，2设计主管[显示设计主管手机]，3设计店长[显示设计店长手机]）
    public int roleType;

    public String ctAndDistName;

    public String userName;

    public String decorationTime;
    //    houseType String	否	房屋类型（房屋户型+房屋面积）
    public String houseType;

    /**
     * area and budget are whole ints, unlike the string houseType and decorationTime.
     */
    public int area ;

    public int budget;

    public int activityType;

}
