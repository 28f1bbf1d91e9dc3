/*
 * Stand-in for the Umeng share SDK (not served here): an image to share, kept as given (a URL,
 * a file, a resource id or a bitmap).
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private String url;
    private File file;
    private int resourceId;
    private Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String asUrlImage() {
        return url;
    }

    public File asFileImage() {
        return file;
    }
}
