package com.ralbetra.publicdata.search.bean;

/**
 * One group of a search answer: the kind of result (e.g. "cms_atlas", "jz_sjs"), how many
 * results of that kind exist and the results of the current page. data holds the list of beans of
 * that kind.
 */
public class SearchWrapperBean {
    public String type;
    public int totalCount;
    public Object data;

    public String getType() {
        return type;
    }

    public int getTotalCount() {
        return totalCount;
    }

}
