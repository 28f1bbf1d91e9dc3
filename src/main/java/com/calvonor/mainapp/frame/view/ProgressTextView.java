/*
 * Draws one text label whose horizontal position follows a progress value on a scale of 0 to max,
 * kept inside the view's width. A pre-draw listener registered in the constructor copies the
 * measured size into viewWidth and viewHeight. The same listener builds a new Paint from textColor
 * and textSize and recomputes scale as pixels per progress unit. onDraw therefore relies on that
 * listener having run first. setProgressText stores progress and text and invalidates to trigger
 * the next pass.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ProgressTextView extends View {
    public static final String TAG = ProgressTextView.class.getSimpleName();
    public static ChangeQuickRedirect changeQuickRedirect;
    public int viewWidth;
    public int viewHeight;
    /**
     * This black default applies only when no attributes are supplied; when attributes are read, a
     * missing colour defaults to white instead.
     */
    public int textColor = Color.BLACK;
    public int progress = 0;
    public String text = "";
    public int max = 100;
    public int textSize = 32;
    public Paint paint;
    /**
     * Pixels per progress unit, viewWidth / max; for example, 400px / 100 gives 4.0. It is
     * refreshed before every draw.
     */
    public double scale;

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context != null && attrs != null) {
            // Attributes are read by index (0 colour, 1 size), so the indices follow the attribute
            // order of the ProgressTextView styleable.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressTextView);
            if (typedArray != null) {
                textColor = typedArray.getColor(0, Color.WHITE);
                textSize = typedArray.getDimensionPixelSize(1, textSize);
                typedArray.recycle();
            }
        }

        observePreDraw();
    }

    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15770, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A new Paint is built on every pre-draw pass, so later changes to textSize or textColor
        // take effect. paint stays null until the first pass.
        this.paint = new Paint();
        this.paint.setTextSize(this.textSize);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setColor(this.textColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15771, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        drawProgressText(canvas);
        super.onDraw(canvas);
    }

    private void drawProgressText(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15772, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // startX is the progress in pixels: progress 50 at scale 4 gives 200. The paint centres
        // text, so drawing at endX = startX - halfText puts the label's right edge at startX;
        // rightX is that edge.
        float startX = (float) (this.progress * this.scale);
        float halfText = this.paint.measureText(this.text) / 2.0f;
        float endX = startX - halfText;
        float rightX = endX + halfText;
        // If the right edge passes the width, the label shifts left by the excess. With width 400
        // and startX 420, endX drops by 20.
        if (rightX > this.viewWidth) {
            endX -= rightX - this.viewWidth;
        }
        // The left clamp runs last and wins, raising endX to halfText so the left edge sits at 0.
        // For example, progress 0 with a 60px label is drawn centred at 30.
        if (endX < halfText) {
            endX += halfText - endX;
        }
        canvas.translate(0.0f, 0.0f);
        // The baseline is half the view height plus half the text size, each halved with integer
        // division.
        canvas.drawText(this.text, endX, (float) ((this.viewHeight / 2) + (this.textSize / 2)), this.paint);
    }

    public void setProgressText(int progress, String text) {
        if (PatchProxy.proxy(new Object[]{new Integer(progress), text}, this, changeQuickRedirect, false, 15773, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.progress = progress;
        this.text = text;
        // Only invalidates; the pixel position is computed from scale at draw time.
        invalidate();
    }

    public static int setViewWidth(ProgressTextView view, int width) {
        view.viewWidth = width;
        return width;
    }

    public static int setViewHeight(ProgressTextView view, int height) {
        view.viewHeight = height;
        return height;
    }

    private void updateScale() {
        this.scale = ((double) this.viewWidth) / this.max;
    }

    private void observePreDraw() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener is never removed, so it runs before every draw of the view tree, not just
        // the first.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onPreDraw() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15776, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                ProgressTextView heightView = ProgressTextView.this;
                ProgressTextView.setViewHeight(heightView, heightView.getMeasuredHeight());
                ProgressTextView widthView = ProgressTextView.this;
                ProgressTextView.setViewWidth(widthView, widthView.getMeasuredWidth());
                resetPaint(ProgressTextView.this);
                refreshScale(ProgressTextView.this);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    public static void resetPaint(ProgressTextView progressTextView) {
        if (PatchProxy.proxy(new Object[]{progressTextView}, null, changeQuickRedirect, true, 15774, new Class[]{ProgressTextView.class}, Void.TYPE).isSupported) {
            return;
        }

        progressTextView.initPaint();
    }

    public static void refreshScale(ProgressTextView progressTextView) {
        if (PatchProxy.proxy(new Object[]{progressTextView}, null, changeQuickRedirect, true, 15775, new Class[]{ProgressTextView.class}, Void.TYPE).isSupported) {
            return;
        }

        progressTextView.updateScale();
    }
}
