package com.mmall.jz.xf.widget.pickerview.region;

/**
 * One entry of the region picker: a province, a city or a district, with its code and name.
 */
public class Region {
    private final String code;
    private final String name;

    public Region(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
