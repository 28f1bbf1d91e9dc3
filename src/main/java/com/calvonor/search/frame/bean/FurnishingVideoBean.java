/*
 * Plain holder for one video entry; fields are public and set directly.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 家装视频
 */
public class FurnishingVideoBean extends BaseBean {
    public long id;
    public String title;
    public String img_big_url;
    public String img_small_url;
    public int status;
    /**
     * Counts use long, while subscribeNum is a String and needs parsing before any arithmetic.
     */
    public long total_watch_num;
    public String real_name;
    public String pic_url;
    public long love_room_num;
    public String estimated_start_date;
    public String subscribeNum;
}
