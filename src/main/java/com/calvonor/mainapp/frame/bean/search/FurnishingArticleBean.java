/*
 * Holds one article result of a furnishing search: cover image, title and numeric id.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class FurnishingArticleBean extends BaseBean {

    public String coverImgUrl;
    public String title;
    public long id;
}
