package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class DesignerBookingSuccessBean extends BaseBean {
    /**
     * remainBookTimes : 2
     * activityUserId : ['1535','8282']
     */

    public int remainBookTimes;//Int	本月剩余签单额度 -1表示无限制
    public String activityUserId;//String	签单用户id
    /**
     * 签单用户id, 仅当注册时选择多个设计师时，后台返回， activityUserId, 优先使用这个
     */
    public List<String> activityUserIds;


}
