package com.calvonor.library.publicdata.chat.mvp.view;

/**
 * 文件描述：更新信息回调
 */

public interface IUpdateView {

    /**
     * 展示更新结果
     */
    void showUpdateResult(String result,String type);

    /**
     * 展示异常信息
     */
    void showMessage(String str);
}
