package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 三免服务订单列表的一项。orderType：1 设计师、2 装修公司；orderStatus：3 待确认、4 待评价、5/6 已完成……
 */
public class ThreeFreeOrderBean extends BaseBean {
    public int orderStatus;
    public int orderType;
    public String companyName;
    public String logoUrl;
    public String serviceContent;
}
