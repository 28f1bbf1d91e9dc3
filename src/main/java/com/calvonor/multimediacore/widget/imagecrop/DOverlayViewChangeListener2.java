package com.calvonor.multimediacore.widget.imagecrop;

import android.graphics.RectF;

/**
 * {@link DOverlayViewChangeListener2} tells {@link DCropView} that the crop rect of
 * {@link DImageOverlayView} changed, so that {@link DImageGestureCropView} follows it.
 */
public interface DOverlayViewChangeListener2 {

    void onCropRectUpdated(RectF cropRect);

    /**
     * The crop rect changed and the image is to be fitted to it afresh.
     */
    void onCropRectUpdatedAndReset(RectF cropRect);
}
