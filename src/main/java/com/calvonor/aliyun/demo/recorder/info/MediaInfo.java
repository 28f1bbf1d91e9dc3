/*
 * Describes one video or photo entry, carrying database-style fields (id, path, size, title, MIME
 * type) alongside crop and size data such as start time, ratios and an image matrix. Instances are
 * Serializable, and equality and hashing rest solely on id, so hash-based collections treat
 * entries with the same id as one item.
 */
package com.calvonor.aliyun.demo.recorder.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class MediaInfo implements Serializable {

    public static final String INTENT_CODE = "MediaInfo";
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 0;
    /**
     * 照片
     */
    public static final int TYPE_PHOTO = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 数据库字段：_ID
     */
    public int id;
    /**
     * 数据库字段：_DATA
     */
    public String filePath;
    /**
     * 数据库字段：_SIZE
     */
    public long size;
    /**
     * 媒体持续时间
     */
    public long duration;
    /**
     * 媒体类型，视频或照片，分别为：
     * TYPE_VIDEO=0;TYPE_PHOTO=1;
     */
    public int type;
    /**
     * 视频截取开始时间
     */
    public long startTime;
    /**
     * 媒体宽度
     */
    public int width;
    /**
     * 媒体高度
     */
    public int height;
    /**
     * 是否为正方形
     */
    public boolean isSquare;
    /**
     * 图片比例
     */
    public float ratio;
    /**
     * 视频实际比例
     */
    public float sourceRatio;
    /**
     * 照片裁剪Matrix
     */
    public float[] imageMatrix;

    /**
     * 媒体名
     * 数据库字段：TITLE
     */
    public String title;
    /**
     * 媒体类型
     * 数据库字段：MIME_TYPE
     */
    public String mimeType;
    /**
     * 添加时间
     * 数据库字段：DATE_ADDED
     */
    public long addTime;
    /**
     * 大小
     * 数据库字段：SIZE
     */
    public long byteSize;
    /**
     * 缩略图地址
     */
    public String thumbnailPath;

    @Override
    public boolean equals(Object object) {
        // The instanceof check also returns false for null; every other field is ignored, so two
        // objects with id 7 but different paths are equal.
        return object instanceof MediaInfo
                && id == ((MediaInfo) object).id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals: equal ids give equal hashes, e.g. id
        // 7 hashes to 7.
        return id;
    }
}
