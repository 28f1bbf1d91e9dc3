/*
 * Holds one video result of a furnishing search: small image, title and numeric id.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class FurnishingVideoBean extends BaseBean {

    public String img_small_url;
    public String title;
    public long id;
}
