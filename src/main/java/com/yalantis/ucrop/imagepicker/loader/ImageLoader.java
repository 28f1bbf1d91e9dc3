/*
 * Contract for plugging an image-loading library into the picker: one method draws into an
 * ImageView, one hands a bitmap back through a callback, one draws a preview, and one clears the
 * memory cache.
 */
package com.yalantis.ucrop.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import com.yalantis.ucrop.imagepicker.ui.ColorMatrixActivity;

import java.io.Serializable;

/**
 * des:图片加载的接口，开发者可以根据自己的需求来实现当前接口，灵活的方式设计
 * 请尽量满足接口中定义的方法
 */
public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Object path, ImageView imageView, int width, int height);

    void displayMatrix(Activity activity, String path, int width, int height,
                       ColorMatrixActivity.OnLoadBitmapCallback onLoadBitmapCallback);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
