package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.mainapp.frame.bean.BaseBean;

/**
 * 分类页左侧的一级分类
 */
public class ClassifyBean extends BaseBean {
    public int categoryId;
    /**
     * Whether this category is the one selected in the left column.
     */
    public boolean isSelect;
}
