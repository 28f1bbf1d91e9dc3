package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：购物向导
 */
public class ATGuideBean extends BaseBean {
    public String picture;//头像;
    public String name;//名字;
    public String last_im;//最后一次沟通时间;
    public double score;//分数;
    /**
     * An int, so an unset count reads as 0.
     */
    public int counts;//评价次数;
}
