package com.calvonor.mainapp.frame.view.wheel.model;

/**
 * @description 自定义 PickerView（选择器）接口，可以使任何实现了这个接口的 JavaBean
 *              具有 PickerView 显示数据的功能
 */
public interface IPickerViewData {
    /**
     * PickerView 调用此方法来获取需要显示的 item 数据，你可以将 JavaBean 中想要在
     * PickerView 中显示的属性（字段）作为方法的返回值，从而使用 PickerView 选择数据。
     */
    String getPickerViewText();
}
