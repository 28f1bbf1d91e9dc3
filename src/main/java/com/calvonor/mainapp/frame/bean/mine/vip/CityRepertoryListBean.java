/*
 * Holds one city's stock counts; ScoreGoodsBean and VipCenterEquityBean keep lists of these in
 * cityRepertoryList.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 职责：商品-城市库存列表Bean
 */

public class CityRepertoryListBean extends BaseBean {
    public int received;
    public int remaining;
    public int sumRepertory;
    public String cityName;
    public String citycode;
}
