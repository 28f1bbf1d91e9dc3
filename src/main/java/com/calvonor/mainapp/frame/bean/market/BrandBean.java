/*
 * Read-only brand record: nine private fields exposed through getters only, with no constructor or
 * setter, so each value stays at its Java default (0 or null) unless set reflectively.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class BrandBean extends BaseBean {

    private int id;
    private String title;
    private String subTitle;
    private String categoryTags;
    private String coverImgUrl;
    private String content;
    private String tableName;
    /**
     * Plain int, so an absent creator reads as 0 rather than null.
     */
    private int creatorId;
    private String tags;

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


    public String getContent() {
        return content;
    }


    public String getTableName() {
        return tableName;
    }


    public int getCreatorId() {
        return creatorId;
    }


    public String getTags() {
        return tags;
    }

}
