/*
 * Stand-in for the uCrop library fork (not served here): told by the overlay when its crop
 * rectangle changes (the "AndReset" form also asks to reset the image to it).
 */
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener2 {
    void onCropRectUpdated(RectF cropRect);

    void onCropRectUpdatedAndReset(RectF cropRect);
}
