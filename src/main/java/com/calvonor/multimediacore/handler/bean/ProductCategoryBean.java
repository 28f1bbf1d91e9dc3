/*
 * Serializable node of a product category tree: each node has a level, a name, a sort number, a
 * boxed id and a list of child nodes of the same type. Nothing here builds, sorts or walks the
 * tree; sortNum and categoryLevel are only stored.
 */
package com.calvonor.multimediacore.handler.bean;

import java.io.Serializable;
import java.util.List;

public class ProductCategoryBean implements Serializable {

    public int categoryLevel;
    public String categoryName;
    public int sortNum;
    /**
     * Integer rather than int, so an id that was never set reads as null instead of 0.
     */
    public Integer id;
    /**
     * Recursive field holding child nodes; it is null until set, so callers see either null or a
     * list for a node with no children.
     */
    public List<ProductCategoryBean> children;

    public int getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<ProductCategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<ProductCategoryBean> children) {
        this.children = children;
    }
}
