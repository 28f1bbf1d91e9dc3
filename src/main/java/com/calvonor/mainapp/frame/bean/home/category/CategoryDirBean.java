/*
 * Holds one catalogue directory with its name, ordering sequence, creation time, type, subtype,
 * extra data string and contained categories. The selection flag is local UI state that Jackson
 * skips.
 */
package com.calvonor.mainapp.frame.bean.home.category;

import com.calvonor.mainapp.frame.bean.BaseBean;

import java.util.ArrayList;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * 目录数据
 */
public class CategoryDirBean extends BaseBean {
    public ArrayList<CategoryListBean> classData;
    public String categoryName;
    public int id;
    public int sequence;
    public Date createTime;
    /**
     * 分类类型
     */
    public int categoryType;
    /**
     * 分类子类型
     */
    public int categorySubType;

    /**
     * 扩展信息
     */
    public String datas;

    /**
     * 自有属性
     */
    @JsonIgnore
    public boolean isSelect;
}
