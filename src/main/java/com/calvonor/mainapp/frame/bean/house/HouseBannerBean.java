package com.calvonor.mainapp.frame.bean.house;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 房产首页的一张广告图
 */
public class HouseBannerBean extends BaseBean {
}
