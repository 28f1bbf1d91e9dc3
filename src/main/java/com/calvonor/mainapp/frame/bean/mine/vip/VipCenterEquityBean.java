/*
 * One rights entry on the VIP home page: usage and stock counts, title and image texts, level
 * code, usage window and per-city stock.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;
import java.util.List;

/**
 * 职责：首页权益列表Bean
 */

public class VipCenterEquityBean extends BaseBean {
    public int useNumber;
    public int sumRepertory;
    public int userObtained;
    public String rightsDesc;
    public String rightsImgTitle;
    public String rightsImgPath;
    public String rihgtsTitle;
    public String rightsName;
    public String rightsClass;
    /**
     * stopEndTime is a string while useStartTime and useEndTime are Dates.
     */
    public String stopEndTime;
    public String levelCode;
    public Date useStartTime;
    public Date useEndTime;
    public int id;
    public int received;
    public int remaining;
    //各城市库存
    public List<CityRepertoryListBean> cityRepertoryList;
}
