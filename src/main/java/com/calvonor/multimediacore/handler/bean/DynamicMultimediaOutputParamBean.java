/*
 * Holds everything one post carries from the editor toward publishing: either one video described
 * by VideoParamBean or a list of images described by ImagesParamBean, plus title, text, mentioned
 * users, topic, link, goods, location, compilation and upload data. The constructor stamps
 * createTime and derives parentPath from it, so each instance has its cache directory as soon as
 * it is built. The class and its nested beans implement Serializable, so the whole object graph
 * can travel as one value as long as every field type is serializable too. status only moves
 * forward through setStatus, and deleteMine removes the video config directory and then
 * parentPath.
 */
package com.calvonor.multimediacore.handler.bean;

import android.text.TextUtils;

import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.multimediacore.SDCardConstants;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 动态多媒体输出参数
 */
public class DynamicMultimediaOutputParamBean implements Serializable {
    public static final String KEY_OUTPUT_PARAM = "EditOutputParam";
    /**
     * The two accepted values of type; isVideo compares only against VIDEO, so IMAGE, null or any
     * other string all count as not video.
     */
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    /**
     * These codes are ordered -1, 0, 1 on purpose: setStatus accepts only a value greater than or
     * equal to the current one, so this numeric order is the only order a post can pass through.
     */
    public static final int STATUS_CODE_NONE = -1;
    public static final int STATUS_CODE_EDIT = 0;
    public static final int STATUS_CODE_WAIT_PUBLISHING = 1;

    //视屏地址
    public VideoParamBean videoParamBean;
    //对应的图片地址
    public ArrayList<ImagesParamBean> imagesParamBeans = new ArrayList<>();

    // 动态需要展示的ID  公共发布器的作品ID
    public String id;
    /**
     * Set once in the constructor and used to build parentPath; there is no setter, though the
     * field is public.
     */
    public long createTime;
    public String openUserId;
    // 图片或者视屏
    public String type;
    //标题
    public String dynamicTitle;
    //文本内容
    public String dynamiCcontent;

    /**
     * Starts null, unlike imagesParamBeans and goodList, which start as empty lists, so callers
     * must check it before iterating.
     */
    public List<AtUserBean> mAtUserBeans;
    // 选择的动态话题 公共发布器的话题选择
    public ItemSelectTopicsViewModel dynamicTopic;
    // 选择的图文连接 公共发布器的图文链接选择
    public ItemSelectLinksViewModel dynamicLink;
    // 选择的商品链接
    public ArrayList<GoodsBean> goodList = new ArrayList<>();
    //位置view model
    public ItemSelectLocationViewModel mLocationViewModel;
    // 动态提示列表
    public ArrayList<TopicPublishingDataBean> dynamicTips;
    // 是否来自于话题动态列表
    public boolean isFromTopicDetails;
    // 状态，取值见 STATUS_CODE_*，只会向前推进
    public int status = STATUS_CODE_NONE;
    //父目录
    public String parentPath;
    /**
     * Created eagerly so getReportVideoLogBean returns a non-null bean unless
     * setReportVideoLogBean is given null.
     */
    public ReportVideoLogBean mReportVideoLogBean = new ReportVideoLogBean();
    // 选择的合集
    public ItemCompilationViewModel compilationViewModel;


    public String aliUploadAuth;

    public String getAliUploadAuth() {
        return aliUploadAuth;
    }

    public void setAliUploadAuth(String aliUploadAuth) {
        this.aliUploadAuth = aliUploadAuth;
    }

    public String videoId;

    /**
     * createTime must be assigned before parentPath because the cache directory is derived from
     * that timestamp; swapping these lines would pass 0 to getRecordCacheDir.
     */
    public DynamicMultimediaOutputParamBean() {
        createTime = System.currentTimeMillis();
        parentPath = SDCardConstants.getRecordCacheDir(createTime);
    }

    /**
     * Deletes in two steps: first the directory holding the video config JSON, only when a video
     * bean exists, then the whole parentPath directory. deleteJsonPath catches its own exceptions,
     * so the second step still runs when the first fails. Both steps sit in one try, so an
     * exception such as the NullPointerException new File raises for a null parentPath is printed
     * and swallowed rather than thrown. Image files listed in imagesParamBeans are not deleted
     * here by name; ImagesParamBean.delete does that for each image.
     */
    public void deleteMine() {
        try {
            if (null != videoParamBean) {
                videoParamBean.deleteJsonPath();
            }
            SDCardConstants.deleteFile(new File(getParentPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getParentPath() {
        return parentPath;
    }

    public ArrayList<GoodsBean> getGoodList() {
        return goodList;
    }

    public VideoParamBean getVideoParamBean() {
        return videoParamBean;
    }

    public void setVideoParamBean(VideoParamBean videoParamBean) {
        this.videoParamBean = videoParamBean;
    }

    public ArrayList<ImagesParamBean> getImagesParamBeans() {
        return imagesParamBeans;
    }

    public void setImagesParamBeans(ArrayList<ImagesParamBean> imagesParamBeans) {
        this.imagesParamBeans = imagesParamBeans;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenUserId() {
        return openUserId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public String getDynamiCcontent() {
        return dynamiCcontent;
    }

    public void setDynamiCcontent(String dynamiCcontent) {
        this.dynamiCcontent = dynamiCcontent;
    }

    public List<AtUserBean> getAtUserBeans() {
        return mAtUserBeans;
    }

    public void setAtUserBeans(List<AtUserBean> atUserBeans) {
        mAtUserBeans = atUserBeans;
    }

    public ItemSelectTopicsViewModel getDynamicTopic() {
        return dynamicTopic;
    }

    public void setDynamicTopic(ItemSelectTopicsViewModel dynamicTopic) {
        this.dynamicTopic = dynamicTopic;
    }

    public void setGoodList(ArrayList<GoodsBean> goodList) {
        this.goodList = goodList;
    }

    public ItemCompilationViewModel getCompilationViewModel() {
        return compilationViewModel;
    }

    public void setCompilationViewModel(ItemCompilationViewModel compilationViewModel) {
        this.compilationViewModel = compilationViewModel;
    }

    public ItemSelectLinksViewModel getDynamicLink() {
        return dynamicLink;
    }

    public void setDynamicLink(ItemSelectLinksViewModel dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public ArrayList<TopicPublishingDataBean> getDynamicTips() {
        return dynamicTips;
    }

    public void setDynamicTips(ArrayList<TopicPublishingDataBean> dynamicTips) {
        this.dynamicTips = dynamicTips;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Forward-only update: a value lower than the current status is ignored without notice.
     * Example: after setStatus(STATUS_CODE_WAIT_PUBLISHING) the status is 1, and a later
     * setStatus(STATUS_CODE_EDIT) leaves it at 1; an equal value is accepted and changes nothing.
     */
    public void setStatus(int status) {
        if (status >= this.status)
            this.status = status;
    }

    public ReportVideoLogBean getReportVideoLogBean() {
        return mReportVideoLogBean;
    }

    public void setReportVideoLogBean(ReportVideoLogBean reportVideoLogBean) {
        mReportVideoLogBean = reportVideoLogBean;
    }

    public ItemSelectLocationViewModel getLocationViewModel() {
        return mLocationViewModel;
    }

    public void setLocationViewModel(ItemSelectLocationViewModel locationViewModel) {
        mLocationViewModel = locationViewModel;
    }

    /**
     * Describes one selected image as three file versions, original, cropped and output, under a
     * shared parentPath, plus the size, ratios, matrix, filter choice and thumbnail placeholder
     * size recorded for it.
     */
    public static class ImagesParamBean implements Serializable {
        //父目录
        public String parentPath;
        //原始图
        public String originPath;
        //裁剪图
        public String cropPath;
        //输出图
        public String outputPath;
        //宽高比
        public float ratio;
        //图片大小
        public long byteSize;
        //资源图片的宽高比
        public float sourceRatio;
        //选择裁剪比例
        public float imageViewRatio;
        //图片的矩阵数值
        public float[] imageMatrix;
        //选择了哪个滤镜
        public int filterIndex;

        //缩略图的占位
        public int thumbnailW;

        /**
         * Paired with thumbnailW above; both stay 0 until set.
         */
        public int thumbnailH;


        /**
         * Only the four paths are set here; ratio, byteSize, imageMatrix, filterIndex and the
         * thumbnail sizes keep Java defaults, 0 or null, until their setters run.
         */
        public ImagesParamBean(String parentPath, String originPath, String cropPath, String outputPath) {
            this.parentPath = parentPath;
            this.originPath = originPath;
            this.cropPath = cropPath;
            this.outputPath = outputPath;
        }

        public String getOriginPath() {
            return originPath;
        }

        public void setOriginPath(String originPath) {
            this.originPath = originPath;
        }

        public String getCropPath() {
            return cropPath;
        }

        public void setCropPath(String cropPath) {
            this.cropPath = cropPath;
        }

        public String getOutputPath() {
            return outputPath;
        }

        public void setOutputPath(String outputPath) {
            this.outputPath = outputPath;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public long getByteSize() {
            return byteSize;
        }

        public void setByteSize(long byteSize) {
            this.byteSize = byteSize;
        }

        public float getSourceRatio() {
            return sourceRatio;
        }

        public void setSourceRatio(float sourceRatio) {
            this.sourceRatio = sourceRatio;
        }

        public float getImageViewRatio() {
            return imageViewRatio;
        }

        public void setImageViewRatio(float imageViewRatio) {
            this.imageViewRatio = imageViewRatio;
        }

        public float[] getImageMatrix() {
            return imageMatrix;
        }

        public void setImageMatrix(float[] imageMatrix) {
            this.imageMatrix = imageMatrix;
        }

        public int getFilterIndex() {
            return filterIndex;
        }

        public void setFilterIndex(int filterIndex) {
            this.filterIndex = filterIndex;
        }

        public String getParentPath() {
            return parentPath;
        }

        /**
         * Removes each of the three image files on its own, skipping any path that is null or
         * empty, since TextUtils.isEmpty treats both as empty. parentPath itself is left in place,
         * and unlike deleteMine there is no try/catch here, so anything deleteFile throws reaches
         * the caller.
         */
        public void delete() {
            if (!TextUtils.isEmpty(originPath)) {
                SDCardConstants.deleteFile(new File(originPath));
            }
            if (!TextUtils.isEmpty(cropPath)) {
                SDCardConstants.deleteFile(new File(cropPath));
            }
            if (!TextUtils.isEmpty(outputPath)) {
                SDCardConstants.deleteFile(new File(outputPath));
            }
        }

        public int getThumbnailW() {
            return thumbnailW;
        }

        public void setThumbnailW(int thumbnailW) {
            this.thumbnailW = thumbnailW;
        }

        public int getThumbnailH() {
            return thumbnailH;
        }

        public void setThumbnailH(int thumbnailH) {
            this.thumbnailH = thumbnailH;
        }


    }

    /**
     * Describes the produced video: output file, cover image and its placeholder size, the config
     * JSON location, the cover position picked from the video and the processing info.
     */
    public static class VideoParamBean implements Serializable {
        //输出路径
        public String outPutPath;
        //动态封面图
        public String thumbnailPath;
        //缩略图的占位
        public int thumbnailW;

        public int thumbnailH;

        public String getConfigJsonPath() {
            return configJsonPath;
        }

        public void setConfigJsonPath(String configJsonPath) {
            this.configJsonPath = configJsonPath;
        }

        //视屏配置文件json
        public String configJsonPath;
        //动态封面页，选择的视频关联
        public float dynamicImgStart;
        //视频信息
        public VideoProcessInfo mProcessInfo = new VideoProcessInfo();

        /**
         * configJsonPath starts null and must be set before deleteJsonPath can remove anything;
         * mProcessInfo is created eagerly so getProcessInfo is non-null until replaced.
         */
        public VideoParamBean(String outPutPath, String thumbnailPath) {
            this.outPutPath = outPutPath;
            this.thumbnailPath = thumbnailPath;
        }

        public String getOutPutPath() {
            return outPutPath;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }


        public float getDynamicImgStart() {
            return dynamicImgStart;
        }

        public void setDynamicImgStart(float dynamicImgStart) {
            this.dynamicImgStart = dynamicImgStart;
        }

        public VideoProcessInfo getProcessInfo() {
            return mProcessInfo;
        }

        public void setProcessInfo(VideoProcessInfo processInfo) {
            mProcessInfo = processInfo;
        }

        /**
         * Deletes the parent directory of configJsonPath, not just the JSON file, so every other
         * file in that directory goes too. A null configJsonPath makes new File throw
         * NullPointerException, which is caught and printed like any other exception here.
         */
        public void deleteJsonPath(){
            try {
                SDCardConstants.deleteFile(new File(configJsonPath).getParentFile());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public int getThumbnailW() {
            return thumbnailW;
        }

        public void setThumbnailW(int thumbnailW) {
            this.thumbnailW = thumbnailW;
        }

        public int getThumbnailH() {
            return thumbnailH;
        }

        public void setThumbnailH(int thumbnailH) {
            this.thumbnailH = thumbnailH;
        }

    }

    /**
     * TextUtils.equals handles null, so a bean whose type was never set returns false instead of
     * throwing.
     */
    public boolean isVideo() {
        return TextUtils.equals(type, VIDEO);
    }

    public void setFromTopicDetails(boolean fromTopicDetails) {
        isFromTopicDetails = fromTopicDetails;
    }

    public boolean isFromTopicDetails() {
        return isFromTopicDetails;
    }


    public String getAliUploadViedeoPath() {
        return aliUploadViedeoPath;
    }

    public void setAliUploadViedeoPath(String aliUploadViedeoPath) {
        this.aliUploadViedeoPath = aliUploadViedeoPath;
    }

    public String aliUploadViedeoPath;


    /**
     * Acts only on video posts with a non-empty title: the title is put in front of the content
     * with a newline between, e.g. title "Trip" and content "Day one" become "Trip\nDay one". A
     * null content is formatted by %s as the text null. Each call prepends again, so two calls
     * give "Trip\nTrip\nDay one"; image posts and untitled videos are left unchanged.
     */
    public void mergeTitleAndContent() {
        // 如果是视频类型并且标题不为空，则将标题和内容拼接
        if (isVideo() && !TextUtils.isEmpty(dynamicTitle)) {
            dynamiCcontent = String.format(Locale.getDefault(), "%s\n%s", dynamicTitle, dynamiCcontent);
        }
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public String signature;//签名


    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Not set automatically, unlike createTime; stays 0 until setLastModified is called.
     */
    public long lastModified;

    public long getCreateTime() {
        return createTime;
    }

}
