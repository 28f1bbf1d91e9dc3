package com.ralbetra.publicdata.search.bean;

/**
 * One remembered search of the "find" pages.
 */
public class SearchFindHistroyBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
