/*
 * Holds one listing for sale in a property search: address, area, community, logo, room info, int
 * size, total and unit price, title and link.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 房产在售房源
 */

public class HouseSourceBean extends BaseBean {
    public String address;
    public String area;
    public String communityName;
    public int id;
    public String logo;
    public String roomInfo;
    public int size;
    public int sumPrice;
    public String title;
    public int unitPrice;
    public String url;
}
