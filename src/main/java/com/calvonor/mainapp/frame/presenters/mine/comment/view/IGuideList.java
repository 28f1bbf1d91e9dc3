/*
 * Receives the GuideBean list on success, or a code and message when it cannot be loaded.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;

import java.util.List;

public interface IGuideList {
    void showGuideList(List<GuideBean> list);

    /**
     * 引导语接口调用失败
     *
     * @param code    引导语接口调用失败code
     */
    void showGuideError(String code, String message);
}
