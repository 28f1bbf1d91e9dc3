/*
 * Adds an id, title and note to the pickup data and images inherited from OfflineGiftOfMallBean.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

/**
 * 线下福利：标题、说明、自提信息 data 和图片 items
 */
public class WelfareOfflineBean extends OfflineGiftOfMallBean {

    /**
     * This id is a String, unlike the int ids in the sibling beans.
     */
    private String id;
    private String title;
    private String note;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }
}
