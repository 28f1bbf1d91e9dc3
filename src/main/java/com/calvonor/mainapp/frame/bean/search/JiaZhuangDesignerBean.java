/*
 * Holds one designer result of a home-decoration search: identity, company, score, level, budget
 * text and accepted count, plus int fields named isYlDesign, isSoftDecoration, isMaterial and
 * isBooking.
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 家装设计师
 */

public class JiaZhuangDesignerBean extends BaseBean {
    public String name;
    public String image_url;
    public int id;
    public String openId;
    public String englishName;
    public int companyId;
    public String companyName;
    /**
     * Boxed, so it stays null when no score is set, while the int fields default to 0.
     */
    public Double score;
    public int isYlDesign;
    public int isSoftDecoration;
    public int isMaterial;
    public String designerBudget;
    public int isBooking;
    public int level;
    public int acceptCount;
}
