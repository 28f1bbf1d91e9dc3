package com.calvonor.content.app.business.picture;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A zoomable photo that can be dragged down to close. While the photo is at its smallest zoom, a
 * downward drag moves it with the finger, shrinks it (down to half size) and fades the screen
 * (the alpha listener is told 1 → 0 over half the view's height). Let go past a quarter of the
 * height and the exit listener is told the photo's offset and size; otherwise the photo springs
 * back. A tap on the photo goes to the tap listener.
 */
public class DragPhotoView extends PhotoView {

    public interface OnExitListener {
        /**
         * The photo was dragged away: x, y its offset from its resting place, w, h its size.
         */
        void onExit(DragPhotoView view, float x, float y, float w, float h);
    }

    public interface OnAlphaListener {
        void onAlphaChange(float alpha);
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    private static final float MIN_DRAG_SCALE = 0.5f;
    private static final long RESTORE_DURATION = 200;

    private OnExitListener exitListener;
    private OnAlphaListener alphaListener;
    private OnTapListener tapListener;

    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;
    private boolean multiTouch;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (tapListener != null) {
                    tapListener.onTap(DragPhotoView.this);
                }
            }
        });
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    public void setAlphaListener(OnAlphaListener listener) {
        alphaListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                multiTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && !multiTouch && getScale() <= getMinimumScale() + 0.01f
                        && dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    // Ends the zoom/pan gesture the photo had begun with this touch.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    applyDrag(dx, Math.max(0, dy));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && getTranslationY() > getHeight() / 4f
                            && exitListener != null) {
                        exitListener.onExit(this, getTranslationX(), getTranslationY(), getWidth() * getScaleX(), getHeight() * getScaleY());
                    } else {
                        restore();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Moves the photo by (x, y), shrinking it and fading as y grows.
     */
    private void applyDrag(float x, float y) {
        float height = getHeight() > 0 ? getHeight() : 1;
        float fraction = Math.min(1f, y / height);
        float scale = 1f - (1f - MIN_DRAG_SCALE) * fraction;
        setTranslationX(x);
        setTranslationY(y);
        setScaleX(scale);
        setScaleY(scale);
        if (alphaListener != null) {
            alphaListener.onAlphaChange(Math.max(0f, 1f - y / (height / 2f)));
        }
    }

    /**
     * Springs the photo back to its resting place, full size and full alpha.
     */
    private void restore() {
        final float startX = getTranslationX();
        final float startY = getTranslationY();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(RESTORE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                applyDrag(startX * f, startY * f);
            }
        });
        animator.start();
    }
}
