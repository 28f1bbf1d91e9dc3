/*
 * Six string fields only; minprice and housesNumber are text and need parsing before any numeric
 * use.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 收藏房产-楼盘常规咨询返回数据
 */
public class CollectHouseBean extends BaseBean {

    public String name;
    public String minprice;
    public String address;
    public String tags;
    public String housesNumber;
    public String pictures;
}
