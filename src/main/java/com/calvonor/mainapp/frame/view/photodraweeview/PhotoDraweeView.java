/*
 * Keeps its own Matrix of zoom and pan and applies it to the whole canvas before the drawee draws.
 * Touches go to a pinch detector and a gesture detector; each change to the matrix is followed by
 * fixBounds, which moves the content back so it covers the view, and then by invalidate. While
 * zoomed in, the parent is asked not to intercept touches, so a surrounding pager does not turn
 * the page. Loading a new image resets the matrix first.
 */
package com.calvonor.mainapp.frame.view.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可双指缩放、拖动和双击放大/还原的大图（Fresco 加载）。缩放倍数在 1~3 之间，放大后图片不会被拖出边界。
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    /**
     * A reused buffer that getScale reads the matrix into.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the result to the scale range by adjusting the step: at 2.5 with a
                // gesture factor of 1.5 the target 3.75 becomes 3, so the step applied is 3 / 2.5
                // = 1.2.
                float current = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the drag is not consumed, so a parent such as a ViewPager can take the
                // swipe.
                if (getScale() <= MIN_SCALE) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x a double tap zooms to 2x, otherwise back to 1x: from 2.5 the step is 1
                // / 2.5 = 0.4, and fixBounds then removes the leftover offset.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                matrix.postScale(factor, factor, e.getX(), e.getY());
                fixBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after a double tap has been ruled out, and is reported as an ordinary
                // click.
                return performClick();
            }
        });
    }

    /**
     * 加载图片并还原缩放
     */
    public void setPhotoUri(Uri uri) {
        // The matrix is reset first so the new image does not inherit the previous zoom and pan.
        reset();
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .build());
    }

    /**
     * 还原到未缩放、未拖动的状态
     */
    public void reset() {
        matrix.reset();
        invalidate();
    }

    public float getScale() {
        matrix.getValues(values);
        // Scaling here is always uniform, so the X scale stands for both axes.
        return values[Matrix.MSCALE_X];
    }

    /** 放大后内容始终铺满视图，不留空边 */
    private void fixBounds() {
        // Maps the view's own bounds through the matrix to find where the content now lies.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Closes a gap on the left by moving left, or a gap on the right by moving right: at 2x in
        // a 100-pixel view, content at 10..210 moves by -10. At 1x the content is exactly the
        // view's size, so any offset is removed entirely.
        if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called before the OR, so it sees every event even when the pinch
        // detector has handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getScale() > MIN_SCALE && getParent() != null) {
            // 放大时由本视图处理拖动，不让 ViewPager 翻页
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Unhandled events go to the default handling.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the matrix from affecting anything drawn after this view.
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
