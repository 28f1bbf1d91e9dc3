/*
 * A single callback that hands the view the house shown on a booking page; its type is T.
 */
package com.calvonor.mainapp.frame.mvp.callback.common.appointment;

/**
 * 预约页上方显示的房源
 */
public interface HouseInfoView<T> {

    void showHouseInfo(T house);
}
