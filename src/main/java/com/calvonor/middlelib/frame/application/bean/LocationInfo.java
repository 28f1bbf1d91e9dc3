/*
 * Plain holder for the last located position, filled and read only through its setters and
 * getters. Latitude and longitude stay 0.0 and the province, city and district names stay null
 * until set, so a 0.0 pair cannot be told apart from a never-set one by value alone.
 */
package com.calvonor.middlelib.frame.application.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 最近一次定位得到的位置：经纬度和省、市、区名称。
 */
public class LocationInfo extends BaseBean {
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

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
}
