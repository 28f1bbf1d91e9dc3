/*
 * Holds one brand-street banner: its title, cover image, link type and link URL.
 */
package com.calvonor.mainapp.frame.bean.brandstreet;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class BrandStreetBannerBean extends BaseBean {
    public String linkType;
    public String linkUrl;
    public String coverImage;
    public String title;
}
