/*
 * Stores one suggestion's word and link as public strings; the setters assign without checks, so a
 * null or empty word is kept as given.
 */
package com.calvonor.content.repository.bean.search;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description 搜索建议
 */
public class SearchSuggestBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String linkUrl;
    public String word;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
