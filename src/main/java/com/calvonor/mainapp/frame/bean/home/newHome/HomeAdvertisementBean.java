package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Every field is a String, counts included, matching the sample where viewCount is "99". Convert
 * before doing arithmetic.
 */
public class HomeAdvertisementBean extends BaseBean {
    /**
     "id": 1,
     "title": "上门量房-让每个家庭都有设计",
     "description": "专注三居及以上户型设计",
     "linkUrl": "https://www.baidu.com/index.html",
     "linkType": "1",
     "imgUrl": "content",
     "zbRoom": "1",
     "viewCount": "99",
     "agreeCount": "0",
     */
    public String id;
    public String title;
    public String description;
    public String linkUrl;
    public String linkType;
    public String imgUrl;
    public String zbRoom;
    public String viewCount;
    public String agreeCount;

}
