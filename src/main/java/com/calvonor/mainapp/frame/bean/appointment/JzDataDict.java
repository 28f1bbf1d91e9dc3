package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.view.wheel.model.WheelItem;

/**
 * 数据字典的一项：objectId 为取值，objectVal 为显示文字
 */
public class JzDataDict extends BaseBean implements WheelItem {

    private int objectId;
    private String objectVal;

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

    @Override
    public String getPickerViewText() {
        return objectVal;
    }
}
