/*
 * Holds one property news item: cover image, int id, title, subtitle and view count.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 房产资讯
 */

public class HouseGuideBean extends BaseBean {
    public String coverImgUrl;
    public int id;
    public String subTitle;
    public String title;
    public int viewCount;
}
