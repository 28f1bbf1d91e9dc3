package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 *  首页的 "达人说"通用模块
 */
public class HomeThemeItemBean extends BaseBean {
    /**
     * sortNo: 100,
     *                 subTitle: null,
     *                 title: "红人023",
     *                 cover: "",
     *                 articleId: 1,
     *                 articleType: 2,
     *                 recommend: false


     articleType 值含义
     	1: 贴子,
     	2: 专题页
     */
    public int sortNo;
    public String subTitle;
    public String title;
    public String cover;
    public int articleId;
    /**
     * Per the note above, 1 means a post and 2 a topic page. No other value has a listed meaning.
     */
    public int articleType;
    public boolean recommend;

}
