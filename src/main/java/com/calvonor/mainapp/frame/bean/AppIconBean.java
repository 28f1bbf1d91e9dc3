/*
 * Bundles one icon entry's type, name, Class and image id into public fields, all set together by
 * the single constructor.
 */
package com.calvonor.mainapp.frame.bean;

public class AppIconBean {

    public String type;

    public String name;

    public Class clz;

    public int imageId;

    public AppIconBean(String type, String name, Class clz, int imageId) {
        this.type = type;
        this.name = name;
        this.clz = clz;
        this.imageId = imageId;
    }
}
