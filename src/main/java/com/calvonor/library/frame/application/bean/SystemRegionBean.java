/*
 * A plain data holder for one located region: the administrative names from country down to
 * district, two area codes and a coordinate pair. Each getter and setter reads or writes the
 * public field directly, and because the fields are public, other code may skip the accessors;
 * both ways reach the same value.
 */
package com.calvonor.library.frame.application.bean;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 定位逆向解析得到的地区: where the device is, as the location service reports it.
 */
public class SystemRegionBean extends BaseBean {
    public String country;
    public String province;
    public String city;
    public String district;
    /** 区县的行政区划编码 */
    public String adCode;
    /** 城市编码 (adCode at city level) */
    public String cityCode;
    /** Double.MIN_VALUE while unknown */
    public double latitude = Double.MIN_VALUE;
    /**
     * Like latitude, this starts at Double.MIN_VALUE, which is the smallest positive double and
     * not a negative number. A test for an unknown value must therefore compare with that
     * constant, since a test such as > 0 would pass.
     */
    public double longitude = Double.MIN_VALUE;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
