/*
 * Stand-in for the uCrop library (not served here; the project holds part of a fork of it): told
 * how a crop ended.
 */
package com.yalantis.ucrop.callback;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {
    /** The crop was saved at resultPath; offsets and size are in pixels of the source image. */
    void onBitmapCropped(@NonNull String resultPath, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
