/*
 * Draws a row of count equal circles centred in the view, filling the one at currentIndex with
 * selectedColor and the rest with unselectedColor. The constructor reads sizes and colours from
 * styled XML attributes. setSeletion, next, previous and setCount change that state and call
 * invalidate so that onDraw repaints. onMeasure asks for just enough width for the circles, gaps
 * and padding, and a height of one diameter plus padding, unless the parent fixes the size. When
 * PatchProxy reports a call as supported, a guarded method returns early, or returns the proxy's
 * result, without running its own body.
 */
package com.calvonor.mainapp.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class FlowIndicator extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Number of dots drawn; onDraw and measureWidth read it, and next and previous wrap within 0
     * to count - 1.
     */
    public int count;
    /**
     * No method checks this index's range, so a value outside 0 to count - 1 makes onDraw
     * highlight no dot.
     */
    public int currentIndex = 0;
    /**
     * Spacing and radius are in pixels, as returned by TypedArray.getDimension.
     */
    public float spacing;
    public float radius;
    public int unselectedColor;
    public int selectedColor;

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowIndicator);
        // Attributes are read by index into the styleable array. The defaults apply when the XML
        // leaves an attribute out: 4 dots, with radius and spacing of 9 pixels.
        count = typedArray.getInteger(0, 4);//数量
        spacing = typedArray.getDimension(5, 9);//间距
        radius = typedArray.getDimension(2, 9);//半径
        unselectedColor = typedArray.getColor(1, Color.TRANSPARENT);
        selectedColor = typedArray.getColor(3, 16776967);
        attrs.getAttributeCount();

        // recycle must come after the last read from the TypedArray.
        typedArray.recycle();
    }

    /**
     * 点位和选定点位
     */
    public void setSeletion(final int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 15538, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The index is stored as given, with no clamping, and invalidate redraws without a new
        // measure.
        this.currentIndex = index;
        invalidate();
    }

    /**
     * 选中点位+号
     */
    public void next() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15540, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Wraps forward: with count 4, the index steps 0, 1, 2, 3 and then back to 0.
        if (currentIndex < count - 1)
            currentIndex++;
        else
            currentIndex = 0;
        invalidate();
    }

    /**
     * 选中点位-号
     */
    public void previous() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15541, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Wraps backward: with count 4, index 0 becomes 3.
        if (currentIndex > 0)
            currentIndex--;
        else
            currentIndex = count - 1;
        invalidate();
    }

    /**
     * 点的个数
     */
    public int getCount() {
        return count;
    }

    /**
     * 点的个数
     */
    public void setCount(final int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 15539, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Only invalidate is called, so the new count is drawn at once, but measureWidth
        // recomputes the wanted width only on the next layout pass; currentIndex is left as it
        // was.
        this.count = count;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(final Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15542, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        // A new Paint is created on every draw; the SuppressLint annotation above silences the
        // lint check for that.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        float totalW = this.getWidth();
        int totalH = this.getHeight();
        // Left offset that centres the row: the view width minus all diameters and gaps, halved.
        // With width 200, count 4, radius 9 and spacing 9, the row takes 72 + 27 = 99, so xMargin
        // is 50.5.
        float xMargin = (totalW - (2 * radius * count + spacing * (count - 1))) / 2;

        for (int i = 0; i < count; i++) {
            if (i == currentIndex) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unselectedColor);
            }
            // The centre x of dot i is xMargin + left padding + radius + i * (diameter + spacing).
            // Continuing the example with no padding gives 59.5, 86.5, 113.5 and 140.5. totalH / 2
            // is integer division, so a 19-pixel height centres at 9.
            canvas.drawCircle(xMargin + getPaddingLeft() + radius + (radius * 2 + spacing) * i, totalH / 2, radius, paint);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15543, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureWidth(final int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15544, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }

        int width = 0;
        final int specMode = MeasureSpec.getMode(size);
        int specSize = MeasureSpec.getSize(size);

        if (specMode == MeasureSpec.EXACTLY) {
            width = specSize;
        } else {
            // This desired width is used for UNSPECIFIED and, capped at specSize, for AT_MOST. The
            // +1 makes up for the int cast dropping the fraction. For example, count 4, radius 9
            // and no padding give 72 + 27 + 1 = 100 when spacing is 9.
            width = (int) (getPaddingLeft() + getPaddingRight() + 2 * count * radius + (count - 1) * spacing + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, specSize);
            }
        }

        return width;
    }

    private int measureHeight(final int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15545, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }

        int height = 0;
        final int specMode = MeasureSpec.getMode(size);
        final int specSize = MeasureSpec.getSize(size);

        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            // One diameter plus vertical padding, plus 1 for the truncating cast. Radius 9 with no
            // padding gives 19, capped by specSize under AT_MOST.
            height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, specSize);
            }
        }

        return height;
    }
}
