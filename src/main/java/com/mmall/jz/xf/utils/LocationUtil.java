package com.mmall.jz.xf.utils;

import android.text.TextUtils;

import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.local.BaseLocalKey;

/**
 * The city the app last located, as kept in the local store under cityCode and cityName.
 */
public class LocationUtil {
    private static Location cached;

    public static class Location {
        public final String cityCode;
        public final String cityName;

        public Location(String cityCode, String cityName) {
            this.cityCode = cityCode;
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }
    }

    /**
     * Called when the framework is installed: forgets a location read before.
     */
    public static synchronized void install() {
        cached = null;
    }

    public static synchronized void uninstall() {
        cached = null;
    }

    /**
     * The stored location, or null when no city code is stored.
     */
    public static synchronized Location getLocation() {
        String code = Repository.getString(BaseLocalKey.CITY_CODE);
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        if (cached == null || !code.equals(cached.cityCode)) {
            cached = new Location(code, Repository.getString(BaseLocalKey.CITY_NAME));
        }
        return cached;
    }
}
