/*
 * Holds one knowledge article behind getters and setters that store and return values unchanged,
 * with no checks. The title and type fields are declared after the accessors, which Java allows
 * because field order does not limit which methods can use them.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 装修知识Bean
 */
public class JiaZhuangKnowledgeBean extends BaseBean {
    private String cover;
    private String edit_time;
    private int id;
    private String sub_title;
    /**
     * tags is one String; the bean does no splitting of it into separate tags.
     */
    private String tags;

    public String getCover() {
        return cover;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public int getId() {
        return id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared last but used by getTitle, setTitle, getType and setType above.
     */
    private String title;
    private int type;
}
