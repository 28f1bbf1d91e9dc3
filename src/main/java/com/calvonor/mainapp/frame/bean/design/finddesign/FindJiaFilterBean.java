/*
 * Groups the filter options of one dictionary type: an int typeId and its FilterTypeDataBean
 * entries, both read-only.
 */
package com.calvonor.mainapp.frame.bean.design.finddesign;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 找设计师的一组筛选字典：typeId 及其各项 typeData
 */
public class FindJiaFilterBean extends BaseBean {

    private int typeId;
    /**
     * Has no initializer and no setter, so it stays null unless deserialization fills it.
     */
    private List<FilterTypeDataBean> typeData;

    public int getTypeId() {
        return typeId;
    }

    public List<FilterTypeDataBean> getTypeData() {
        return typeData;
    }
}
