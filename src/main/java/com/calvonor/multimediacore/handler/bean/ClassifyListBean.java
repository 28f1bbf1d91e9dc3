/*
 * Holds one category entry as a plain mutable record whose fields are public and mirrored by
 * getters and setters that neither check nor copy values. sonCategoryList holds entries of this
 * same type, so nesting builds a category tree of any depth.
 */
package com.calvonor.multimediacore.handler.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 分类列表 实体类
 */
public class ClassifyListBean {
    /**
     * Static patch-hook field from the Robust library; nothing in this class reads or assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String categoryName;
    public String icon;
    public String imgUrl;
    public int labelUse;
    public String linkUrl;
    public int relColCnt;
    public int sortNum;
    /**
     * Starts null; setSonCategoryList stores the given list reference as is, so later changes to
     * that list show through this node.
     */
    public List<ClassifyListBean> sonCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLabelUse() {
        return labelUse;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getRelColCnt() {
        return relColCnt;
    }

    public List<ClassifyListBean> getSonCategoryList() {
        return sonCategoryList;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLabelUse(int labelUse) {
        this.labelUse = labelUse;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setRelColCnt(int relColCnt) {
        this.relColCnt = relColCnt;
    }

    public void setSonCategoryList(List<ClassifyListBean> sonCategoryList) {
        this.sonCategoryList = sonCategoryList;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

}
