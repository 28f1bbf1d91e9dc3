/*
 * Holds four public lists, two of house content items, one of school district items and one of
 * banner ads, each starting empty, for one home response.
 */
package com.calvonor.mainapp.frame.bean.house;

import java.util.ArrayList;
import java.util.List;

public class HouseHomeBean {
    public List<HouseCmsBean> headline = new ArrayList<>();//头条
    public List<HouseCmsBean> famous_school = new ArrayList<>();//更多名校
    public List<HouseCmsBean> school_district = new ArrayList<>();//更多学区房
    public List<HouseBannerBean> ad_first = new ArrayList<>();//广告
}
