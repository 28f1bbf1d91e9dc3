/*
 * Holds one school result of a property search: location, picture, link, lowest total price, and
 * counts in community_number, loupan_number and sell_room_number.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class HouseSchoolBean extends BaseBean {

    public String area;
    public String name;
    public int min_total_price;
    public int id;
    public int community_number;
    public String picture;
    public String url;
    public int loupan_number;
    public int sell_room_number;
    public String plate;
}
