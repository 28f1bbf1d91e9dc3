package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 商场首页的一条广告/促销位（MarketDataBean 的 advert、promotion 列表项）
 */
public class AdvertBean extends BaseBean {
}
