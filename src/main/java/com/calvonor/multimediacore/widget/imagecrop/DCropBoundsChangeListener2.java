package com.calvonor.multimediacore.widget.imagecrop;

/**
 * {@link DCropBoundsChangeListener2} is a listener for {@link DImageGestureCropView} and {@link DImageOverlayView}
 * to notify of crop bounds change event.
 */
public interface DCropBoundsChangeListener2 {

    void onCropAspectRatioChanged(float cropRatio, boolean userChanged);

    /**
     * DCropView forwards this to the overlay with its reset flag set.
     */
    void onCropAspectRatioChangedAndReset(float cropRatio, boolean userChanged);
}
