package com.calvonor.search.frame.location;

import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.search.frame.location.bean.LocationBean;

/**
 * The city the app currently works for.
 */
public class LocationHelper {

    private LocationHelper() {
    }

    /**
     * The current city (code and name), or null when no city has been chosen or located yet.
     */
    public static LocationBean getLocation() {
        String cityCode = LoginBlock.getCityCode();
        if (TextUtils.isEmpty(cityCode)) {
            return null;
        }
        LocationBean bean = new LocationBean();
        bean.cityCode = cityCode;
        bean.cityName = UserDataManager.getCity();
        return bean;
    }
}
