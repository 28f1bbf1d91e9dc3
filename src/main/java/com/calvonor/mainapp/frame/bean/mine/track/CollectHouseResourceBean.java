/*
 * Eight string fields only, so unitPrice, sumPrice and area have no numeric type and must be
 * parsed before any numeric use.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 收藏-房源实体
 */
public class CollectHouseResourceBean extends BaseBean {

    public String communityName;
    public String layoutName;
    public String address;
    public String unitPrice;
    public String sumPrice;
    public String tags;
    public String area;
    public String picture;
}
