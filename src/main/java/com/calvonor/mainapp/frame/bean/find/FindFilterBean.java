/*
 * Groups one discovery sub-type with its FindFilterDataBean items. Unlike most beans here, it does
 * not extend BaseBean.
 */
package com.calvonor.mainapp.frame.bean.find;

import java.util.List;

/**
 * 发现页的一组分类：categorySubType 为子类型（101 文章、102 图集），classData 为其中各项
 */
public class FindFilterBean {

    private int categorySubType;
    /**
     * Has no setter, so only deserialization can fill it.
     */
    private List<FindFilterDataBean> classData;

    public int getCategorySubType() {
        return categorySubType;
    }

    public List<FindFilterDataBean> getClassData() {
        return classData;
    }
}
