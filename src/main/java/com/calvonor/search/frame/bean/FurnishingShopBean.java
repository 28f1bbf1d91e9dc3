/*
 * Holds one shop's id, name and picture as public fields; an unset id reads as 0.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 家装品牌
 */
public class FurnishingShopBean extends BaseBean {
    public int id;
    public String shop_name;
    public String shop_pic;
}
