/*
 * Groups one dictionary type: an int typeId, a type name that can be overwritten through its
 * setter, and the JzDataDictBean items of that type.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 一类数据字典：typeId 为字典类型（13 风格、80 收费标准、7 排序……），typeValue 为类型名，typeData 为其中各项
 */
public class JzDataBean extends BaseBean {

    private int typeId;
    private String typeValue;
    /**
     * Has only a getter, so it stays null unless deserialization fills it.
     */
    private List<JzDataDictBean> typeData;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public List<JzDataDictBean> getTypeData() {
        return typeData;
    }
}
