/*
 * Read-only pair of strings for one article tag: the text to display and the code used in queries.
 * Neither field has a setter or an initializer, so both stay null until deserialization fills
 * them.
 */
package com.calvonor.mainapp.frame.bean.design.guide;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 美文的分类标签：显示名 showTitle，查询用 innerCode
 */
public class ArticleTagsBean extends BaseBean {

    private String showTitle;
    private String innerCode;

    public String getShowTitle() {
        return showTitle;
    }

    public String getInnerCode() {
        return innerCode;
    }
}
