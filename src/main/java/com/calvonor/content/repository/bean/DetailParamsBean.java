package com.calvonor.content.repository.bean;

import java.io.Serializable;

/**
 * What a list hands to a detail page when it opens it (Intent extra): the content's id and what
 * the page can show before its own data arrives.
 */
public class DetailParamsBean implements Serializable {
    public String feedId;
    public String title;
    public String desc;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    /** 作者 */
    public String name;
    public String avatar;
    public String openId;
    /** 来自合辑时的合辑id */
    public String folderId;
    /** 搜索词 */
    public String keyword;
    public boolean isAct;
    public boolean isChoice;
}
