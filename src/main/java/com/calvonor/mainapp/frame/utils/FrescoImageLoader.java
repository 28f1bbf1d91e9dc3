/*
 * Shows an image in a Fresco SimpleDraweeView from a URL or a local path, setting the given
 * drawable as both the placeholder and the failure image.
 */
package com.calvonor.mainapp.frame.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * 用 Fresco 显示图片：网络地址或本地文件路径，加载中与失败时显示占位图
 */
public class FrescoImageLoader {

    public void loadImage(Context context, SimpleDraweeView view, String path, Drawable placeholder) {
        if (view == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (hierarchy != null && placeholder != null) {
            hierarchy.setPlaceholderImage(placeholder);
            hierarchy.setFailureImage(placeholder);
        }
        // An empty path clears the view's image; placeholders set above still apply.
        if (TextUtils.isEmpty(path)) {
            view.setImageURI((Uri) null);
            return;
        }
        // Strings starting with "http", "file:" or "res:" are parsed as URIs. Anything else, such
        // as "/sdcard/a.jpg", is treated as a file path and turned into a file URI.
        Uri uri = path.startsWith("http") || path.startsWith("file:") || path.startsWith("res:")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        view.setImageURI(uri);
    }
}
