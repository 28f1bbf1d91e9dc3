package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * A point a page asks to show on the map (SimpleMapActivity).
 */
public class SimpleMapBean extends BaseBean {
    private double latitude; //	纬度
    private double longitude; //	经度
    private String address;
    private String description;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }
}
