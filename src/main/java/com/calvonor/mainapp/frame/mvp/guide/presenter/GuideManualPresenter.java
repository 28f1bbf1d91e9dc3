/*
 * Network side of the guide manual screen. updateReadStatus and bindGuide each rebuild mParams and
 * POST it. downloadManual saves a file to a given path through HttpDownloadRequest. The read
 * report ignores its result: both callbacks are empty, so the view hears nothing either way.
 * bindGuide reports through ApiCallback to onBindGuideSuccess or onRequestFailed. The download
 * reports to onDownloadSuccess or to onFailure with a message only.
 */
package com.calvonor.mainapp.frame.mvp.guide.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpDownloadRequest;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.guide.view.GuideManualView;
import com.calvonor.mainapp.frame.presenter.ApiCallback;

/**
 * 导购手册：上报阅读状态、绑定导购（店铺）、下载手册文件。
 */
public class GuideManualPresenter extends Presenter<GuideManualView> {

    public GuideManualPresenter(Context context, GuideManualView view) {
        super(context, view);
    }

    /**
     * 上报手册已读；结果不通知页面
     *
     * @param openType 打开方式
     * @param from     来源（1 为消息）
     */
    public void updateReadStatus(int guideId, int openType, int from, String shopperOpenId) {
        // Clears the shared mParams first. Without this, calling bindGuide and then
        // updateReadStatus would also send bindGuide's shopId.
        getmParams().clear();
        put("guideId", guideId);
        put("openType", openType);
        put("from", from);
        put("shopperOpenId", shopperOpenId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.guideManualReadUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    // Both outcomes are ignored, so a failed read report is neither retried nor
                    // shown.
                    @Override
                    public void onSuccess(ResponseData data) {
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                    }
                }).execute();
    }

    public void bindGuide(int guideId, String shopId) {
        // Clears mParams so that the read-status fields (openType, from, shopperOpenId) from an
        // earlier call are not sent.
        getmParams().clear();
        put("guideId", guideId);
        put("shopId", shopId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.guideManualBindUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onBindGuideSuccess();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Refusals and failed requests both arrive here with a code and message.
                        mvpView.onRequestFailed(code, message);
                    }
                }).execute();
    }

    /**
     * 把手册下载到 filePath
     */
    public void downloadManual(String url, String filePath) {
        new HttpDownloadRequest<>(mContext)
                .setFilePath(filePath)
                .setUrl(url)
                .setResponseClass((Class) null)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData result) {
                        // A callback whose success flag is false counts as a failed download, and
                        // only its message is passed on.
                        if (result.success) {
                            mvpView.onDownloadSuccess();
                        } else {
                            mvpView.onFailure(result.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        // onFailure may be given null data, so the message falls back to null.
                        mvpView.onFailure(data != null ? data.message : null);
                    }
                }).execute();
    }
}
