/*
 * Holds one brand result of a furnishing search: name and logo, with a string id.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class FurnishingBrandBean extends BaseBean {

    public String brand_name;
    public String brand_logo;
    public String id;
}
