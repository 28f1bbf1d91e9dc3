/*
 * Gives pages a city: the location stored in UserManager, or a new default LocationBean for code
 * 310100 when none is stored, so these getters never return null. getCurrentLocation,
 * getLastLocation and getLocationInfo are other names for getLocation. getUserId reads the
 * logged-in user's openid.
 */
package com.calvonor.mainapp.frame.utils;

import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;

/**
 * 页面用的城市：用户选过城市就用它，否则用默认城市（上海，310100）
 */
public class LocationUtils {

    public static final String DEFAULT_CITY_CODE = "310100";
    public static final String DEFAULT_CITY_NAME = "上海";

    public static LocationBean getDefaultLocation() {
        // A new bean is made on each call, so a caller that changes it does not change the default
        // for others.
        LocationBean bean = new LocationBean();
        bean.cityCode = DEFAULT_CITY_CODE;
        bean.cityName = DEFAULT_CITY_NAME;
        return bean;
    }

    public static LocationBean getLocation() {
        LocationBean location = UserManager.getLocation();
        return location != null ? location : getDefaultLocation();
    }

    public static LocationBean getCurrentLocation() {
        return getLocation();
    }

    public static LocationBean getLastLocation() {
        return getLocation();
    }

    public static LocationBean getLocationInfo() {
        return getLocation();
    }

    /**
     * 当前登录用户的 openid，没登录时为 null
     */
    public static String getUserId() {
        UserInfoBean info = UserManager.getUserInfo();
        return info == null ? null : info.openid;
    }
}
