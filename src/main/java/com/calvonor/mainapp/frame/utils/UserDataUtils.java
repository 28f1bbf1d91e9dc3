/*
 * Supplies a fixed default location and a city code that prefers LoginBlock's city info.
 */
package com.calvonor.mainapp.frame.utils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;

public class UserDataUtils {


    public static LocationBean getDefaultLocation() {
        LocationBean bean = new LocationBean();
        bean.provinceCode = "310000";
        bean.provinceName = "上海市";
        bean.cityCode = "310100";
        bean.cityName = "上海";

        return bean;
    }

    public static String getCityCode() {
        // Falls back to the default cityCode "310100" when getCityInfo() returns null.
        return LoginBlock.getCityInfo() != null ? LoginBlock.getCityInfo().cityCode : getDefaultLocation().cityCode;
    }
}
