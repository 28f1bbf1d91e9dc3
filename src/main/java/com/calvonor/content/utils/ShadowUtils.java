/*
 * Puts a rounded, shadowed background on a view. setShadow reads the view's current fill color,
 * switches the view to a software layer and installs a ShadowDrawable built from a Config. Config
 * is a fluent builder for shadow color, corner radius and blur radius. ShadowDrawable insets its
 * rounded rectangle by the blur radius on every side and draws it with a paint that carries the
 * shadow layer.
 */
package com.calvonor.content.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a rounded background that casts a soft shadow around it.
 */
public class ShadowUtils {

    /**
     * Does nothing when either argument is null. The fill color comes from a plain color
     * background, or from a ShadowDrawable left by an earlier call, so calling it twice keeps the
     * color; any other background, or none, falls back to white.
     */
    public static void setShadow(View view, Config config) {
        if (view == null || config == null) {
            return;
        }
        int fillColor = Color.WHITE;
        if (view.getBackground() instanceof ColorDrawable) {
            fillColor = ((ColorDrawable) view.getBackground()).getColor();
        } else if (view.getBackground() instanceof ShadowDrawable) {
            fillColor = ((ShadowDrawable) view.getBackground()).fillColor;
        }
        // Shadow layers are drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(config, fillColor));
    }

    public static class Config {
        /**
         * Defaults: this shadow color, and 0 for both radii, which gives square corners and no
         * shadow, because Paint removes a shadow layer whose radius is 0.
         */
        private int shadowColor = 0x33000000;
        private float radius;
        private float shadowRadius;

        public Config setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        /**
         * Corner radius of the background, in pixels.
         */
        public Config setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Blur radius of the shadow, in pixels.
         */
        public Config setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }
    }

    /**
     * Fills a rounded rectangle in fillColor with the shadow around it; fillColor stays readable
     * so setShadow can carry it over.
     */
    private static class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final float radius;
        private final float shadowRadius;
        final int fillColor;

        ShadowDrawable(Config config, int fillColor) {
            this.radius = config.radius;
            this.shadowRadius = config.shadowRadius;
            this.fillColor = fillColor;
            paint.setColor(fillColor);
            // An offset of 0, 0 spreads the shadow evenly on all four sides.
            paint.setShadowLayer(config.shadowRadius, 0, 0, config.shadowColor);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // Example: bounds 0,0,100,60 with shadowRadius 8 give a rectangle from 8,8 to 92,52,
            // which leaves an 8-pixel band on each side for the blur.
            super.onBoundsChange(bounds);
            // The shadow needs room inside the bounds to show.
            rect.set(bounds.left + shadowRadius, bounds.top + shadowRadius,
                    bounds.right - shadowRadius, bounds.bottom - shadowRadius);
        }

        @Override
        public void draw(Canvas canvas) {
            // The same radius for x and y makes each corner a circular arc.
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the shadow and the rounded corners leave pixels
            // partly or fully clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
