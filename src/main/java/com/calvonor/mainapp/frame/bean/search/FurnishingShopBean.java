/*
 * Holds one shop result of a furnishing search: picture, name and int id.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

public class FurnishingShopBean extends BaseBean {
    public String shop_pic;

    public String shop_name;
    public int id;
}
