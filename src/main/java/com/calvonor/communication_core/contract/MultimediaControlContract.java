/*
 * Operations a publishing module offers to its host. They cover setup with the Application,
 * opening the publish entry (with or without a topic) and forwarding permission results. They also
 * manage upload listeners, re-uploads, local caches and drafts, and set server URL paths. Listener
 * receives upload start, progress, error and success callbacks.
 */
package com.calvonor.communication_core.contract;

import android.app.Activity;
import android.app.Application;

/**
 * 发布模块（拍摄、编辑、上传、草稿）对外提供的能力
 */
public interface MultimediaControlContract {

    void init(Application context);

    /**
     * 打开发布入口
     */
    void mainStart(Activity activity, int code);

    /**
     * 带话题打开发布入口
     */
    void topicStart(Activity activity, int code, String topicId, String topicName);

    /**
     * Takes the same arguments an Activity receives in onRequestPermissionsResult.
     */
    void onStartRecorderRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    /**
     * Pairs with removeUploadListener.
     */
    void addUploadListener(Listener listener);

    void removeUploadListener(Listener listener);

    /**
     * 重新上传
     */
    boolean resetUpload(Object dataContent);

    Object getLocCache(String createTime);

    boolean locCahceIntoDraft(Object draft);

    void deleteLocCache();

    void deleteLocCacheWithAboutFile();

    /**
     * 是否正在上传
     */
    boolean isUpdate();

    void setMinePlayPathUrlPath(String playPathUrl);

    void setMineRecommendMusicUrlPath(String musicUrl);

    void setMineFrontPasterListUrlPath(String pasterListUrl);

    Object getDraft(String userId, String topicTag);

    /**
     * 上传进度
     */
    interface Listener {
        void onFirstStart();

        void onStart(String imageUrl);

        void onProgress(int progress);

        void onError(String cause, int errorCode);

        void onSuccess();
    }
}
