/*
 * Carries one design-circle list item: an activity id, title, outline, image and H5 link, a
 * category tag, and several int counters and flags. Each value is exposed both as a public field
 * and through a matching getter and setter, so code may read or write it either way with the same
 * effect.
 */
package com.calvonor.mainapp.frame.bean.home.design;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Description :设计圈列表 Item
 */

public class DesignForumBean extends BaseBean {
    /**
     * Robust hot-patch hook, held in a static field so every instance of this class shares one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Int fields here start at 0 and string fields at null until a setter or a direct assignment
     * fills them.
     */
    public int activityId;
    public String categoryTag;
    public int clockin;
    public int countNum;
    public int entroll;
    public String h5LinkUrl;
    public String image;
    public int isStarting;
    public String outline;
    public String title;


    public int getActivityId() {
        return activityId;
    }

    public String getCategoryTag() {
        return categoryTag;
    }

    public int getClockin() {
        return clockin;
    }

    public int getCountNum() {
        return countNum;
    }

    public int getEntroll() {
        return entroll;
    }

    /**
     * Returns the stored string as is; null means the link was never set.
     */
    public String getH5LinkUrl() {
        return h5LinkUrl;
    }

    public String getImage() {
        return image;
    }

    public int getIsStarting() {
        return isStarting;
    }

    public String getOutline() {
        return outline;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters store what they are given without checks, so zero or negative ids and counts are
     * kept unchanged.
     */
    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCategoryTag(String categoryTag) {
        this.categoryTag = categoryTag;
    }

    public void setClockin(int clockin) {
        this.clockin = clockin;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setEntroll(int entroll) {
        this.entroll = entroll;
    }

    public void setH5LinkUrl(String h5LinkUrl) {
        this.h5LinkUrl = h5LinkUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsStarting(int isStarting) {
        this.isStarting = isStarting;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
