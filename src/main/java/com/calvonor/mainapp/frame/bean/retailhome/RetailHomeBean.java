/*
 * Groups everything on the discovery tab: advertisement entries and the feed items, each a
 * RetailFallsListBean with viewType 5.
 */
package com.calvonor.mainapp.frame.bean.retailhome;

import com.calvonor.mainapp.frame.bean.home.newHome.HomeAdvertisementBean;
import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 描述：发现tab所有点位实体类
 */
public class RetailHomeBean extends BaseBean {
    public List<HomeAdvertisementBean> advertisementList;
    public List<RetailFallsListBean> appIndexFallsList;
}
