/*
 * Callbacks for the guide manual screen. Failures come in two forms: onFailure carries only a
 * message for the download, and onRequestFailed carries a code and message for the other requests.
 */
package com.calvonor.mainapp.frame.mvp.guide.view;

/**
 * 导购手册页面：手册下载、绑定导购等请求的结果。
 */
public interface GuideManualView {

    /**
     * 手册已下载到指定的文件
     */
    void onDownloadSuccess();

    /**
     * 手册下载失败
     */
    void onFailure(String errorMessage);

    /**
     * 手册已绑定到扫码得到的导购（店铺）
     */
    void onBindGuideSuccess();

    /**
     * 已加入清单
     */
    void onAddedToList();

    /**
     * 联系导购时得到的导购 openId
     */
    void onContactLoaded(String contactOpenId);

    void onRequestFailed(String errorCode, String errorMessage);
}
