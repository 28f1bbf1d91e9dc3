/*
 * Receives an addition type and URL; the failure and completion hooks do nothing unless
 * overridden.
 */
package com.calvonor.mainapp.frame.presenters.publicbusiness.view;

/**
 * 初始化专题添加组件接口
 */

public interface IProAdditionCom {

    void setAdditionInfo(String type, String url);

    default void onSetAdditionFail() {}
    default void onAdditionFinished() {}
}
