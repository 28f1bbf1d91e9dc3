package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：置业顾问
 */
public class ATAgentBean extends BaseBean {

    public String picture;//头像地址;
    public String employeeName;//名字;
    public String last_im;//最后一次沟通时间;
    public String consultantLevel;//级别;
    /**
     * counts is a String here but an int in ATGuideBean, so do not share parsing between them.
     */
    public String counts;//评价数量;
    public double employeeScore;//评分;
}
