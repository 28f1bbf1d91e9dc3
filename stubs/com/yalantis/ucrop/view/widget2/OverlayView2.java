/*
 * Stand-in for the uCrop library fork (not served here): the overlay of UCropView2. It works out
 * the crop rectangle - the largest rectangle of the target aspect ratio centred in its padded
 * area - draws the dimmed layer outside it (a circle when asked), the frame and the grid, and
 * reports the rectangle (in the parent's coordinates) to its listener when its size or ratio
 * changes. In freestyle mode (1) its corners can be dragged; in mode 0 touches go through to
 * the image.
 */
package com.yalantis.ucrop.view.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.OverlayViewChangeListener2;

/**
 * Sizes one crop rectangle in setupCropBounds only once the view has a size and a positive ratio,
 * then reports it through notifyRect, shifted by the view's left and top. A corner drag in
 * freestyle mode changes that same rectangle and the circle path in place, and reports only when
 * the finger lifts or the gesture is cancelled.
 */
public class OverlayView2 extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    /**
     * uCrop also has a mode 2 that drags corners yet passes other touches on; this stub has only
     * these two, and any other value acts as 0 in onTouchEvent.
     */
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private final RectF cropViewRect = new RectF();
    private final Paint dimmedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private OverlayViewChangeListener2 listener;
    private float targetAspectRatio;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int dimmedColor = 0x8C000000;
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;
    private final float touchThreshold;
    private final float minCropSize;
    private int draggedCorner = -1;
    private float lastX;
    private float lastY;

    public OverlayView2(Context context) {
        this(context, null);
    }

    public OverlayView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchThreshold = 30 * density;
        minCropSize = 100 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        dimmedPaint.setStyle(Paint.Style.FILL);
    }

    /** The fork's view attributes are not declared in this app's resources; defaults are kept. */
    public void processStyledAttributes(@NonNull TypedArray a) {
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener2 listener) {
        this.listener = listener;
    }

    /** The crop rectangle in this view's coordinates. */
    public RectF getCropViewRect() {
        return new RectF(cropViewRect);
    }

    /** No animation runs here. */
    public boolean isAnimRuning() {
        return false;
    }

    public int getFreestyleCropMode() {
        return freestyleCropMode;
    }

    public void setFreestyleCropMode(int mode) {
        this.freestyleCropMode = mode;
        postInvalidate();
    }

    public void setFreestyleCropEnabled(boolean enabled) {
        setFreestyleCropMode(enabled ? FREESTYLE_CROP_MODE_ENABLE : FREESTYLE_CROP_MODE_DISABLE);
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        postInvalidate();
    }

    public void setDimmedColor(int dimmedColor) {
        this.dimmedColor = dimmedColor;
        postInvalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        postInvalidate();
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
        postInvalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        postInvalidate();
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
        postInvalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        gridPaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setCropGridRowCount(int count) {
        this.cropGridRowCount = count;
        postInvalidate();
    }

    public void setCropGridColumnCount(int count) {
        this.cropGridColumnCount = count;
        postInvalidate();
    }

    /** Sets the crop's ratio (width / height) and reports the new rectangle once it is known. */
    public void setTargetAspectRatio(float ratio, boolean needsInvalidate, boolean reset) {
        this.targetAspectRatio = ratio;
        if (getWidth() > 0 && getHeight() > 0 && ratio > 0) {
            setupCropBounds();
            notifyRect(reset);
        }
        if (needsInvalidate) {
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && targetAspectRatio > 0) {
            setupCropBounds();
            notifyRect(true);
        }
    }

    private void setupCropBounds() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            cropViewRect.setEmpty();
            return;
        }
        float cropWidth = width;
        float cropHeight = width / targetAspectRatio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * targetAspectRatio;
        }
        float x = left + (width - cropWidth) / 2f;
        float y = top + (height - cropHeight) / 2f;
        cropViewRect.set(x, y, x + cropWidth, y + cropHeight);
        circlePath.reset();
        circlePath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, Path.Direction.CW);
    }

    private void notifyRect(boolean reset) {
        if (listener == null || cropViewRect.isEmpty()) {
            return;
        }
        RectF inParent = new RectF(cropViewRect);
        inParent.offset(getLeft(), getTop());
        if (reset) {
            listener.onCropRectUpdatedAndReset(inParent);
        } else {
            listener.onCropRectUpdated(inParent);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        int save = canvas.save();
        if (circleDimmedLayer) {
            canvas.clipOutPath(circlePath);
        } else {
            canvas.clipOutRect(cropViewRect);
        }
        canvas.drawColor(dimmedColor);
        canvas.restoreToCount(save);
        if (showCropGrid) {
            for (int i = 1; i <= cropGridRowCount; i++) {
                float y = cropViewRect.top + cropViewRect.height() * i / (cropGridRowCount + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
            for (int i = 1; i <= cropGridColumnCount; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (cropGridColumnCount + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
            }
        }
        // Only the plain frame is drawn; uCrop also draws thicker corner marks in freestyle mode,
        // which this stub leaves out.
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }

    /**
     * Only the four corners can be caught here; uCrop also lets a touch inside the rectangle move
     * it whole, which this stub does not do, so such a touch falls through to the image.
     */
    private int cornerAt(float x, float y) {
        float[] xs = {cropViewRect.left, cropViewRect.right, cropViewRect.right, cropViewRect.left};
        float[] ys = {cropViewRect.top, cropViewRect.top, cropViewRect.bottom, cropViewRect.bottom};
        int found = -1;
        float best = touchThreshold;
        for (int i = 0; i < 4; i++) {
            float d = (float) Math.hypot(x - xs[i], y - ys[i]);
            if (d <= best) {
                best = d;
                found = i;
            }
        }
        return found;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (freestyleCropMode != FREESTYLE_CROP_MODE_ENABLE || cropViewRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedCorner = cornerAt(x, y);
                lastX = x;
                lastY = y;
                return draggedCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (draggedCorner < 0) {
                    return false;
                }
                float minLeft = getPaddingLeft();
                float minTop = getPaddingTop();
                float maxRight = getWidth() - getPaddingRight();
                float maxBottom = getHeight() - getPaddingBottom();
                RectF r = cropViewRect;
                if (draggedCorner == 0 || draggedCorner == 3) {
                    r.left = Math.max(minLeft, Math.min(x, r.right - minCropSize));
                } else {
                    r.right = Math.min(maxRight, Math.max(x, r.left + minCropSize));
                }
                if (draggedCorner == 0 || draggedCorner == 1) {
                    r.top = Math.max(minTop, Math.min(y, r.bottom - minCropSize));
                } else {
                    r.bottom = Math.min(maxBottom, Math.max(y, r.top + minCropSize));
                }
                circlePath.reset();
                circlePath.addCircle(r.centerX(), r.centerY(), Math.min(r.width(), r.height()) / 2f, Path.Direction.CW);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedCorner >= 0) {
                    draggedCorner = -1;
                    notifyRect(false);
                    return true;
                }
                return false;
            default:
                return draggedCorner >= 0;
        }
    }
}
