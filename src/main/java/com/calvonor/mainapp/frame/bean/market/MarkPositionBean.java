/*
 * Holds a selectable city's id and name as public strings, with getters and no setters; both are
 * null until filled.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 商场首页的城市定位项（MarketDataBean 的 market_position 列表项）：可切换的城市
 */
public class MarkPositionBean extends BaseBean {
    public String cityId;
    public String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
