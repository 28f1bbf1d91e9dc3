package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import com.calvonor.mainapp.frame.bean.design.decorationcotent.SketchDetailBean;

/**
 * Receives the sketch detail, or a failure code with its message.
 */
public interface ISketchDetailView {
    /**
     * 设置设计案例详情数据
     */
    void setSketchDetail(SketchDetailBean bean);

    /**
     * 操作失败
     * @param code 错误码
     * @param errMsg 错误信息
     */
    void onFailure(String code, String errMsg);
}
