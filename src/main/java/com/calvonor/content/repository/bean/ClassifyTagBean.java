package com.calvonor.content.repository.bean;

/**
 * One entry of a category's content: its title, the category description, the content type and how
 * many users collected it.
 */
public class ClassifyTagBean extends BaseBean {
    public String title;
    public String description;
    public int contentType;
    public int collectCnt;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCollectCnt() {
        return collectCnt;
    }
}
