package com.calvonor.multimediacore.widget.imagecrop;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.OverlayViewChangeListener2;
import com.yalantis.ucrop.view.widget2.OverlayView2;

/**
 * Overlay of the photo crop page: dims everything outside the crop rect and draws the crop frame
 * and grid. Ratio changes of the image come in through {@link #updateAspectRatio}; crop rect
 * changes go out to a {@link DOverlayViewChangeListener2}.
 */
public class DImageOverlayView extends OverlayView2 {

    public DImageOverlayView(Context context) {
        super(context);
    }

    public DImageOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DImageOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the crop rect's ratio (width / height). With reset the image is fitted to the new rect
     * afresh, otherwise it is only kept covering it.
     */
    public void updateAspectRatio(float targetAspectRatio, boolean needsInvalidate, boolean reset) {
        setTargetAspectRatio(targetAspectRatio, needsInvalidate, reset);
    }

    /**
     * True while the crop rect is still animating; no crop starts then.
     */
    public boolean isBusy() {
        return isAnimRuning();
    }

    public void setOverlayViewChangeListener(final DOverlayViewChangeListener2 listener) {
        if (listener == null) {
            setOverlayViewChangeListener((OverlayViewChangeListener2) null);
            return;
        }
        setOverlayViewChangeListener(new OverlayViewChangeListener2() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                listener.onCropRectUpdated(cropRect);
            }

            @Override
            public void onCropRectUpdatedAndReset(RectF cropRect) {
                listener.onCropRectUpdatedAndReset(cropRect);
            }
        });
    }
}
