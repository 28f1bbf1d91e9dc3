/*
 * Adds size hints to image addresses by handing every call to ImageUtil, unchanged. The class
 * holds no state. The four-argument variants pass hasAt through. The (url, width, height) variants
 * call the ImageUtil overload without hasAt. The (url, width, ratio) variants call
 * getUriByWidthScale, so the height comes from the width. AVATAR_SIZE, DEFAULT_STYLE and
 * COVER_SIZE are ready-made widths to pass in. COVER_SIZE is fixed once, when this class is
 * initialized.
 */
package com.calvonor.middlelib.frame.utils;

import android.net.Uri;

import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.middlelib.frame.constants.ScreenConstants;

/**
 * 图片地址加尺寸后缀（本站图片服务按尺寸裁剪），规则同 {@link ImageUtil}；其它域名的地址原样返回。
 * 几组方法名是历史上的不同叫法，做的事相同：
 * (url, 宽, 高, hasAt)、(url, 宽, 高)、(url, 宽, 高宽比)。
 */
public class ImageUrlUtils {

    /**
     * 头像的宽度（像素）
     */
    public static final int AVATAR_SIZE = 100;
    /**
     * 默认缩略图的宽度（像素）
     */
    public static final int DEFAULT_STYLE = 200;
    /**
     * 封面图的宽度：屏宽
     */
    public static final int COVER_SIZE = ScreenConstants.screenWidth;

    /**
     * getThumbnailUrl, buildImageUrl, getSizedUrl and resize have this same body, so any one of
     * them can stand in for the others. Changing behaviour here does not change them.
     */
    public static Uri getResizedUrl(String url, int width, int height, boolean hasAt) {
        return ImageUtil.getAdaptUri(url, width, height, hasAt);
    }

    public static Uri getThumbnailUrl(String url, int width, int height, boolean hasAt) {
        return ImageUtil.getAdaptUri(url, width, height, hasAt);
    }

    public static Uri buildImageUrl(String url, int width, int height, boolean hasAt) {
        return ImageUtil.getAdaptUri(url, width, height, hasAt);
    }

    public static Uri getSizedUrl(String url, int width, int height, boolean hasAt) {
        return ImageUtil.getAdaptUri(url, width, height, hasAt);
    }

    public static Uri resize(String url, int width, int height, boolean hasAt) {
        return ImageUtil.getAdaptUri(url, width, height, hasAt);
    }

    /**
     * getImageUri and buildUrl with int height are identical. The overload chosen depends on
     * whether the third argument is an int or a float. A literal like 1.5f picks the ratio form.
     */
    public static Uri getResizeUri(String url, int width, int height) {
        return ImageUtil.getAdaptUri(url, width, height);
    }

    public static Uri getImageUri(String url, int width, int height) {
        return ImageUtil.getAdaptUri(url, width, height);
    }

    public static Uri buildUrl(String url, int width, int height) {
        return ImageUtil.getAdaptUri(url, width, height);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri getResizedUrl(String url, int width, float ratio) {
        // Under the rule above, width 200 with ratio 0.75 asks ImageUtil for a height of 150. How
        // that value is rounded is up to getUriByWidthScale.
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri buildImageUrl(String url, int width, float ratio) {
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri buildUrl(String url, int width, float ratio) {
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri buildSizedUrl(String url, int width, float ratio) {
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri getImageUrl(String url, int width, float ratio) {
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri getUrl(String url, int width, float ratio) {
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }

    /**
     * 高 = 宽 × ratio
     */
    public static Uri resizeUrl(String url, int width, float ratio) {
        // This is the last of seven ratio variants that share one body.
        return ImageUtil.getUriByWidthScale(url, width, ratio);
    }
}
