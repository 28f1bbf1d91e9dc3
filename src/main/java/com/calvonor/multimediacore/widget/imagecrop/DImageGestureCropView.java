package com.calvonor.multimediacore.widget.imagecrop;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.CropBoundsChangeListener2;
import com.yalantis.ucrop.view.widget2.GestureCropImageView2;

/**
 * Image view of the photo crop page: pinch to zoom and drag to move the image under the crop rect
 * of {@link DImageOverlayView}; the image always covers the rect. Ratio changes go out to a
 * {@link DCropBoundsChangeListener2}, crop rect changes come in through setCropRect.
 */
public class DImageGestureCropView extends GestureCropImageView2 {

    public DImageGestureCropView(Context context) {
        super(context);
    }

    public DImageGestureCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DImageGestureCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropBoundsChangeListener(final DCropBoundsChangeListener2 listener) {
        if (listener == null) {
            setCropBoundsChangeListener((CropBoundsChangeListener2) null);
            return;
        }
        setCropBoundsChangeListener(new CropBoundsChangeListener2() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio, boolean userChanged) {
                listener.onCropAspectRatioChanged(cropRatio, userChanged);
            }

            @Override
            public void onCropAspectRatioChangedAndReset(float cropRatio, boolean userChanged) {
                listener.onCropAspectRatioChangedAndReset(cropRatio, userChanged);
            }
        });
    }

    /**
     * Sends the stored target ratio to the overlay, which fits the image to the new rect afresh.
     */
    public void applyTargetAspectRatio() {
        setTargetAspectRatio(getTargetAspectRatio(), true, true);
    }

    /**
     * Sets the crop ratio (width / height); with reset the image is fitted to the new rect afresh.
     */
    public void setAspectRatio(float aspectRatio, boolean animate, boolean reset) {
        setTargetAspectRatio(aspectRatio, true, reset);
    }

    /**
     * Turns the image back upright and fits it to a crop of the current ratio.
     */
    public void resetView() {
        resetCropImageStatusToOverlay();
    }

    /**
     * Turns the image back upright and fits it to a crop of the given ratio.
     */
    public void rotate(float aspectRatio) {
        resetCropImageStatusToOverlay(aspectRatio);
    }

    /**
     * Turns the image by the given degrees about the crop's centre and keeps it covering the crop.
     */
    public void rotateByAngle(int angle, boolean animate) {
        postRotate(angle, true);
    }

    /**
     * A matrix given from outside (e.g. a framing stored earlier) becomes the current transform.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        if (currentImageMatrix != null && matrix != null && !matrix.equals(currentImageMatrix)) {
            currentImageMatrix.set(matrix);
        }
        super.setImageMatrix(matrix);
    }
}
