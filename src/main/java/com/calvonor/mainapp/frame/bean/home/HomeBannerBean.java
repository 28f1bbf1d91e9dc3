/*
 * Holds one top-carousel banner: ID, image URL, link type and link URL.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HomeBannerBean extends BaseBean {
    public int id;
    public String linkType;
    public String imgUrl;
    public String linkUrl;
}
