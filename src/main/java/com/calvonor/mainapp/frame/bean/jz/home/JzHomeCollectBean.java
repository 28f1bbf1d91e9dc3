/*
 * Serializable holder for one collection id string, readable only through getId.
 */
package com.calvonor.mainapp.frame.bean.jz.home;

import java.io.Serializable;

/**
 * 首页的设计师合集入口；id 为合集 id
 */
public class JzHomeCollectBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
