/*
 * Holds a school's listing data: name, area and plate, picture, link, community and building
 * counts, room count and minimum price.
 */
package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HouseSchoolBean extends BaseBean{
    public String area;

    public int communityNumber;

    public int id;

    public int loupan_number;

    public int minPrice;

    public String name;

    public String picture;

    public String plate;

    public int sellRoomCount;

    public String url;
}
