/*
 * Holds one development record plus several counts as public fields, with no logic.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 楼盘数据
 */
public class HouseVilladgeBean extends BaseBean {
    public int id;
    public String name;
    public String dataType;
    public String logo;
    public String address;
    public String district;
    public String url;
    /**
     * minPrice and the count fields after it are ints, so an unset one reads 0, the same as a real
     * zero.
     */
    public int minPrice;   //最小价格
    public int layoutNumber; //户型数量
    public int community_number;//小区数量
    public int sellRoomNumber;//在售房源数量
    public int loupan_number;   //楼盘数
}
