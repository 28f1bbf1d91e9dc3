/*
 * Publishes a post that carries either images or one video. startUpload takes the uploading flag,
 * checks the bean through TopicPublishingLocManager, announces a thumbnail and routes by the
 * bean's type. Image posts upload every output file and then submit the post with feed type "0".
 * Video posts first get an upload address and auth when these are missing, upload through the
 * Aliyun VOD compose, upload the thumbnail and then submit feed type "1". Every listener callback
 * and every reset of the uploading flag is posted to the main looper; the success path ends in
 * completeUpload and finishPublish, which store the bean as a draft and, for video, send a log
 * report.
 */
package com.calvonor.multimediacore;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.aliyun.qupai.editor.impl.AliyunComposeFactory;
import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.google.gson.JsonObject;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.AppConfig;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.multimediacore.handler.bean.AddDynamicBean;
import com.calvonor.multimediacore.handler.bean.AliUploadAddressAndAuthBean;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.handler.bean.ImageListBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.interaction.MultimediaUploadImgInteraction;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 多媒体发布上传管理类
 * 带位置信息
 */
public class TopicPublishingUploadManager {
    /**
     * Error codes handed to OnUploadListener.onError; the values jump from 9 to 16, so compare
     * against these constants rather than assuming a continuous range.
     */
    public static final int ERROR_NULL_BEAN = 1;              /** 空的发布对象 */
    public static final int ERROR_NO_MEDIA = 2;              /** 没有视频也没有图片 */
    public static final int ERROR_EMPTY_VIDEO_PATH = 3;      /** 视频路径为空 */
    /**
     * Reported by requestVideoUploadAddress whenever the first request for a video upload address
     * and auth returns nothing or fails.
     */
    public static final int ERROR_IMAGE_ADDRESS = 4;         /** 请求视频上传地址出错 */
    /**
     * Reported by requestVideoUploadAuth when refreshing the credentials after an expired token
     * returns nothing or fails.
     */
    public static final int ERROR_VIDEO_ADDRESS = 5;         /** 更新视频上传地址和凭证出错 */
    public static final int ERROR_VIDEO_UPLOAD = 6;          /** 视频上传失败 */
    public static final int ERROR_PUBLISH = 7;               /** 帖子发布失败 */
    /**
     * The only code for which notifyError leaves the uploading flag set, so a rejected second call
     * does not release the upload that is still running.
     */
    public static final int ERROR_ALREADY_UPLOADING = 8;     /** 已经在上传 */
    public static final int ERROR_RESERVED_9 = 9;            /** 预留 */
    public static final int ERROR_IMAGE_UPLOAD = 16;         /** 图片上传失败 */
    public static final int ERROR_LOCATION_CHECK = 17;       /** 发布信息检查失败 */
    public static final int ERROR_VIDEO_CHECK = 18;          /** 视频检查失败 */

    /**
     * Compared with failureInfo.getCode() in both addNewDynamic onFailure callbacks; a match runs
     * completeUpload exactly as a "200" reply would.
     */
    public static final String CODE_TOKEN_EXPIRED = "40008"; /** 发布失败时仍按发布成功处理的返回码 */

    public Application application;
    /**
     * Request tags passed to the repository interactions, one object per kind of request, so each
     * call type carries its own tag.
     */
    public Object uploadAddressTag = new Object();             /** 视频上传地址 */
    public Object updateAddressTag = new Object();             /** 视频更新地址和凭证 */
    public Object addDynamicTag = new Object();                /** 新增动态 */
    public Object spareTag = new Object();                     /** 备用 */
    /**
     * Shared by uploadImages and uploadThumbnail, so both file uploads go out under the same tag.
     */
    public Object originalUploadTag = "tag_upload_original";   /** 原始图像上传 */

    public OnUploadListener uploadListener;                    /** 上传事件监听器 */
    /**
     * Created lazily by getInstance; every caller then shares this one manager, including its flag
     * and listener.
     */
    public static TopicPublishingUploadManager instance;        /** 自身句柄 */
    /**
     * Both interactions are looked up from Repository when the manager is constructed, so they
     * exist before init is called.
     */
    public MultimediaContentInteraction contentInteraction = Repository.get(MultimediaContentInteraction.class);
    public MultimediaUploadImgInteraction uploadImgInteraction = Repository.get(MultimediaUploadImgInteraction.class);
    /**
     * Set in startUpload; cleared on the main thread by notifyError (for every code except
     * ERROR_ALREADY_UPLOADING) and by finishPublish; read by isUploading.
     */
    public boolean uploading = false;
    /**
     * Bound to the main looper, so listener callbacks and flag resets run on the main thread
     * whichever thread the network or VOD callback arrived on.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must run before a video upload: uploadVideo passes application to compose.init. The same
     * Application is also handed to TopicPublishingLocManager.
     */
    public void init(Application application) {
        this.application = application;
        TopicPublishingLocManager.setApplication(application);
    }

    /**
     * 上传监听器
     */
    public interface OnUploadListener {

        /**
         * Fired only through publish, and before onStart; calling startUpload directly skips it.
         */
        void onFirstStart();

        /**
         * 开始上传
         *
         * @param thumbnailPath 缩略图路径
         */
        void onStart(String thumbnailPath);

        /**
         * 上传进度百分比
         */
        void onProgress(int percent);

        /**
         * 上传出错
         */
        void onError(DynamicMultimediaOutputParamBean bean, int errorCode);

        /**
         * The success signal: called from finishPublish after the server accepted the post, or
         * returned CODE_TOKEN_EXPIRED, and after the drafts were updated.
         */
        void onPublishBegin();
    }

    /**
     * Double-checked lazy creation; the synchronized block makes sure two threads racing on the
     * first call construct only one manager.
     */
    public static TopicPublishingUploadManager getInstance() {
        if (instance == null) {
            synchronized (TopicPublishingUploadManager.class) {
                if (instance == null) {

                    instance = new TopicPublishingUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始上传
     */
    public void startUpload(DynamicMultimediaOutputParamBean paramBean) {
        /* 是否可以上传 */
        if (!uploading) {
            // The flag is taken before any validation, so a second call made while the checks
            // below run is rejected; failures later in this method release it through notifyError.
            uploading = true;
        } else {
            // Reported without touching the flag, because notifyError skips the reset for this
            // code.
            notifyError(paramBean, ERROR_ALREADY_UPLOADING);
            return;
        }

        /* 保存本次发布信息 */
        if (!TopicPublishingLocManager.saveCurrentBean(paramBean)) {
            // notifyError posts to the main handler, so the flag is released only when that
            // runnable runs, not at this return.
            notifyError(paramBean, ERROR_LOCATION_CHECK);
            return;
        }

        /* 通知开始上传了 */
        String thumbnailPath = null;
        // Thumbnail choice: the video's thumbnail if there is a video bean, otherwise the first
        // image's output path; with neither, onStart receives null.
        if (paramBean.getVideoParamBean() != null) {
            thumbnailPath = paramBean.getVideoParamBean().getThumbnailPath();
        } else if (paramBean.getImagesParamBeans().size() > 0) {
            thumbnailPath = paramBean.getImagesParamBeans().get(0).getOutputPath();
        }
        // Posted before dispatching, so the listener gets onStart ahead of any progress or error
        // that the upload callbacks post later to the same handler queue.
        notifyStart(thumbnailPath);
        dispatchByMediaType(paramBean);
    }

    /**
     * 先通知首次开始，再开始上传
     */
    public void publish(DynamicMultimediaOutputParamBean paramBean) {
        // onFirstStart is queued first, so the listener sees it before startUpload's onStart or
        // onError.
        notifyFirstStart();
        startUpload(paramBean);
    }

    /**
     * Also re-entered by requestVideoUploadAddress and requestVideoUploadAuth after they store
     * fresh credentials, so the video branch runs again with them filled in. The branch is chosen
     * by the getType string; a type other than "image" or "video" matches neither branch and no
     * callback is posted.
     */
    private void dispatchByMediaType(DynamicMultimediaOutputParamBean paramBean) {
        /* 过滤数据 */
        if (paramBean != null) {
            // Needs a video bean or at least one image before looking at the type; with neither,
            // ERROR_NO_MEDIA is reported.
            if (paramBean.getVideoParamBean() != null || paramBean.getImagesParamBeans().size() >= 1) {
                //处理内容
                if ("image".equals(paramBean.getType())) {
                    handleImagePost(paramBean);
                } else if ("video".equals(paramBean.getType())) {
                    handleVideoPost(paramBean);
                }
            } else {
                notifyError(paramBean, ERROR_NO_MEDIA);
            }
        } else {
            // The bean passed to onError here is null.
            notifyError(paramBean, ERROR_NULL_BEAN);
        }
    }

    /**
     * 处理图片
     */
    private void handleImagePost(DynamicMultimediaOutputParamBean paramBean) {
        uploadImages(paramBean);
    }

    /**
     * 处理视频
     */
    private void handleVideoPost(DynamicMultimediaOutputParamBean paramBean) {
        // Checked before credentials are looked at, so a video without an output file never
        // requests an upload address.
        if (TextUtils.isEmpty(paramBean.getVideoParamBean().getOutPutPath())) {
            notifyError(paramBean, ERROR_EMPTY_VIDEO_PATH);
            return;
        }

        //直接获得上传文件路径和验证码
        String videoAddress = paramBean.getAliUploadViedeoPath();
        // The three stored values decide the path: if any one is empty, an address is requested;
        // if all are set, from an earlier pass or a refresh, the upload starts directly. On a
        // first attempt they are empty, the request stores them, and dispatchByMediaType re-enters
        // and takes the else branch.
        String auth = paramBean.getAliUploadAuth();
        String videoId = paramBean.getVideoId();

        //如果没有
        if (TextUtils.isEmpty(videoAddress) ||
                TextUtils.isEmpty(auth) ||
                TextUtils.isEmpty(videoId)) {
            String videoPath = paramBean.getVideoParamBean().getOutPutPath();
            // Only the file name is sent as "filename": "/sdcard/out/abc.mp4" becomes "abc.mp4".
            String videoName = new File(videoPath).getName();
            requestVideoUploadAddress(videoName, paramBean);
        } else {
            //再进行一次检查，检查不通过就不上传了
            if (TopicPublishingLocManager.saveCurrentBean(paramBean)) {
                //如果OK就开始上传
                //重新开始上传
                uploadVideo(paramBean.getVideoParamBean().getOutPutPath(), paramBean);
            } else {
                notifyError(paramBean, ERROR_VIDEO_CHECK);
            }
        }
    }

    /**
     * Fetches an upload address, auth and video id for the file name. On data, all three are
     * written into the bean and the bean is routed again. Null data, onError and onFailure each
     * report ERROR_IMAGE_ADDRESS.
     */
    private void requestVideoUploadAddress(String videoName, final DynamicMultimediaOutputParamBean paramBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("filename", videoName);
        contentInteraction.getAliUploadAddressAndAuth(uploadAddressTag, map,
                AliUploadAddressAndAuthBean.class, new ICallback() {
                    // A helper, not part of ICallback; onSuccess casts the result to the class
                    // passed above and calls it.
                    public void onAddressResult(AliUploadAddressAndAuthBean data) {
                        if (data != null) {
                            paramBean.setAliUploadAuth(data.getUploadAuth());
                            paramBean.setAliUploadViedeoPath(data.getUploadAddress());
                            paramBean.setVideoId(data.getVideoId());
                            dispatchByMediaType(paramBean);
                        } else {
                            notifyError(paramBean, ERROR_IMAGE_ADDRESS);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onAddressResult((AliUploadAddressAndAuthBean) data);
                    }

                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onError(SimpleBean error) {
                        notifyError(paramBean, ERROR_IMAGE_ADDRESS);
                    }

                    @Override
                    public void onProgress(int currentProgress, int maxProgress) {

                    }

                    @Override
                    public void onFailure(SimpleBean failureInfo) {
                        notifyError(paramBean, ERROR_IMAGE_ADDRESS);
                    }
                });
    }

    /**
     * Collects every image's output path in list order and uploads them in one request under
     * AppConfig.userAlias.
     */
    private void uploadImages(final DynamicMultimediaOutputParamBean paramBean) {
        ArrayList<String> sourcePath = new ArrayList<>();
        for (int i = 0; i < paramBean.getImagesParamBeans().size(); i++) {
            sourcePath.add(paramBean.getImagesParamBeans().get(i).getOutputPath());
        }

        uploadImgInteraction.uploadFiles(originalUploadTag, sourcePath,
                AppConfig.userAlias, ImageListBean.class,
                new ICallback() {
                    public void onImageResult(ImageListBean data) {
                        // An empty or missing success list counts as failure. Otherwise the
                        // entries are sorted by getOriginalName with String.compareTo, which
                        // compares character by character, so "img_10" sorts before "img_2".
                        if (data != null && data.getSuc() != null && data.getSuc().size() > 0) {
                            Collections.sort(data.getSuc(), new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    ImageListBean.SucBean son1 = (ImageListBean.SucBean) o1;
                                    ImageListBean.SucBean son2 = (ImageListBean.SucBean) o2;
                                    return son1.getOriginalName().compareTo(son2.getOriginalName());
                                }
                            });
                            // "0" makes onUploadResult take the image-post branch.
                            onUploadResult("0", paramBean, data.getSuc());
                        } else {
                            notifyError(paramBean, ERROR_IMAGE_UPLOAD);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onImageResult((ImageListBean) data);
                    }

                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onError(SimpleBean error) {
                        notifyError(paramBean, ERROR_IMAGE_UPLOAD);
                    }

                    @Override
                    public void onProgress(int currentProgress, int maxProgress) {
                        // Percent of bytes sent, for example 30 of 40 gives 75. It is capped at 95
                        // so that 100 comes only from completeUpload once the post is accepted.
                        // With maxProgress 0 the float division yields Infinity, which is capped
                        // to 95, or NaN when currentProgress is also 0, which casts to 0.
                        float progress = currentProgress * 1.0f / (maxProgress * 1.0f) * 100;
                        if (progress > 95) {
                            progress = 95;
                        }
                        notifyProgress((int) progress);
                    }

                    @Override
                    public void onFailure(SimpleBean failureInfo) {
                        notifyError(paramBean, ERROR_IMAGE_UPLOAD);
                    }
                });
    }

    /**
     * Each call creates and initialises a new compose, then uploads with the address and auth
     * stored in the bean.
     */
    private void uploadVideo(String videoPath, DynamicMultimediaOutputParamBean paramBean) {
        // A one-element array so the anonymous callback can change the count.
        final int[] retryCount = {0};
        AliyunVodCompose compose = AliyunComposeFactory.createAliyunVodCompose();
        compose.init(application);
        int result = compose.uploadVideoWithVod(videoPath, paramBean.getAliUploadViedeoPath(), paramBean.getAliUploadAuth(), new AliyunIVodCompose.AliyunIVodUploadCallBack() {
            @Override
            public void onUploadRetry(String code, String message) {
                // The count is checked before it grows: retries with counts 0, 1 and 2 pass
                // through, and the fourth onUploadRetry, seeing 3, cancels and reports
                // ERROR_VIDEO_UPLOAD.
                if (retryCount[0] > 2) {
                    compose.cancelUpload();
                    notifyError(paramBean, ERROR_VIDEO_UPLOAD);
                }
                retryCount[0]++;
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {
                // The same percent scheme as the image upload, capped at 95.
                float progress = uploadedSize * 1.0f / (totalSize * 1.0f) * 100;
                if (progress > 95) {
                    progress = 95;
                }
                notifyProgress((int) progress);
            }

            @Override
            public void onUploadTokenExpired() {
                // Refreshes the credentials by video id; on success the bean is routed again,
                // which calls uploadVideo with a new compose.
                requestVideoUploadAuth(paramBean);
            }

            @Override
            public void onUploadRetryResume() {
            }

            @Override
            public void onUploadFailed(String code, String message) {
                //上传失败
                notifyError(paramBean, ERROR_VIDEO_UPLOAD);
            }

            @Override
            public void onUploadSucceed() {
                //上传成功
                onUploadResult("1", paramBean, null);
            }
        });

        //直接失败
        if (result != 0) {
            notifyError(paramBean, ERROR_VIDEO_UPLOAD);
        }
    }

    /**
     * 上传结果分发
     */
    private void onUploadResult(String uploadTag, DynamicMultimediaOutputParamBean paramBean, List<ImageListBean.SucBean> data) {
        // Only the exact string "1" selects the video path; any other tag goes to addImageDynamic
        // with the sorted image list.
        if ("1".equals(uploadTag)) {
            //视频上传成功
            //再上传缩略图片
            uploadThumbnail(paramBean);
        } else {
            //图集上传成功
            addImageDynamic(paramBean, data);
        }
    }

    /**
     * Uploads the single thumbnail file. The URL of the first success entry becomes the video
     * entry's fileUrl in addVideoDynamic; an empty result or a failure reports ERROR_IMAGE_UPLOAD.
     */
    private void uploadThumbnail(final DynamicMultimediaOutputParamBean paramBean) {
        ArrayList<String> sourcePath = new ArrayList<>();
        sourcePath.add(paramBean.getVideoParamBean().getThumbnailPath());

        uploadImgInteraction.uploadFiles(originalUploadTag, sourcePath,
                AppConfig.userAlias, ImageListBean.class,
                new ICallback() {

                    public void onThumbnailResult(ImageListBean data) {
                        if (data != null && data.getSuc() != null && data.getSuc().size() > 0) {
                            String url = data.getSuc().get(0).getFileUrl();
                            addVideoDynamic(paramBean, url);
                        } else {
                            notifyError(paramBean, ERROR_IMAGE_UPLOAD);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onThumbnailResult((ImageListBean) data);
                    }

                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onError(SimpleBean error) {
                        notifyError(paramBean, ERROR_IMAGE_UPLOAD);
                    }

                    @Override
                    public void onProgress(int currentProgress, int maxProgress) {

                    }

                    @Override
                    public void onFailure(SimpleBean failureInfo) {
                        notifyError(paramBean, ERROR_IMAGE_UPLOAD);
                    }
                });
    }

    /**
     * 添加图片动态
     */
    private void addImageDynamic(final DynamicMultimediaOutputParamBean paramBean, List<ImageListBean.SucBean> data) {
        // Builds the image post as feed type "0" from the bean's text, topic, labels, folder,
        // link, images, goods, location and mentioned users.
        AddDynamicBean addDynamicBean = new AddDynamicBean();
        // The title is set only when isVideo() is false.
        if (!paramBean.isVideo()) {
            //视频不能有标题
            addDynamicBean.setTitle(paramBean.getDynamicTitle());
        }
        addDynamicBean.setDescription(paramBean.getDynamiCcontent());
        addDynamicBean.setFeedType("0");
        // With no signature on the bean, the current time in milliseconds is used; the video path
        // passes the bean's signature through unchanged.
        if (TextUtils.isEmpty(paramBean.getSignature())) {
            addDynamicBean.setSignature(String.valueOf(System.currentTimeMillis()));
        } else {
            addDynamicBean.setSignature(paramBean.getSignature());
        }

        if (paramBean.getDynamicTopic() != null) {
            addDynamicBean.setTopices(paramBean.getDynamicTopic().getMid());
        }

        if (paramBean.getDynamicTips() != null && paramBean.getDynamicTips().size() > 0) {
            // Tip contents are joined with ":", so "a", "b", "c" become "a:b:c"; with no tips,
            // labels stay unset.
            StringBuffer labels = new StringBuffer();
            labels.append(paramBean.getDynamicTips().get(0).getContent());
            for (int i = 1; i < paramBean.getDynamicTips().size(); i++) {
                labels.append(":" + paramBean.getDynamicTips().get(i).getContent());
            }
            addDynamicBean.setLabels(labels.toString());
        }

        if (paramBean.getCompilationViewModel() != null && paramBean.getCompilationViewModel().getFolderId() != null) {
            addDynamicBean.setFolderId(paramBean.getCompilationViewModel().getFolderId());
        }

        if(paramBean.getDynamicLink() != null){
            addDynamicBean.setRelOpenId(paramBean.getDynamicLink().getOpenId());
        }

        // One image entry per sorted success item; width and height are cast to int, which drops
        // any fraction.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                AddDynamicBean.ImgListBean bean = new AddDynamicBean.ImgListBean();
                bean.setFileUrl(data.get(i).getFileUrl());
                bean.setHeight((int) data.get(i).getHeight());
                bean.setWidth((int) data.get(i).getWidth());
                addDynamicBean.getImgList().add(bean);
            }
        }

        addDynamicBean.setGoodList(paramBean.getGoodList());
        //位置信息
        ItemSelectLocationViewModel locationViewModel = paramBean.getLocationViewModel();
        // Place fields are sent only when a location with a non-empty name was chosen; otherwise
        // none of the five is set.
        if (locationViewModel != null && !TextUtils.isEmpty(locationViewModel.getLocationName())) {

            addDynamicBean.setPlacePoiId(locationViewModel.getPoiId());
            addDynamicBean.setPlace(locationViewModel.getLocationName());
            addDynamicBean.setPlaceLongitude(locationViewModel.getLon());
            addDynamicBean.setPlaceLatitude(locationViewModel.getLat());
            addDynamicBean.setPlaceCityCode(locationViewModel.getCityCode());
        }

        addDynamicBean.setRelUsers(paramBean.getAtUserBeans());

        // Only the code "200" counts as success; any other code from onSuccess reports
        // ERROR_PUBLISH.
        contentInteraction.addNewDynamic(addDynamicTag, addDynamicBean.toJson(), SimpleBean.class, new ICallback() {
            public void onDynamicResult(SimpleBean data) {
                if ("200".equals(data.getCode())) {
                    completeUpload(paramBean);
                } else {
                    notifyError(paramBean, ERROR_PUBLISH);
                }
            }

            @Override
            public void onSuccess(Object data) {
                onDynamicResult((SimpleBean) data);
            }

            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onError(SimpleBean error) {
                notifyError(paramBean, ERROR_PUBLISH);
            }

            @Override
            public void onProgress(int currentProgress, int maxProgress) {

            }

            @Override
            public void onFailure(SimpleBean failureInfo) {
                // A failure whose code equals CODE_TOKEN_EXPIRED finishes the publish as a
                // success; every other failure reports ERROR_PUBLISH.
                if (CODE_TOKEN_EXPIRED.equals(failureInfo.getCode())) {
                    //直接谈成功
                    completeUpload(paramBean);
                } else {
                    notifyError(paramBean, ERROR_PUBLISH);
                }
            }
        });
    }

    /**
     * 添加视频动态
     */
    private void addVideoDynamic(final DynamicMultimediaOutputParamBean paramBean, String imageFile) {
        // Mirrors addImageDynamic with feed type "1", the signature taken as is, and one video
        // entry in place of the image list.
        AddDynamicBean addDynamicBean = new AddDynamicBean();

        if (!paramBean.isVideo()) {
            //视频不能有标题
            addDynamicBean.setTitle(paramBean.getDynamicTitle());
        }
        addDynamicBean.setDescription(paramBean.getDynamiCcontent());
        addDynamicBean.setFeedType("1");
        addDynamicBean.setSignature(paramBean.getSignature());

        if (paramBean.getDynamicTopic() != null) {
            addDynamicBean.setTopices(paramBean.getDynamicTopic().getMid());
        }

        if (paramBean.getDynamicTips() != null && paramBean.getDynamicTips().size() > 0) {
            StringBuffer labels = new StringBuffer();
            labels.append(paramBean.getDynamicTips().get(0).getContent());
            for (int i = 1; i < paramBean.getDynamicTips().size(); i++) {
                labels.append(":" + paramBean.getDynamicTips().get(i).getContent());
            }
            addDynamicBean.setLabels(labels.toString());
        }

        if (paramBean.getCompilationViewModel() != null && paramBean.getCompilationViewModel().getFolderId() != null) {
            addDynamicBean.setFolderId(paramBean.getCompilationViewModel().getFolderId());
        }

        if(paramBean.getDynamicLink() != null){
            addDynamicBean.setRelOpenId(paramBean.getDynamicLink().getOpenId());
        }

        //视频列表
        AddDynamicBean.VideoListBean videoListBean = new AddDynamicBean.VideoListBean();
        // The entry's fileUrl is the uploaded thumbnail URL, and the thumbnail's width and height
        // serve both as the entry size and as the dynamic image size.
        videoListBean.setFileUrl(imageFile);
        videoListBean.setWidth(paramBean.getVideoParamBean().getThumbnailW());
        videoListBean.setHeight(paramBean.getVideoParamBean().getThumbnailH());
        videoListBean.setVideoId(paramBean.getVideoId());
        videoListBean.setDynamicImgW(paramBean.getVideoParamBean().getThumbnailW());
        videoListBean.setDynamicImgH(paramBean.getVideoParamBean().getThumbnailH());
        videoListBean.setDynamicImgStart(paramBean.getVideoParamBean().getDynamicImgStart());
        addDynamicBean.getVideoList().add(videoListBean);

        //位置信息
        ItemSelectLocationViewModel locationViewModel = paramBean.getLocationViewModel();
        if (locationViewModel != null && !TextUtils.isEmpty(locationViewModel.getLocationName())) {
            addDynamicBean.setPlacePoiId(locationViewModel.getPoiId());
            addDynamicBean.setPlace(locationViewModel.getLocationName());
            addDynamicBean.setPlaceLongitude(locationViewModel.getLon());
            addDynamicBean.setPlaceLatitude(locationViewModel.getLat());
            addDynamicBean.setPlaceCityCode(locationViewModel.getCityCode());
        }

        addDynamicBean.setGoodList(paramBean.getGoodList());
        addDynamicBean.setRelUsers(paramBean.getAtUserBeans());

        contentInteraction.addNewDynamic(addDynamicTag, addDynamicBean.toJson(), SimpleBean.class, new ICallback() {
            public void onDynamicResult(SimpleBean data) {
                // As in the image post, only the code "200" from onSuccess leads to
                // completeUpload.
                if ("200".equals(data.getCode())) {
                    completeUpload(paramBean);
                } else {
                    notifyError(paramBean, ERROR_PUBLISH);
                }
            }

            @Override
            public void onSuccess(Object data) {
                onDynamicResult((SimpleBean) data);
            }

            @Override
            public void onBegin(Object tag) {

            }

            @Override
            public void onError(SimpleBean error) {
                notifyError(paramBean, ERROR_PUBLISH);
            }

            @Override
            public void onProgress(int currentProgress, int maxProgress) {

            }

            @Override
            public void onFailure(SimpleBean failureInfo) {
                // The same rule as the image post: CODE_TOKEN_EXPIRED on failure completes the
                // upload.
                if (CODE_TOKEN_EXPIRED.equals(failureInfo.getCode())) {
                    //直接谈成功
                    completeUpload(paramBean);
                } else {
                    notifyError(paramBean, ERROR_PUBLISH);
                }
            }
        });
    }

    /**
     * 上传完成
     */
    private void completeUpload(DynamicMultimediaOutputParamBean paramBean) {
        /* 上传结束，完成 */
        notifyProgress(100);

        /* 至此，关于视频的上传结束，后面就是把上传信息作为日志上报 */
        finishPublish(paramBean);
    }

    /**
     * 获取最新的上传凭证，该凭证失效在上传过程中
     */
    private void requestVideoUploadAuth(final DynamicMultimediaOutputParamBean paramBean) {
        // Sends the current video id. The reply replaces the auth, the address and the video id
        // itself, then the bean is routed again so the upload restarts with them.
        String videoId = paramBean.getVideoId();
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", videoId);

        contentInteraction.updateAliUploadAddressAndAuth(updateAddressTag, map,
                AliUploadAddressAndAuthBean.class, new ICallback() {
                    public void onAuthResult(AliUploadAddressAndAuthBean data) {
                        // Null data, onError and onFailure all report ERROR_VIDEO_ADDRESS.
                        if (data != null) {
                            //把视频ID和得到的凭证保存
                            paramBean.setAliUploadAuth(data.getUploadAuth());
                            paramBean.setAliUploadViedeoPath(data.getUploadAddress());
                            paramBean.setVideoId(data.getVideoId());

                            //直接重新尝试上传
                            //直接获得上传文件路径和验证码
                            dispatchByMediaType(paramBean);
                        } else {
                            notifyError(paramBean, ERROR_VIDEO_ADDRESS);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onAuthResult((AliUploadAddressAndAuthBean) data);
                    }

                    @Override
                    public void onBegin(Object tag) {

                    }

                    @Override
                    public void onError(SimpleBean error) {
                        notifyError(paramBean, ERROR_VIDEO_ADDRESS);
                    }

                    @Override
                    public void onProgress(int currentProgress, int maxProgress) {

                    }

                    @Override
                    public void onFailure(SimpleBean failureInfo) {
                        notifyError(paramBean, ERROR_VIDEO_ADDRESS);
                    }
                });
    }

    /**
     * 注册监听器
     */
    public void setUploadListener(OnUploadListener listener) {
        // There is one listener; setting a new one replaces the old one, and setting null silences
        // every callback.
        this.uploadListener = listener;
    }

    /**
     * 通知开始
     */
    private void notifyStart(final String thumbnailPath) {
        // uploadListener is read when the runnable runs, not when it is posted, so a listener set
        // in between still receives the event.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uploadListener != null) {
                    uploadListener.onStart(thumbnailPath);
                }
            }
        });
    }

    private void notifyFirstStart() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uploadListener != null) {
                    uploadListener.onFirstStart();
                }
            }
        });
    }

    /**
     * 通知百分比
     */
    private void notifyProgress(final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uploadListener != null) {
                    uploadListener.onProgress(percent);
                }
            }
        });
    }

    /**
     * 通知错误
     */
    private void notifyError(final DynamicMultimediaOutputParamBean bean, final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // This reset is posted to the main thread like the callback, so a new startUpload
                // can succeed only after this runnable has run.
                if (errorCode != ERROR_ALREADY_UPLOADING) {
                    uploading = false;
                }

                if (uploadListener != null) {
                    uploadListener.onError(bean, errorCode);
                }
            }
        });
    }

    /**
     * 完成了发布
     */
    private void finishPublish(final DynamicMultimediaOutputParamBean paramBean) {
        // Runs on the main thread: it releases the flag, clears the user's drafts, then stores
        // this bean as a draft, and then calls onPublishBegin.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                uploading = false;
                MultiMediaManager.getInstance().clearUserDrafts();
                MultiMediaManager.getInstance().storeDraft(paramBean);
                if (uploadListener != null) {
                    uploadListener.onPublishBegin();
                }

                /* 上报日志 */
                if ("video".equals(paramBean.getType())) {
                    JsonObject params = new JsonObject();
                    params.addProperty("videoId", paramBean.getVideoId());
                    if (paramBean != null &&
                            paramBean.getReportVideoLogBean().getVideoInfo().getVideoDuration() != null) {
                        params.addProperty("videoInfo", JsonUtil.toJson(paramBean.getReportVideoLogBean()));
                    } else {
                        params.addProperty("videoInfo", JsonUtil.toJson(paramBean.getVideoParamBean().getProcessInfo().getVideoInfo()));
                    }
                    params.addProperty("process", JsonUtil.toJson(paramBean.getVideoParamBean().getProcessInfo()));
                    params.addProperty("deviceType", "1");

                    contentInteraction.reportVideoLog("ReportVideoLog", params, SimpleBean.class, new ICallback() {
                        public void onReportResult(SimpleBean data) {
                            LogUtil.logDebug("ReportVideoLog success");
                        }

                        @Override
                        public void onSuccess(Object data) {
                            onReportResult((SimpleBean) data);
                        }

                        @Override
                        public void onBegin(Object tag) {

                        }

                        @Override
                        public void onError(SimpleBean error) {

                        }

                        @Override
                        public void onProgress(int currentProgress, int maxProgress) {

                        }

                        @Override
                        public void onFailure(SimpleBean failureInfo) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Besides returning the flag, it shows a toast when an upload is running, so calling it has a
     * visible side effect.
     */
    public boolean isUploading() {
        if (uploading) {
            ToastUtil.showToast("正在上传中...");
        }
        return uploading;
    }
}
