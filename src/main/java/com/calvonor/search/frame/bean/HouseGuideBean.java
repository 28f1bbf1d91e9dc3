/*
 * Holds one guide article's title, cover image, view count and id as public fields with no logic.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 购房攻略
 */
public class HouseGuideBean extends BaseBean {
    public String title;
    public String subTitle;
    public String coverImgUrl;
    public int viewCount;
    public int id;
}
