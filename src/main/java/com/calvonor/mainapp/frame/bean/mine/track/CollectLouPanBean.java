/*
 * Seven string fields only, in which avgprice, areaInterval and layoutNumber are text rather than
 * numbers.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CollectLouPanBean extends BaseBean {

    public String name;
    public String avgprice;
    public String areaInterval;
    public String address;
    public String layoutNumber;
    public String tags;
    public String pictures;
}
