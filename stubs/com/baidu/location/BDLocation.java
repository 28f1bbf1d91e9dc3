/*
 * Stand-in for the Baidu location SDK (not served here): one fix. A failed fix carries an error
 * type and no coordinates (NaN).
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeCacheLocation = 65;
    public static final int TypeServerError = 167;

    private int locType = TypeServerError;
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;
    private float radius;
    private String city;
    private String time;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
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

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
