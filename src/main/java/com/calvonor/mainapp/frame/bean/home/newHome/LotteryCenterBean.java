package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 首页 的"装修"之外的"装修左右滑动"通用模块bean
 */
public class LotteryCenterBean extends BaseBean {


    /**
     * Only title and subTitle map to fields. The valid and attachment keys in the sample have
     * none.
     */
    public String title;
    public String subTitle;
    /**
     *
     *             title: "装修中的某个环节让你贼痛苦",
     *             subTitle: "选家居很头大?花钱太心累?",
     *             valid: true,
     *             attachment: {
     *                 type: 1,
     *                 linkType: 1
     *             }
     */

}
