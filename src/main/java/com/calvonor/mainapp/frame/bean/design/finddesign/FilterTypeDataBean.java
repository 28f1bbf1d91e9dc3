/*
 * Holds one designer-search filter option: an int dictionary type, plus a string value and its
 * display text. Each field has a getter and a setter, so code can create or change options as well
 * as receive them.
 */
package com.calvonor.mainapp.frame.bean.design.finddesign;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 找设计师筛选项：typeId 为字典类型（13 风格、137 户型），objectId/objectVal 为取值和显示文字（"-1"/"不限" 表示不限）
 */
public class FilterTypeDataBean extends BaseBean {

    private int typeId;
    /**
     * Kept as a String, unlike the int objectId in JzDataDictBean, so compare it with equals, not
     * ==.
     */
    private String objectId;
    private String objectVal;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectVal() {
        return objectVal;
    }

    public void setObjectVal(String objectVal) {
        this.objectVal = objectVal;
    }
}
