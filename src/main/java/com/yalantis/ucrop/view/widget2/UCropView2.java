/*
 * A FrameLayout that inflates a gesture-driven crop image view and an overlay view from one layout
 * and gives both the same styled attributes. It wires them to each other: aspect-ratio changes
 * from the image view reach the overlay, and crop-rectangle edits made on the overlay go back to
 * the image view. Nearly every public method forwards a setting or query to one of the two
 * children. Cropping is refused while the overlay reports that it is animating.
 */
package com.yalantis.ucrop.view.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dmcbig.mediapicker.R;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener2;
import com.yalantis.ucrop.callback.OverlayViewChangeListener2;

public class UCropView2 extends FrameLayout {

    /**
     * Assigned once in the constructor from the inflated layout. It and the image view below are
     * non-null only if the layout contains views with the looked-up ids.
     */
    public final OverlayView2 mViewOverlay;
    public GestureCropImageView2 mGestureCropImageView;

    public UCropView2(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0, so both constructors share one
        // initialisation path.
        this(context, attrs, 0);
    }

    public UCropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the children already belong to this view when
        // findViewById runs on the next lines.
        LayoutInflater.from(context).inflate(R.layout.ucrop_view_2, this, true);
        mGestureCropImageView = findViewById(R.id.image_view_crop);
        mViewOverlay = findViewById(R.id.view_overlay);

        // One TypedArray is read by both children and recycled only after both have processed it.
        // Recycling it between the two calls would leave the second child reading a released
        // array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        mViewOverlay.processStyledAttributes(a);
        mGestureCropImageView.processStyledAttributes(a);
        a.recycle();

        // Listeners are attached last, after both child fields have been found.
        setListenersToViews();
    }

    private void setListenersToViews() {
        // Carries image-to-overlay updates. Both callbacks pass the ratio and invalidate flag
        // through unchanged, and the third argument tells them apart: false for a plain change,
        // true for the reset variant.
        mGestureCropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener2() {
            @Override
            public void onCropAspectRatioChanged(float mCropRatio, boolean mNeedsInvalidate) {
                mViewOverlay.setTargetAspectRatio(mCropRatio, mNeedsInvalidate, false);
            }

            @Override
            public void onCropAspectRatioChangedAndReset(float mCropRatio, boolean mNeedsInvalidate) {
                mViewOverlay.setTargetAspectRatio(mCropRatio, mNeedsInvalidate, true);
            }
        });
        // Carries overlay-to-image updates. A plain rectangle update maps to setCropRect, and the
        // reset variant maps to setCropRectAndReset.
        mViewOverlay.setOverlayViewChangeListener(new OverlayViewChangeListener2() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                mGestureCropImageView.setCropRect(cropRect);
            }

            @Override
            public void onCropRectUpdatedAndReset(RectF cropRect) {
                mGestureCropImageView.setCropRectAndReset(cropRect);
            }
        });
    }

    public boolean cropAndSaveImage(@NonNull Bitmap.CompressFormat compressFormat, int compressQuality,
                                    @Nullable BitmapCropCallback cropCallback) {
        // Short-circuits on the overlay animation flag. While it is set, this returns false
        // without calling the image view, so the callback is never handed over.
        return !mViewOverlay.isAnimRuning() && mGestureCropImageView.cropAndSaveImage(compressFormat, compressQuality, cropCallback);

    }

    public int getOverLayFreestyleCropMode() {
        return mViewOverlay.getFreestyleCropMode();
    }

    @NonNull
    public OverlayView2 getOverlayView() {
        return mViewOverlay;
    }

    public float getTargetAspectRatio() {
        return mGestureCropImageView.getTargetAspectRatio();
    }

    /**
     * Passes the rotation amount and flag straight to the image view.
     */
    public void postRotate(int rotation, boolean needVecute) {
        mGestureCropImageView.postRotate(rotation, needVecute);

    }

    /**
     * Overload that forwards a ratio value; the no-argument version below forwards without one.
     */
    public void resetCropImageStatusToOverlay(float mRatioX) {
        mGestureCropImageView.resetCropImageStatusToOverlay(mRatioX);
    }

    public void resetCropImageStatusToOverlay() {
        mGestureCropImageView.resetCropImageStatusToOverlay();
    }

    public void setImageToWrapCropBoundsAnimDuration(int imageToWrapCropBoundsAnimDuration) {
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(imageToWrapCropBoundsAnimDuration);
    }

    /**
     * Any exception thrown while the image view loads the two URIs propagates to the caller.
     */
    public void setImageUri(Uri uri, Uri uri2) throws Exception {
        mGestureCropImageView.setImageUri(uri, uri2);
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        mGestureCropImageView.setMaxBitmapSize(maxBitmapSize);
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        mGestureCropImageView.setMaxResultImageSizeX(maxResultImageSizeX);
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        mGestureCropImageView.setMaxResultImageSizeY(maxResultImageSizeY);
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        mGestureCropImageView.setMaxScaleMultiplier(maxScaleMultiplier);
    }

    public void setOverLayCircleDimmedLayer(boolean circleDimmedLayer) {
        mViewOverlay.setCircleDimmedLayer(circleDimmedLayer);
    }

    public void setOverLayCropFrameColor(int cropFrameColor) {
        mViewOverlay.setCropFrameColor(cropFrameColor);
    }

    public void setOverLayCropFrameStrokeWidth(int cropFrameStrokeWidth) {
        mViewOverlay.setCropFrameStrokeWidth(cropFrameStrokeWidth);
    }

    public void setOverLayCropGridColor(int mCropGridColor) {
        mViewOverlay.setCropGridColor(mCropGridColor);
    }

    public void setOverLayCropGridColumnCount(int cropGridColumnCount) {
        mViewOverlay.setCropGridColumnCount(cropGridColumnCount);
    }

    public void setOverLayCropGridRowCount(int cropGridRowCount) {
        mViewOverlay.setCropGridRowCount(cropGridRowCount);
    }

    public void setOverLayCropGridStrokeWidth(int cropGridStrokeWidth) {
        mViewOverlay.setCropGridStrokeWidth(cropGridStrokeWidth);
    }

    public void setOverLayDimmedColor(int mDimmedColor) {
        mViewOverlay.setDimmedColor(mDimmedColor);
    }

    public void setOverLayFreestyleCropEnabled(boolean freestyleCropEnabled) {
        mViewOverlay.setFreestyleCropEnabled(freestyleCropEnabled);
    }

    public void setOverLayFreestyleCropMode(int freestyleCropMode) {
        mViewOverlay.setFreestyleCropMode(freestyleCropMode);
    }

    public void setOverLayShowCropFrame(boolean showCropFrame) {
        mViewOverlay.setShowCropFrame(showCropFrame);
    }

    public void setOverLayShowCropGrid(boolean showCropGrid) {
        mViewOverlay.setShowCropGrid(showCropGrid);
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mGestureCropImageView.setRotateEnabled(rotateEnabled);
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        mGestureCropImageView.setScaleEnabled(scaleEnabled);
    }

    /**
     * Always passes false as the third argument, the same value the plain aspect-ratio callback
     * uses.
     */
    public void setTargetAspectRatio(float mRatio, boolean mNeedsInvalidate) {
        mGestureCropImageView.setTargetAspectRatio(mRatio, mNeedsInvalidate, false);
    }

    /**
     * Unlike the two-argument overload, this also calls checkImageToWrapCropBoundsOut, after the
     * new ratio has been applied.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mGestureCropImageView.setTargetAspectRatio(targetAspectRatio);
        mGestureCropImageView.checkImageToWrapCropBoundsOut();
    }

    public void setTransformViewListener(TransformImageView2.TransformImageListener transformViewListener) {
        mGestureCropImageView.setTransformImageListener(transformViewListener);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false means this layout does not scroll, so Android shows a child's pressed
        // state immediately instead of after a tap-timeout delay.
        return false;
    }
}
