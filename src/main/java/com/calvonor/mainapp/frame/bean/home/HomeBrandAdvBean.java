/*
 * Holds one brand slot: ID, title, description, image URL and link URL.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class HomeBrandAdvBean extends BaseBean {
    public int id;
    public String title;
    public String description;
    public String linkUrl;
    public String imgUrl;
}
