/*
 * Read-only venue record exposed through getters alone; with no setters or constructor, unset
 * fields stay 0, null or false.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class VenueBean extends BaseBean {

    private int id;
    private String title;
    private String subTitle;
    private String categoryTags;
    private String coverImgUrl;
    private boolean isTop;
    private boolean isRecommand;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCategoryTags() {
        return categoryTags;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    /**
     * The boolean accessors are named isIsTop and getIsRecommand as written, and callers must use
     * those exact names.
     */
    public boolean isIsTop() {
        return isTop;
    }

    public boolean getIsRecommand() {
        return isRecommand;
    }

    public String getContent() {
        return content;
    }
}
