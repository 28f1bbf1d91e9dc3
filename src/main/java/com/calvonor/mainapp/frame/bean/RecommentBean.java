/*
 * Pairs a page id and a group id with a list of RecommendProductBean items; the list field is null
 * until assigned.
 */
package com.calvonor.mainapp.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 优品推荐bean
 */
public class RecommentBean extends BaseBean {
    public String pageId;
    public String groupId;
    public List<RecommendProductBean> recommendProductBeans;
}
