/*
 * Contract for a design-forum screen: either show an empty state or show a list of forum entries.
 */
package com.calvonor.mainapp.frame.presenters.design.view;

import com.calvonor.mainapp.frame.bean.home.design.DesignForumBean;

import java.util.List;

public interface IDesignForumView {

    /**
     * 加载为空
     */
    void showEmpty();

    /**
     * 展示数据
     */
    void showDesignForums(List<DesignForumBean> data);
}
