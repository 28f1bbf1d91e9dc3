/*
 * Wraps a room type name so a picker wheel can show it, returning the stored string unchanged as
 * the picker text.
 */
package com.calvonor.mainapp.frame.bean.box;

import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

/**
 * 用于显示房间类型名称的picker滚轮数据
 */
public class RoomTypeNameBean implements IPickerViewData {
    private String roomType;

    public RoomTypeNameBean(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public String getPickerViewText() {
        return roomType;
    }
}
