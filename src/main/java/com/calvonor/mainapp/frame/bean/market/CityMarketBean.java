/*
 * Describes a city with its province codes and open status, and lists the markets in it. Each
 * nested market entry repeats the city id and name next to its own identifiers and picture, and
 * holds its counts as strings.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 名称：首页配置内容集合
 * 类名：CityMarketBean
 * 有城市编码和城市名称的类，不为JavaBean
 */
public class CityMarketBean extends BaseBean {
    public String cityCode;
    public String cityName;
    public String provinceCode;
    public String provinceName;
    public String  openStatus;
    public List<MarketListBean> marketList;

    public static class MarketListBean extends BaseBean {
        public int id;
        public String marketName;
        public String outMarketId;
        public String cityId;
        public String cityName;
        public String marketShort;
        public String marketPic;
        public String marketNumber;
        public String shopNumber;
    }
}
