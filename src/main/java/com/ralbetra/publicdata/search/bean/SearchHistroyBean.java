package com.ralbetra.publicdata.search.bean;

/**
 * One remembered search: the words and the kind of search (e.g. "designer").
 */
public class SearchHistroyBean {
    private String key;
    private String type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
