/*
 * One rights level entry whose imgPath is an int, not a string as in other beans.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 职责：权益等级bean
 */

public class RightsLevelBean extends BaseBean {

    public String rightsName;
    public int imgPath;
    public String rightsDesc;
}
