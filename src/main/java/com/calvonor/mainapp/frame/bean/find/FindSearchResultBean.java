package com.calvonor.mainapp.frame.bean.find;

/**
 * 发现页搜索结果的一项：dataType 为内容类型（cms_article_custom、cms_atlas……），subType 为子类型
 */
public class FindSearchResultBean {

    private int id;
    private String dataType;
    private int subType;
    /**
     * Page views of the item, filled in from the big-data history after the search.
     */
    private int dataCount;

    public int getId() {
        return id;
    }

    public String getDataType() {
        return dataType;
    }

    public int getSubType() {
        return subType;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }
}
