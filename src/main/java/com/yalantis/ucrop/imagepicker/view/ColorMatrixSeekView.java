/*
 * Draws a horizontal seek bar on a canvas and turns drags into a fill fraction, scale, from 0 to
 * 1. onDraw recomputes the track geometry from the measured size and stores it in the public
 * fields. activeDrawProgress then reads those fields to map a touch x to scale, so touch mapping
 * only works after at least one draw. dispatchTouchEvent feeds every gesture through
 * activeDrawProgress and reports scale to the listener. setMaxAndProg sets scale from outside the
 * view.
 */
package com.yalantis.ucrop.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.yalantis.ucrop.imagepicker.util.Utils;

public class ColorMatrixSeekView extends View {

    /**
     * w and h cache the measured size; onDraw writes them and activeDrawProgress reads them.
     */
    public int w;
    public int h;

    /**
     * scale is the filled fraction, 0 to 1, set by touch or by setMaxAndProg, and read by every
     * draw step.
     */
    public float scale;
    /**
     * start and end bound the x range of the knob centre, inset by radius so the knob never
     * crosses the view edges; length is end minus start.
     */
    public int start;
    public int end;
    public int length;
    public float radius;
    public Bitmap bitmap;


    /**
     * onActiveSeekChange fires on ACTION_DOWN and ACTION_MOVE, and onActiveFinish on ACTION_UP and
     * ACTION_CANCEL, each time with the scale just computed.
     */
    public interface OnSeekListener {
        //完成信息后
        void onActiveFinish(ColorMatrixSeekView seekView, float scale);

        //移动信息后
        void onActiveSeekChange(ColorMatrixSeekView seekView, float scale);

    }

    public OnSeekListener onSeekListener;


    public ColorMatrixSeekView(Context context) {
        super(context);
        init(context, null);
    }

    public ColorMatrixSeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorMatrixSeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

    }

    private void init(Context context, AttributeSet attrs) {
        initAttrs(context, attrs);
        setEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN; the real handling happens in dispatchTouchEvent.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        w = getMeasuredWidth();
        h = getMeasuredHeight();
        // The knob radius is 20% of the height; for example h = 100 and w = 300 give radius 20,
        // start 20, end 280 and length 260.
        radius = h * 1f * 0.25f * 0.8f;
        start = (int) (radius);
        end = (int) (w - radius);
        length = end - start;

        // length is negative when the view is narrower than the knob diameter, and then nothing is
        // drawn. The order of the calls sets the stacking, so the knob is painted last, on top.
        if (length >= 0) {
            DrawBackGroud(canvas, w, h, start, end, length, scale);
            DrawProgressBar(canvas, w, h, start, end, length, scale);
            DrawCenterCircle(canvas, w, h, start, end, length, scale);
            DrawSlider(canvas, w, h, start, end, length, scale);
        }
    }

    private void DrawBackGroud(Canvas canvas, int width, int height, int start, int end, int length, float scale) {
        Paint bgPaint = new Paint();
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setStrokeWidth(1f);
        bgPaint.setStyle(Paint.Style.FILL);
        // The track is 3dp tall, centred vertically and inset 1dp on each side; a corner radius
        // equal to its height gives round ends.
        final int l = 0 + (int) Utils.dp2px(getContext(), 1f);
        final int t = (int) ((height / 2f) - Utils.dp2px(getContext(), 1.5f));
        final int r = width - (int) Utils.dp2px(getContext(), 1f);
        final int b = (int) ((height / 2f) + Utils.dp2px(getContext(), 1.5f));
        final RectF rectF = new RectF(l, t, r, b);
        float d = b - t;
        canvas.drawRoundRect(rectF, d, d, bgPaint);
    }

    private void DrawCenterCircle(Canvas canvas, int width, int height, int start, int end, int length, float scale) {
        // Places a 2.5dp dot at the horizontal middle, above the track line: cY = h/2 - radius +
        // 2.5dp + 2dp.
        final float step = Utils.dp2px(getContext(), 2.5f);
        final float cX = width / 2;
        final float cY = (height / 2) - radius + step + (Utils.dp2px(getContext(), 2.0f));
        Paint bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setStrokeWidth(1f);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cX, cY, Utils.dp2px(getContext(), 2.5f), bgPaint);
    }

    private void DrawProgressBar(Canvas canvas, int width, int height, int start, int end, int length, float scale) {
        final int l = 0 + (int) Utils.dp2px(getContext(), 1f);
        final int t = (int) ((height / 2f) - Utils.dp2px(getContext(), 1.5f));
        final int b = (int) ((height / 2f) + Utils.dp2px(getContext(), 1.5f));

        // The gradient spans the whole width rather than only the filled part, so the colour at
        // the fill end depends on how far the bar is filled.
        LinearGradient mShader =
                new LinearGradient(l, height / 2, width, height / 2, Color.parseColor("#61BFFA"), Color.parseColor("#1C58F7"), Shader.TileMode.CLAMP);
        Paint bgPaint = new Paint();
        bgPaint.setShader(mShader);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(1f);
        bgPaint.setStyle(Paint.Style.FILL);
        // The fill ends at the knob centre: start 20, length 260 and scale 0.5 give r = 150.
        final int r = (int) (1f * (start + (length * 1f) * scale));
        final RectF rectF = new RectF(l, t, r, b);
        float d = b - t;
        canvas.drawRoundRect(rectF, d, d, bgPaint);
    }

    private void DrawSlider(Canvas canvas, int width, int height, int start, int end, int length, float scale) {
        final int cX;
        // At a scale of exactly 1 the knob is placed at end directly instead of being computed.
        if (scale != 1f) {
            cX = (int) (start + (length * 1f) * scale);
        } else {
            cX = end;
        }

        final int cY = (int) (height / 2f);
        Paint bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#ffffff"));
        bgPaint.setStrokeWidth(1f);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cX, cY, radius, bgPaint);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // This stops a parent such as a scrolling container from taking over the drag; the
                // up and cancel branches release the lock again.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                activeDrawProgress(ev);
                if (onSeekListener != null) {
                    onSeekListener.onActiveSeekChange(this, scale);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
                activeDrawProgress(ev);
                if (onSeekListener != null) {
                    onSeekListener.onActiveSeekChange(this, scale);
                }
                break;

            case MotionEvent.ACTION_UP:
                activeDrawProgress(ev);
                this.getParent().requestDisallowInterceptTouchEvent(false);
                if (onSeekListener != null) {
                    onSeekListener.onActiveFinish(this, scale);
                }
                break;

            case MotionEvent.ACTION_CANCEL: {
                activeDrawProgress(ev);
                this.getParent().requestDisallowInterceptTouchEvent(false);
                if (onSeekListener != null) {
                    onSeekListener.onActiveFinish(this, scale);
                }
                break;
            }
        }
        // Passing the event on still reaches onTouchEvent, whose true return keeps later events of
        // the gesture arriving.
        return super.dispatchTouchEvent(ev);
    }

    private void activeDrawProgress(MotionEvent event) {
        //检查尺寸是否有效
        if (
                w < 0
                        || h < 0
                        || end <= start
                        || length == 0
        ) {
            return;
        }
        int lastX = (int) ((int) event.getX() + 0.50);
        // The touch x is clamped into [start, end], so a drag past either end pins the knob there.
        if (lastX < start) {
            lastX = start;
        }
        if (lastX > end) {
            lastX = end;
        }
        // For example, x = 150 with start 20 and length 260 gives (150 - 20) / 260 = 0.5; the
        // clamps after it keep s within 0 to 1.
        float s = (lastX - start) * 1f / (length * 1f);
        if (s < 0f) {
            s = 0f;
        }
        if (s > 1f) {
            s = 1f;
        }
        this.scale = s;
        // postInvalidate schedules the redraw and can also be called from a non-UI thread.
        postInvalidate();
    }



    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Sets scale to prog/max, clamped to 0..1: max 100 and prog 150 give 1, and a max or prog of
     * zero or less gives 0. No listener is notified.
     */
    public void setMaxAndProg(float max, float prog) {
        if (max > 0 && prog > 0) {
            this.scale = prog / max;
            this.scale = this.scale > 1f ? 1f : this.scale;
            this.scale = this.scale < 0f ? 0f : this.scale;
        } else {
            this.scale = 0f;
        }
        postInvalidate();
    }
}
