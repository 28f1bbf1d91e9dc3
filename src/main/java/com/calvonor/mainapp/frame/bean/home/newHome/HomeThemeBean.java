/*
 * Holds a topic module of the home page: a title, a subtitle and its list of topic items.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 *  首页的 "达人说"通用模块
 */
public class HomeThemeBean extends BaseBean {


    public String title;
    public String subTitle;
    public List<HomeThemeItemBean> topicList;

}
