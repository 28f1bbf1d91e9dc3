/*
 * City chosen by the user, stored as JSON by UserDataManager.setCityFromUser and parsed by
 * getCityFromUser.
 */
package com.calvonor.library.frame.application.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * desc   :开启服务城市的实体类
 */
@SuppressWarnings("ALL")
public class OpenServiceCityBean extends BaseBean {

    public String cityName;
    public int  cityId;
    public String  provinceName;
    public int provinceId;
}
