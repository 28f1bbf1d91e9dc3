package com.calvonor.mainapp.frame.view.wheel.model;

/**
 * 滚轮选择对话框里的一项，显示的文字来自 {@link IPickerViewData#getPickerViewText()}
 */
public interface WheelItem extends IPickerViewData {
}
