/*
 * Holds one hot search word as public fields read through getters: its id, title, int type and
 * count, plus a link and an icon URL, both null when the response leaves them out.
 */
package com.calvonor.content.repository.bean.search;

import com.calvonor.content.repository.bean.BaseBean;

/**
 * A hot search word shown on the search page.
 */
public class SearchHotWords extends BaseBean {
    public int id;
    public String title;
    public int type;
    public int count;
    public String linkUrl;
    public String iconUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
