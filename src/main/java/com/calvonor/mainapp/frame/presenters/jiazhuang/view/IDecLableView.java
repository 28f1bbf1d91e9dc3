/*
 * Receives inspiration tag results: either the loaded DecLableBean list or an error code and
 * message.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import com.calvonor.mainapp.frame.bean.jz.soul.DecLableBean;

import java.util.List;

/**
 * 灵感标签的view接口类
 */
public interface IDecLableView {

    public void showError(String code, String message);
    public void setLableList(List<DecLableBean> list);
}
