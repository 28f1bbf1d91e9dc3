package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：入住房产
 */
public class ATHouse extends BaseBean {
    public String name;//名字;
    public String avatarUrl;//头像地址;
    /**
     * organId is text, not a number.
     */
    public String organId;//机构ID;
    public String bizArea;//商圈;
}
