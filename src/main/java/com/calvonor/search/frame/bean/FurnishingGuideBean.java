/*
 * Plain holder for one guide entry, with public fields and no behavior of its own.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 家装导购
 */
public class FurnishingGuideBean extends BaseBean {
    public String shop_name;
    public String id;
    public String location;
    public String market_short;
    public String pic_url;
    public String category_name;
    public String open_id;
    public String fullname;
    public String nickname;
    public String starLevel;
    /**
     * Unlike the other fields this is an int, so an unset value reads as 0.
     */
    public int shop_type;
}
