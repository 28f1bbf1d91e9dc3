package com.calvonor.mainapp.frame.bean.html;

/**
 * 视频详情页面跳转传值
 */

@SuppressWarnings("all")
public class HtmlGoodsVideoBean {

    /**
     * 视频标题
     */
    public String title;

    /**
     * 视频id
     */
    public String shopid;

    /**
     * 视频url
     */
    public String url;

    /**
     * 用户头像
     */
    public String image;

    /**
     * 用户name
     */
    public String text;

    /**
     * 用户id
     */
    public String openid;

    /**
     * public = 0
     * publicfeatured = 1
     * liketopic = 8
     * topic = 9
     */
    public int type;


    /**
     * Stays null until set. Only type, an int, has a non-null default: 0, which reads the same as
     * the public code.
     */
    public String link;
}
