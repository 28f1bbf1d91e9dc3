package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class TrackCountBean extends BaseBean {

    /**
     * Three separate counts; each reads 0 when not set.
     */
    public int foorPrint;
    public int collection;
    public int coupon;
}
