/*
 * Holds one home-inspiration article: title, description, cover image, view and data counts,
 * subtype and ID.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HomeFurnishingArticleBean extends BaseBean {
    public String title;
    public String description;
    public String coverImgUrl;
    public int viewCount;
    public int dataCount;
    public int subType;
    public int id;
}
