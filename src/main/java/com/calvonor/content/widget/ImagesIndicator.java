/*
 * Draws a row of page dots for a pager and animates the selection as pages scroll. bindViewPager
 * or bindViewPager2 reads the page count and registers a scroll callback. That callback goes
 * through dispatchPageScrolled into updatePosition, which turns each report into the current and
 * target page, a direction, a row shift, edge-dot insets and a cross-fade alpha, then requests a
 * redraw. onDraw only reads those fields. With at most displayCount pages the dots sit in a plain
 * row. With more, only the window startIndex..endIndex is full size, its neighbours are small, and
 * the window slides to follow the selection.
 */
package com.calvonor.content.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.widget_core.R;

public class ImagesIndicator extends View {

    /**
     * Read by each PatchProxy.proxy guard here; a supported call returns before the method body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int startIndex;//显示的第一个点下标
    public int endIndex;//显示的最后一个点下标

    /**
     * Forced to at least 4; with more pages than this, displayCount - 2 dots are full size and one
     * small dot shows on each side where a page exists.
     */
    public int displayCount;//显示的点的个数
    public int selectColor;//选中状态颜色
    public int unselectColor;//未选中状态颜色
    public float diameter;//圆点直径
    public float diameterSmall;//中间小点直径
    public float space;//圆点间距

    public int count = 0;//资源总数
    public int position = 0;//当前的选中状态

    /**
     * Equals position at rest; during a scroll it is the neighbouring page being scrolled toward.
     */
    public int targetPosition = 0;//下一个位置

    /**
     * Alpha of the selected dot; the target dot uses 255 minus this, so the two cross-fade.
     */
    public int alpha = 255;//透明度

    public float offsetX = 0;//整体框架偏移量
    /**
     * Both are insets on each side of a dot: 0 draws a full dot, (diameter - diameterSmall) / 2
     * draws one of diameterSmall.
     */
    public float edgeOffset = 0;//首尾点大小变化偏移量
    public float smallOffset = 0;//小点大小变化偏移量

    public int direction = 0;//-1表示向前滑动，1表示向后滑动
    /**
     * setColor replaces the paint's alpha, so every draw below sets the color first and the alpha
     * after.
     */
    public Paint paint;
    public RectF rect;

    public ImagesIndicator(Context context) {
        this(context, null);
    }

    public ImagesIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagesIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 8375, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        int _selectColor = Color.parseColor("#4C8BF5");
        int _unselectColor = Color.parseColor("#C2C2C2");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImagesIndicator);
        int _displayCount = typedArray.getInteger(R.styleable.ImagesIndicator_iiDisplayCount, 5);
        _selectColor = typedArray.getColor(R.styleable.ImagesIndicator_iiSelectColor, _selectColor);
        _unselectColor = typedArray.getColor(R.styleable.ImagesIndicator_iiUnSelectColor, _unselectColor);
        // getDimension returns these defaults unconverted, so they are raw pixels.
        float _diameter = typedArray.getDimension(R.styleable.ImagesIndicator_iiDiameter, 15);
        float _diameterSmall = typedArray.getDimension(R.styleable.ImagesIndicator_iiDiameterSmall, 9);
        float _space = typedArray.getDimension(R.styleable.ImagesIndicator_iiSpace, 9);
        typedArray.recycle();

        // Example: a configured 3 becomes 4, giving a window of indices 0 to 1.
        displayCount = _displayCount > 3 ? _displayCount : 4;
        selectColor = _selectColor;
        unselectColor = _unselectColor;
        diameter = _diameter;
        diameterSmall = _diameterSmall;
        space = _space;

        startIndex = 0;
        // The window spans displayCount - 2 full dots; with the default 5 that is indices 0 to 2.
        endIndex = displayCount - 3;
    }

    /**
     * 绑定viewpager
     *
     * @param viewPager
     */
    public void bindViewPager(ViewPager viewPager) {
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 8378, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Read once at bind time; with no adapter it is 0 and onMeasure gives zero width.
        // requestLayout runs because the width depends on count.
        this.count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 8382, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                dispatchPageScrolled(ImagesIndicator.this, position, positionOffset);
            }
        });
        requestLayout();
    }


    /**
     * 绑定viewpager2
     *
     * @param viewPager
     */
    public void bindViewPager2(ViewPager2 viewPager) {
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 8379, new Class[]{ViewPager2.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same as bindViewPager, with getItemCount for the page count.
        this.count = viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 8383, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                dispatchPageScrolled(ImagesIndicator.this, position, positionOffset);
            }
        });
        requestLayout();
    }


    /**
     * 分发滑动状态
     *
     * @param imagesIndicator
     * @param position
     * @param positionOffset
     */
    public static void dispatchPageScrolled(ImagesIndicator imagesIndicator, int position, float positionOffset) {
        if (PatchProxy.proxy(new Object[]{imagesIndicator, new Integer(position), new Float(positionOffset)}, null, changeQuickRedirect, true, 8381, new Class[]{ImagesIndicator.class, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both pager callbacks reach the private updatePosition through this static entry.
        imagesIndicator.updatePosition(position, positionOffset);
    }


    /**
     * 更新绘制位置
     *
     * @param position
     * @param positionOffset
     */
    private void updatePosition(int position, float positionOffset) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset)}, this, changeQuickRedirect, false, 8380, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The pager reports the page left of the scroll: forward from 3 gives position 3 with a
        // rising offset, back from 3 gives 2 with a falling offset. this.position keeps the
        // starting page. It moves up at once, resets at rest (offset 0), and becomes position + 1
        // when a report skips more than one page backward.
        if (position > this.position || positionOffset == 0) {
            this.position = position;
        } else if (position < this.position - 1 && positionOffset > 0) {
            this.position = position + 1;
        }

        if (positionOffset == 0) {
            targetPosition = this.position;
        } else {
            // Equal means a forward scroll, so the target is the next page; otherwise it is the
            // previous one.
            if (this.position == position) {//向前滑动过程中
                targetPosition = this.position + 1;
            } else {
                targetPosition = this.position - 1;
            }
        }
        // Forward from 3: target 4, direction -1. Back from 3: target 2, direction 1. At rest:
        // direction 0.
        direction = Integer.compare(this.position, targetPosition);


        // The window shifts just far enough to hold the selected page.
        if (this.position > endIndex) {
            // With displayCount 5 (window 0 to 2), selecting page 3 shifts the window to 1 to 3;
            // its width never changes.
            startIndex += this.position - endIndex;
            endIndex = this.position;
        } else if (this.position < startIndex) {
            endIndex -= startIndex - this.position;
            startIndex = this.position;
        }
        // While the target is inside the window the row stays put. Otherwise it slides one step of
        // diameter + space with the scroll, left going forward and right going back. With diameter
        // 15 and space 9, forward at offset 0.5 gives offsetX -12.
        if (targetPosition >= startIndex && targetPosition <= endIndex) {
            offsetX = 0;
        } else {
            if (this.position == position) {//向前滑动过程中
                offsetX = (diameter + space) * (-positionOffset);
            } else {
                offsetX = (diameter + space) * (1 - positionOffset);
            }
        }

        // As offset rises, edgeOffset grows from 0 to half the size gap and smallOffset falls by
        // the same amount. With diameters 15 and 9 at offset 0.25 they are 0.75 and 2.25.
        edgeOffset = targetPosition < startIndex || targetPosition > endIndex ? (diameter - diameterSmall) * positionOffset / 2 : 0;
        smallOffset = (diameter - diameterSmall) / 2 - edgeOffset;
        // Backward the offset falls toward 0, so offset * 255 fades the dot just as 1 - offset
        // does going forward. Forward at 0.25 gives 191.
        alpha = this.position == position ? (int) ((1 - positionOffset) * 255) : (int) (positionOffset * 255);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 8377, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (canvas == null) return;
        // Without a window, dot i sits at i * (diameter + space).
        if (count <= displayCount) {
            for (int i = 0; i < count; i++) {
                float itemOffsetX = i * (diameter + space);
                rect.set(itemOffsetX, 0, itemOffsetX + diameter, diameter);
                paint.setColor(unselectColor);
                canvas.drawRoundRect(rect, diameter, diameter, paint);
            }

            float selectOffsetX = position * (diameter + space);
            rect.set(selectOffsetX, 0, selectOffsetX + diameter, diameter);
            paint.setColor(selectColor);
            paint.setAlpha(alpha);
            canvas.drawRoundRect(rect, diameter, diameter, paint);

            if (targetPosition != position) {
                float targetOffsetX = targetPosition * (diameter + space);
                rect.set(targetOffsetX, 0, targetOffsetX + diameter, diameter);
                paint.setColor(selectColor);
                paint.setAlpha(255 - alpha);
                canvas.drawRoundRect(rect, diameter, diameter, paint);
            }
        } else {
            // Page index takes slot index - startIndex + 2, so startIndex is slot 2. Slots 0 and 1
            // and the two past endIndex hold the dots fading in and out at the edges, matching the
            // displayCount + 2 slots from onMeasure.
            for (int index = 0; index < count; index++) {
                float size;

                // During an edge scroll, edgeOffset sizes the dot at the window's left edge and
                // smallOffset the one at its right edge. Dots inside get 0, and the rest get the
                // full gap, which draws them at diameterSmall.
                if (index == startIndex && position == endIndex) {//边缘变大的点
                    size = edgeOffset;
                } else if (index == startIndex && position == startIndex && direction == -1) {//边缘变大的点
                    size = edgeOffset;
                } else if (index == startIndex - 1 && position == startIndex && direction == 1) {//边缘变大的点
                    size = edgeOffset;
                } else if ((index == endIndex + 1 && position == endIndex) ||
                        (index == endIndex && position == startIndex && direction == 1)) {//边缘变大的点
                    size = smallOffset;
                } else if (index >= startIndex && index <= endIndex) {//正常大小的点
                    size = 0;
                } else {//变小的点
                    size = (diameter - diameterSmall) / 2;
                }

                float unselectOffsetX = offsetX + size + (diameter + space) * (index - startIndex + 2);
                // Insetting by size on all sides keeps the dot centred: size 3 with diameter 15
                // spans 3 to 12 vertically.
                rect.set(unselectOffsetX, size, unselectOffsetX + diameter - 2 * size, size + diameter - 2 * size);

                paint.setColor(unselectColor);
                // Scrolling forward at the right end fades out the dot left of the window and
                // fades in the one two past endIndex; backward at the left end mirrors this. Dots
                // further out are drawn with alpha 0.
                if (index == startIndex - 1 && position == endIndex && direction == -1) {
                    paint.setAlpha(alpha);
                } else if (index == endIndex + 1 && position == startIndex && direction == 1) {
                    paint.setAlpha(alpha);
                } else if (index == endIndex + 2 && position == endIndex && direction == -1) {
                    paint.setAlpha(255 - alpha);
                } else if (index == startIndex - 2 && position == startIndex && direction == 1) {
                    paint.setAlpha(255 - alpha);
                } else if (index >= startIndex - 1 && index <= endIndex + 1) {
                    paint.setAlpha(255);
                } else {
                    paint.setAlpha(0);
                }

                canvas.drawRoundRect(rect, diameter, diameter, paint);
            }

            // The selected dot is never inset; only its slot moves with offsetX.
            float selectOffsetX = offsetX + (diameter + space) * (position - startIndex + 2);
            rect.set(selectOffsetX, 0, selectOffsetX + diameter, diameter);
            paint.setColor(selectColor);
            paint.setAlpha(alpha);
            canvas.drawRoundRect(rect, diameter, diameter, paint);

            // Drawn over its unselected dot with the remaining alpha, and sized like that
            // neighbour when just outside the window.
            if (targetPosition != position) {

                float size = 0;
                if (targetPosition == startIndex - 1) {
                    size = edgeOffset;
                } else if (targetPosition == endIndex + 1) {
                    size = smallOffset;
                }

                float targetOffsetX = offsetX + size + (diameter + space) * (targetPosition - startIndex + 2);
                rect.set(targetOffsetX, size, targetOffsetX + diameter - 2 * size, diameter - size);
                paint.setColor(selectColor);
                paint.setAlpha(255 - alpha);
                canvas.drawRoundRect(rect, diameter, diameter, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 8376, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int width, height;
        // Three pages at diameter 15 and space 9 give 63. With more pages than displayCount the
        // width covers displayCount + 2 slots, 7 * 15 + 6 * 9 = 159 for the default 5.
        if (count == 0) {
            width = 0;
        } else {
            width = (int) (count <= displayCount ?
                    count * diameter + space * (count - 1) :
                    (displayCount + 2) * diameter + space * (displayCount + 1));
        }
        // Rounds the diameter up: 15.5 gives 16, 15.0 gives 15.
        height = (int) diameter + (diameter > (int) diameter ? 1 : 0);
        setMeasuredDimension(width, height);
    }
}
