/*
 * Hosts an image view that can be moved, scaled and rotated, together with an overlay that draws
 * the crop frame. It inflates both from one layout and applies the same styled attributes to each.
 * It then cross-wires them: aspect-ratio changes reported by the image view resize the overlay,
 * and crop-rect changes from the overlay are pushed back into the image view. Most public methods
 * forward unchanged to one of the two children. Cropping is refused while the overlay reports
 * itself busy.
 */
package com.calvonor.multimediacore.widget.imagecrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvonor.multimediacore.R;
import com.yalantis.ucrop.callback.BitmapCropCallback;

public class DCropView extends FrameLayout {

    public final DImageOverlayView overlayView;
    public DImageGestureCropView gestureCropImageView;

    public DCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DCropView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        // attachToRoot is true, so the inflated children become this layout's own children and can
        // be found by id just below.
        LayoutInflater.from(context).inflate(R.layout.dcrop_view, this, true);

        gestureCropImageView = (DImageGestureCropView) findViewById(R.id.image_view_crop);
        overlayView = (DImageOverlayView) findViewById(R.id.view_overlay);

        // Both children read from the same attribute set, which is recycled only after both are
        // done with it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);
        overlayView.processStyledAttributes(array);
        gestureCropImageView.processStyledAttributes(array);
        array.recycle();
        // This call must come after both fields are assigned, because the listeners dereference
        // them.
        setupListeners();
    }

    /**
     * 注册监听事件
     */
    private void setupListeners() {
        // The only difference between the plain and "AndReset" callbacks is the third argument to
        // updateAspectRatio: false for the plain one, true for the reset one.
        gestureCropImageView.setCropBoundsChangeListener(new DCropBoundsChangeListener2() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio, boolean userChanged) {
                overlayView.updateAspectRatio(cropRatio, userChanged, false);
            }

            @Override
            public void onCropAspectRatioChangedAndReset(float cropRatio, boolean userChanged) {
                overlayView.updateAspectRatio(cropRatio, userChanged, true);
            }
        });
        // This direction runs overlay to image: the overlay's new crop rectangle goes to
        // setCropRect, or to setCropRectAndReset for the reset variant.
        overlayView.setOverlayViewChangeListener(new DOverlayViewChangeListener2() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                gestureCropImageView.setCropRect(cropRect);
            }

            @Override
            public void onCropRectUpdatedAndReset(RectF cropRect) {
                gestureCropImageView.setCropRectAndReset(cropRect);
            }
        });
    }

    public void resetView(){
        gestureCropImageView.resetView();
    }

    /**
     * 旋转图片
     * @param rotation 角度
     */
    public void rotate(float rotation){
        gestureCropImageView.rotate(rotation);
    }

    /**
     * 设置比例
     * @param aspectRatio 比例
     * @param animate 是否包含动画
     */
    public void setAspectRatio(float aspectRatio, boolean animate){
        // The third argument to the image view is always false here.
        gestureCropImageView.setAspectRatio(aspectRatio, animate, false);
    }

    /**
     * Only passes both URIs to setImageUri; any exception it throws propagates to the caller.
     */
    public void cropAndSaveImage(Uri saveUri, Uri sourceUri)throws Exception{
        gestureCropImageView.setImageUri(saveUri, sourceUri);
    }

    public void rotateByAngle(int angle, boolean animate) {
        gestureCropImageView.rotateByAngle(angle, animate);
    }

    /**
     * 裁剪图片，覆盖层忙时不执行
     */
    public boolean cropImage(@NonNull Bitmap.CompressFormat compressFormat, int compressQuality, @Nullable BitmapCropCallback cropCallback) {
        // Short-circuits: if the overlay is busy, this returns false without calling
        // cropAndSaveImage; otherwise it returns that call's result.
        return !overlayView.isBusy() &&
                gestureCropImageView.cropAndSaveImage(compressFormat, compressQuality, cropCallback);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false stops the framework from delaying pressed state for child touches, which
        // suits a container that does not scroll.
        return false;
    }

    /**
     * Each setter from here through setOverLayCropGridStrokeWidth forwards its argument unchanged.
     * The ones without the OverLay prefix go to the image view and the OverLay ones go to the
     * overlay.
     */
    public void setMaxBitmapSize(int maxBitmapSize) {
        gestureCropImageView.setMaxBitmapSize(maxBitmapSize);
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        gestureCropImageView.setMaxScaleMultiplier(maxScaleMultiplier);
    }

    public void setImageToWrapCropBoundsAnimDuration(int imageToWrapCropBoundsAnimDuration) {
        gestureCropImageView.setImageToWrapCropBoundsAnimDuration(imageToWrapCropBoundsAnimDuration);
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        gestureCropImageView.setScaleEnabled(scaleEnabled);
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        gestureCropImageView.setRotateEnabled(rotateEnabled);
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        gestureCropImageView.setMaxResultImageSizeX(maxResultImageSizeX);
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        gestureCropImageView.setMaxResultImageSizeY(maxResultImageSizeY);
    }

    public void setOverLayDimmedColor(int dimmedColor) {
        overlayView.setDimmedColor(dimmedColor);
    }

    public void setOverLayCircleDimmedLayer(boolean circleDimmedLayer) {
        overlayView.setCircleDimmedLayer(circleDimmedLayer);
    }

    public void setOverLayShowCropFrame(boolean showCropFrame) {
        overlayView.setShowCropFrame(showCropFrame);
    }

    public void setOverLayShowCropGrid(boolean showCropGrid) {
        overlayView.setShowCropGrid(showCropGrid);
    }

    public void setOverLayCropGridRowCount(int cropGridRowCount) {
        overlayView.setCropGridRowCount(cropGridRowCount);
    }

    public void setOverLayCropGridColumnCount(int cropGridColumnCount) {
        overlayView.setCropGridColumnCount(cropGridColumnCount);
    }

    public void setOverLayCropFrameColor(int cropFrameColor) {
        overlayView.setCropFrameColor(cropFrameColor);
    }

    public void setOverLayCropGridColor(int cropGridColor) {
        overlayView.setCropGridColor(cropGridColor);
    }

    public void setOverLayCropFrameStrokeWidth(int width) {
        overlayView.setCropFrameStrokeWidth(width);
    }

    public void setOverLayCropGridStrokeWidth(int width) {
        overlayView.setCropGridStrokeWidth(width);
    }

    public void setTransformViewListener(DImageTransformImageView.TransformImageListener listener){
        gestureCropImageView.setTransformImageListener(listener);
    }
    @NonNull
    public DImageOverlayView getOverlayView(){
        return overlayView;
    }

    /**
     * Copies out the nine matrix entries in the row-major order used by Matrix.getValues; the
     * identity matrix gives [1,0,0,0,1,0,0,0,1].
     */
    public float[] getImageMatrix(){
        Matrix m = gestureCropImageView.getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        return values;
    }

    /**
     * Expects the nine-value layout that getImageMatrix returns, so the two can save and restore
     * the image transform.
     */
    public void setImageMatrix(float[] values){
        Matrix m = new Matrix();
        m.setValues(values);
        gestureCropImageView.setImageMatrix(m);
    }

    public float getTargetAspectRatio(){
        return gestureCropImageView.getTargetAspectRatio();
    }

    public void setTargetAspectRatio(float targetAspectRatio){
        gestureCropImageView.setTargetAspectRatio(targetAspectRatio);
        // Every call stores the ratio first and then calls applyTargetAspectRatio, in that order.
        gestureCropImageView.applyTargetAspectRatio();
    }

    public void setOverLayFreestyleCropMode(int value){
        overlayView.setFreestyleCropMode(value);
    }
    public int getOverLayFreestyleCropMode(){
        return overlayView.getFreestyleCropMode();
    }
    public DImageGestureCropView getGestureCropImageView() {
        return gestureCropImageView;
    }

}
