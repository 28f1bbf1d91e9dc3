/*
 * Holds an image, URL and name; the constructor fills mObjects with seven strings, test0 through
 * test6.
 */
package com.calvonor.mainapp.frame.bean.design.bean;

import java.util.ArrayList;
import java.util.List;

public class DefaultBean {
    public List<String> mObjects = new ArrayList<>(6);
    public String image;
    public String url;
    public String name;

    public DefaultBean() {
        for (int i = 0; i < 7; i++) {
            mObjects.add("test" + i);
        }
    }
}
