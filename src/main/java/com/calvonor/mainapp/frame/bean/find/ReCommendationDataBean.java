/*
 * Holds a recommended item's id and sub-type as read-only ints. Its view count also has a setter,
 * so the count can be filled in after loading.
 */
package com.calvonor.mainapp.frame.bean.find;

/**
 * 推荐位的内容：id、子类型，dataCount 为浏览数（由大数据接口补上）
 */
public class ReCommendationDataBean {

    private int id;
    private int subType;
    private int dataCount;

    public int getId() {
        return id;
    }

    public int getSubType() {
        return subType;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }
}
