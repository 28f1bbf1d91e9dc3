/*
 * Holds one place returned by a search. Every field is a public String and stays null until it is
 * set.
 */
package com.calvonor.multimediacore.handler.bean;

/**
 * 地点（周边搜索/地点搜索的一条结果）
 */
public class PoiBean {

    public String id;
    public String name;
    public String address;
    /**
     * Latitude and longitude are kept as text, so callers must parse them before any distance or
     * map math.
     */
    public String latitude;
    public String longitude;
    public String cityCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Leaves out cityCode; a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "PoiBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
