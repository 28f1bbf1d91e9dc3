/*
 * Eight string fields only; room_count and community_count hold counts as text and need parsing
 * before arithmetic.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 资讯数据
 */
public class CollectSchoolBean extends BaseBean {

    public String address;
    public String level;
    public String name;
    public String minprice;
    public String tags;
    public String room_count;
    public String community_count;
    public String picture;
}
