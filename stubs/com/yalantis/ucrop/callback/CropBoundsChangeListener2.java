/*
 * Stand-in for the uCrop library fork (not served here): told by the crop image view when the
 * crop's aspect ratio changes (the "AndReset" form also asks to reset the image to the new crop).
 */
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener2 {
    void onCropAspectRatioChanged(float cropRatio, boolean needsInvalidate);

    void onCropAspectRatioChangedAndReset(float cropRatio, boolean needsInvalidate);
}
