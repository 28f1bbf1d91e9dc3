/*
 * Describes one filter dictionary entry: an int type, an int value and display text, all settable,
 * plus a second display text that is read-only.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 筛选用的数据字典项：typeId 为字典类型（13 风格、70 户型……），objectId/objectVal 为取值和显示文字，
 * objectVal1 为另一种显示文字（收费标准用）
 */
public class JzDataDictBean extends BaseBean {

    /**
     * Public and separate from typeId: a String with no accessor, set and read directly.
     */
    public String type;
    private int typeId;
    /**
     * An int here, while FilterTypeDataBean keeps its value as a String, so values from the two
     * beans cannot be compared without converting one of them.
     */
    private int objectId;
    private String objectVal;
    private String objectVal1;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getObjectVal() {
        return objectVal;
    }

    public void setObjectVal(String objectVal) {
        this.objectVal = objectVal;
    }

    public String getObjectVal1() {
        return objectVal1;
    }
}
