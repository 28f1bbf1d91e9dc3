/*
 * Express-delivery city list, each CityBean a code and name pair, plus a hasDefault flag;
 * expressageCityList is null until set.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class OrderCityBean extends BaseBean{
    public List<CityBean> expressageCityList;
    public boolean hasDefault;

    public static class CityBean extends BaseBean {
        public String cityCode;
        public String cityName;
    }


}
