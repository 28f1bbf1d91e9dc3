/*
 * Forces a FrameLayout to measure as a square and passes every size change on to one registered
 * SizeChangedNotifier.Listener.
 */
package com.calvonor.multimediacore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SquareFrameLayout extends FrameLayout implements SizeChangedNotifier {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Listener listener;

    public SquareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 18451, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }

        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both spec sizes 0, as with UNSPECIFIED and no hint: measure normally, then cut the
        // longer side to the shorter, so 200 by 120 becomes 120 by 120.
        if (specWidth == 0 && specHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
            return;
        }

        // Both sizes known: take the smaller, so 400 by 300 gives 300; only one known: take it, so
        // 0 by 500 gives 500. This view and its children are then measured at exactly that size.
        int size = specWidth != 0 && specHeight != 0
                ? Math.min(specWidth, specHeight) : Math.max(specWidth, specHeight);
        int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 18452, new Class[]{int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }

        super.onSizeChanged(w, h, oldw, oldh);
        // Only one listener is held; setOnSizeChangedListener replaces it, and null silences
        // notifications.
        if (listener != null) {
            listener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }

    @Override
    public void setOnSizeChangedListener(Listener listener) {
        this.listener = listener;
    }
}
