/*
 * Draws a rounded bar along the bottom edge of this view whose ends move between the current and
 * the next title as the pager scrolls. The title views come from onPositionDataProvide and must
 * arrive before scroll events, since any position outside the stored list is ignored.
 * onPageSelected is treated as a scroll with zero offset. The bar is filled with a single solid
 * colour, or with a horizontal gradient over the bar alone when two or more colours are set.
 */
package com.calvonor.mainapp.frame.view.pageindicator.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line under the selected title, filled with the given colours as a left-to-right gradient, that
 * slides with the pager. Mode 0 spans the whole title, mode 1 only its content (without padding).
 */
public class HomeLinearGradientPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<View> mTitleViews = new ArrayList<>();
    /**
     * Empty until setColors is called, and nothing is drawn while it is empty.
     */
    private int[] mColors = new int[0];
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;

    public HomeLinearGradientPagerIndicator(Context context) {
        super(context);
        // 3 dp in pixels.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(int... colors) {
        mColors = colors == null ? new int[0] : colors;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * Takes pixels, not dp.
     */
    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitleViews.clear();
        // The views are copied, so the navigator clearing its own list in a rebuild does not empty
        // this one.
        mTitleViews.addAll(titleViews);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= mTitleViews.size()) {
            return;
        }
        View current = mTitleViews.get(position);
        // The last title has no next one and moves toward itself, so the bar stays put.
        View next = position + 1 < mTitleViews.size() ? mTitleViews.get(position + 1) : current;
        // Moves each end linearly with the offset: a current title at 0..100 and a next at
        // 100..260, at offset 0.5, give a bar from 50 to 180.
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        // The bar's top sits one line height above this view's bottom edge.
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(View view) {
        // In wrap-content mode the title's padding is left out, so the bar spans only its text
        // area.
        return mMode == MODE_WRAP_CONTENT ? view.getLeft() + view.getPaddingLeft() : view.getLeft();
    }

    private float right(View view) {
        return mMode == MODE_WRAP_CONTENT ? view.getRight() - view.getPaddingRight() : view.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first scroll or selection the rectangle is empty and nothing is drawn.
        if (mLineRect.isEmpty() || mColors.length == 0) {
            return;
        }
        if (mColors.length == 1) {
            mPaint.setShader(null);
            mPaint.setColor(mColors[0]);
        } else {
            // The shader is rebuilt on every draw because the bar moves; with null positions the
            // colours are spread evenly along it.
            mPaint.setShader(new LinearGradient(mLineRect.left, 0, mLineRect.right, 0, mColors, null, Shader.TileMode.CLAMP));
        }
        // A radius of half the height gives the bar round ends.
        float radius = mLineHeight / 2;
        canvas.drawRoundRect(mLineRect, radius, radius, mPaint);
    }
}
