/*
 * Holds one development result of a property search: address, district, link, logo, layout and
 * room counts, lowest price and a dataType string.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 房产楼盘
 */

public class HouseVilladgeBean extends BaseBean {

    public int layoutNumber;
    public String address;
    public String district;
    public String url;
    public int sellRoomNumber;
    public int community_number;
    public String name;
    public int id;
    public String logo;
    public int loupan_number;
    public int minPrice;
    public String dataType;
}
