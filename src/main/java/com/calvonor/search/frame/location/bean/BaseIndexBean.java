/*
 * Base for indexed list items. It holds one tag string, which getBaseIndexTag and getSuspensionTag
 * both return.
 */
package com.calvonor.search.frame.location.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 索引类
 */
public abstract class BaseIndexBean extends BaseBean {
    private String baseIndexTag;

    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    /**
     * Returns this so calls can chain; the stored tag may be null.
     */
    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
