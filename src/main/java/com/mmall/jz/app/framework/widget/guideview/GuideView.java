package com.mmall.jz.app.framework.widget.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * A dimmed full-screen layer (added to the window's decor view) with a hole over the highlighted
 * view (a rectangle, rounded for
 * SHAPE_RECT_RADIUS); hiding it (GONE) tells the dismiss listener.
 */
public class GuideView extends FrameLayout {
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int maskAlpha = 0x99;
    public int shapeType = GuideViewHelper.SHAPE_RECT;
    public ViewInfo viewInfo;
    public OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opacity of the dimming, 0 to 255 (the view's own alpha is left as it is).
     */
    public void setAlpha(int alpha) {
        this.maskAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
        invalidate();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        boolean dismissing = visibility == GONE && getVisibility() != GONE;
        super.setVisibility(visibility);
        if (dismissing && onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(maskAlpha, 0, 0, 0));
        if (viewInfo != null) {
            // The target's screen position and size, widened by the helper's spacing.
            RectF hole = new RectF(viewInfo.offsetX - viewInfo.left, viewInfo.offsetY - viewInfo.top,
                    viewInfo.offsetX + viewInfo.width + viewInfo.right, viewInfo.offsetY + viewInfo.height + viewInfo.bottom);
            if (shapeType == GuideViewHelper.SHAPE_RECT_RADIUS) {
                canvas.drawRoundRect(hole, viewInfo.radius, viewInfo.radius, clearPaint);
            } else {
                canvas.drawRect(hole, clearPaint);
            }
        }
        super.onDraw(canvas);
    }
}
