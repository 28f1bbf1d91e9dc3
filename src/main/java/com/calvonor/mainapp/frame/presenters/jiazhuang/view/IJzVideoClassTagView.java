/*
 * Receives video class tags as a VideoClassTagBean list, or an error code and message.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang.view;

import com.calvonor.mainapp.frame.bean.design.video.VideoClassTagBean;

import java.util.List;

public interface IJzVideoClassTagView {
    public void showError(String code, String msg);

    public void setTags(List<VideoClassTagBean> list);
}
