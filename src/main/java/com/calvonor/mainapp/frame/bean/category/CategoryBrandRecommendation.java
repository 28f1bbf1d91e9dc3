/*
 * Groups the lists shown in a category recommendation: brand, category, design, banner and three
 * app_cat_ lists, all of the same item type. None of them is set up here, so a list that is never
 * assigned stays null.
 */
package com.calvonor.mainapp.frame.bean.category;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 品牌综合推荐
 */
public class CategoryBrandRecommendation extends BaseBean {
    public List<CategoryBrandRecommendationItem> brandList;  //品牌推荐
    public List<CategoryBrandRecommendationItem> catList;   //类目推荐
    public List<CategoryBrandRecommendationItem> designList;
    public List<CategoryBrandRecommendationItem> bannerList;
    public List<CategoryBrandRecommendationItem> app_cat_fldptjsjs;  //分类页推荐设计师
    public List<CategoryBrandRecommendationItem> app_cat_fldptjjzgs; //分类页推荐家装公司
    public List<CategoryBrandRecommendationItem> app_cat_fldptjpp;   //分类页推荐品牌
}
