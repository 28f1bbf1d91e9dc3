/*
 * Describes a goods item redeemable with score: its cost, usage window, stock counts and
 * descriptive text.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;
import java.util.List;

/**
 * 职责：用积分兑换的商品Bean
 */

public class ScoreGoodsBean extends BaseBean {
    public int costScore;
    public String contentDesc;
    /**
     * useStartTime and useEndTime are Dates bounding the usage window; either stays null if never
     * assigned.
     */
    public Date useStartTime;
    public String imgPath;
    public Date useEndTime;
    //总库存
    public int received;
    public int remaining;
    public String mark;
    public String specification;
    public int isVirtual;
    public String unit;
    public String name;
    public int id;
    public int type;
    //各城市的库存信息
    public List<CityRepertoryListBean> cityRepertoryList;
}
