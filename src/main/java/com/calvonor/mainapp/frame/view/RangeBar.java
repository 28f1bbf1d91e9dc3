/*
 * A two-thumb range selector drawn on a horizontal track. Thumb pixel positions map to integer
 * values between min and max, which are read from XML attributes. onSizeChanged sets the geometry
 * (vertical centre, side margin progressLeft, default bar height and thumb radius) and puts the
 * thumbs at both ends; onMeasure derives label height from the text paint. On ACTION_DOWN,
 * selectThumbAt picks a thumb using the bounds stored by the last onDraw. ACTION_MOVE then clamps
 * x into the track and snaps the dragged thumb onto the other once their circles meet. Callers
 * read the result through getLeftProgress, getRightProgress or isChanged.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

public class RangeBar extends View {

    /**
     * Values held by activeThumb, naming which thumb, if any, the current drag moves.
     */
    public static final int STATE_UNSET = 0;
    public static final int STATE_NONE = 1;
    public static final int STATE_LEFT_THUMB = 2;
    public static final int STATE_RIGHT_THUMB = 3;

    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    /**
     * Vertical centre of track, line and thumbs; onSizeChanged sets it to the view height minus
     * one thumb radius.
     */
    public int centerY;

    public Paint basePaint;
    public Paint textPaint;
    public Paint bgPaint;
    public Paint linePaint;

    public int progressLeft; // 两边各预留40dp，刻度区占剩余宽度
    public int leftThumbX;  // 左滑块圆心x坐标
    public int rightThumbX; // 右滑块圆心x坐标
    public int textHeight;  // 滑块提示数值文本高度
    public int barHeight;   // 进度条高度
    public int thumbRadius; // 滑块半径
    public int textSize = 14;
    public int textColor = DEFAULT_TEXT_COLOR;

    public static final int DEFAULT_TEXT_SIZE = 14;
    public static final int DEFAULT_TEXT_COLOR = Color.BLACK;

    public Drawable trackDrawable; // 轨道
    public Drawable thumbDrawable; // 滑块

    /**
     * Filled by onDraw and read by selectThumbAt, so hit testing uses the thumb positions from the
     * last draw.
     */
    public Rect leftThumbBounds = new Rect();  // 包围左滑块的矩形
    public Rect rightThumbBounds = new Rect(); // 包围右滑块的矩形

    public int activeThumb = STATE_NONE;
    /**
     * Value range mapped onto the track; attribute defaults are 0 and 2000.
     */
    public int min, max;

    /**
     * Text placed before and after each label value; set to an empty string when the attribute is
     * missing.
     */
    public String prefix, suffix;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RangeBar(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RangeBar(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        readAttributes(context, attributeSet);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 15777, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        // Attributes are read by raw index, so each index must follow the attribute order of the
        // RangeBar styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeBar);

        // 字体大小
        textSize = typedArray.getDimensionPixelSize(8, spToPx(getContext(), DEFAULT_TEXT_SIZE));
        // 字体颜色
        textColor = typedArray.getColor(7, DEFAULT_TEXT_COLOR);

        trackDrawable = typedArray.getDrawable(5);
        thumbDrawable = typedArray.getDrawable(9);

        prefix = typedArray.getString(4);
        prefix = TextUtils.isEmpty(prefix) ? "" : prefix;
        suffix = typedArray.getString(0);
        suffix = TextUtils.isEmpty(suffix) ? "" : suffix;

        min = typedArray.getInteger(3, 0);
        max = typedArray.getInteger(2, 2000);

        // Zero means unspecified; onSizeChanged then derives the bar height and thumb radius from
        // the view height.
        barHeight = typedArray.getDimensionPixelSize(1, 0);
        thumbRadius = typedArray.getDimensionPixelSize(10, 0);

        int linecolor = typedArray.getColor(6, Color.BLUE);
        typedArray.recycle();

        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(linecolor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Missing drawables fall back to plain grey and yellow colour drawables, so onDraw's null
        // checks pass once this has run.
        if (trackDrawable == null) {
            trackDrawable = new ColorDrawable(Color.GRAY);
        }

        if (thumbDrawable == null) {
            thumbDrawable = new ColorDrawable(Color.YELLOW);
        }
    }

    public int spToPx(Context context, float sp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(sp)}, this, changeQuickRedirect, false, 15792, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // 14sp at a scaled density of 3 gives 42px, truncated.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        }
    }

    private String formatLabel(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 15783, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The label shows the value for a pixel x position. With empty prefix and suffix and the
        // default 0 to 2000 range, a thumb at the track midpoint prints 1000.
        return prefix + positionToValue(position) + suffix;
    }

    public int positionToValue(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 15784, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (getProgressRight() - getProgressLeft() == 0) {
            return 0;
        } else {
            int diff = max - min;
            // A linear mapping with integer truncation. With width 1000 and progressLeft 120 the
            // track spans 120 to 880, so x = 500 gives 0 + 2000 * 380 / 760 = 1000. The track ends
            // map exactly to min and max.
            return min + ((diff * (position - getProgressLeft())) / (getProgressRight() - getProgressLeft()));
        }
    }

    /**
     * Returns true when the dragged thumb's circle touches or crosses the other thumb's circle,
     * and onTouchEvent then snaps it onto the other thumb. With thumbRadius 20 and rightThumbX
     * 500, a left thumb at 459 stays (479 < 480) while one at 460 snaps to 500. Any other
     * activeThumb value gives true.
     */
    private boolean isWithinRange(int position) {
        boolean within = true;
        switch (activeThumb) {
            case STATE_LEFT_THUMB: {
                if (position + thumbRadius < rightThumbX - thumbRadius) within = false;
                break;
            }
            case STATE_RIGHT_THUMB: {
                // With leftThumbX 100 and radius 20, a right thumb at 141 stays (121 > 120), while
                // one at 140 snaps to 100.
                if ((position - thumbRadius) > (leftThumbX + thumbRadius)) within = false;
                break;
            }
        }
        return within;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15781, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // The request is repeated on every event, so a scrolling parent does not take over a thumb
        // drag.
        getParent().requestDisallowInterceptTouchEvent(true);

        return super.dispatchTouchEvent(ev);
    }


    public int getLeftProgress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15786, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        return positionToValue(getLeftThumbX());
    }

    public int getLeftThumbX() {
        return leftThumbX;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressRight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15789, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The right end mirrors progressLeft from the right edge, giving the track equal margins
        // on both sides.
        return getWidth() - getProgressLeft();
    }

    public int getRightProgress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15788, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return positionToValue(getRightThumbX());
    }

    public int getRightThumbX() {
        return rightThumbX;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15780, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (trackDrawable != null) {
            // The track fills the whole progress area, barHeight tall around centerY. The line
            // drawn over it marks the selected range, using the stroke width set in onSizeChanged.
            trackDrawable.setBounds(getProgressLeft(), centerY - barHeight / 2, getProgressRight(), centerY + barHeight / 2);
            trackDrawable.draw(canvas);
        }
        canvas.drawLine(leftThumbX, centerY, rightThumbX, centerY, linePaint);
        if (thumbDrawable != null) {
            // 绘制两个滑块
            leftThumbBounds.set(leftThumbX - thumbRadius,
                    centerY - thumbRadius,
                    leftThumbX + thumbRadius,
                    centerY + thumbRadius);
            rightThumbBounds.set(rightThumbX - thumbRadius,
                    centerY - thumbRadius,
                    rightThumbX + thumbRadius,
                    centerY + thumbRadius);
            // One drawable serves both thumbs; its bounds are moved between the two draw calls.
            thumbDrawable.setBounds(leftThumbBounds);
            thumbDrawable.draw(canvas);
            thumbDrawable.setBounds(rightThumbBounds);
            thumbDrawable.draw(canvas);
        }

        // 左边滑块提示文本
        int leftTextStartX = leftThumbX;
        // The baseline sits half a text line above the top of the thumb.
        int leftTextStartY = centerY - thumbRadius - textHeight / 2;
        String leftLabel = formatLabel(leftTextStartX);
        // halfText comes from the left label and is also used below to clamp the right label.
        float halfText = textPaint.measureText(leftLabel) / 2.0f; // 数值文本一半的宽
        // 在一个滑块激活时，防止提示文本被相交的滑块遮挡
        if (activeThumb == STATE_LEFT_THUMB) {
            leftTextStartY -= textHeight; // 将上移一格对提示数值进行防遮挡
            if (leftTextStartX + halfText >= rightThumbX) { // 防止左侧数值文本越过右滑块
                leftTextStartX = (int) (rightThumbX - halfText);
            }
        }

        canvas.drawText(leftLabel, leftTextStartX, leftTextStartY, textPaint);
        // 右边滑块提示文本
        if (leftThumbX != rightThumbX) {
            int rightTextStartX = rightThumbX;
            int rightTextStartY = centerY - thumbRadius - textHeight / 2;
            String rightLabel = formatLabel(rightTextStartX);
            if (activeThumb == STATE_RIGHT_THUMB) {
                rightTextStartY = rightTextStartY - textHeight;
                // The right label is kept at least halfText to the right of the left thumb, using
                // the left label's half width.
                if (rightTextStartX <= leftThumbX + halfText) {
                    rightTextStartX = (int) (leftThumbX + halfText);
                }
            }
            canvas.drawText(rightLabel, rightTextStartX, rightTextStartY, textPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15778, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // textHeight is the font's ascent-to-descent height, rounded up; onDraw uses it to place
        // labels and to lift the active one.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 15779, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // For a height of 140 with no size attributes: barHeight 20, thumbRadius 40, centerY 100.
        // The zero checks only fill unset values, so later size changes keep the first derived
        // sizes.
        if (barHeight == 0) {
            barHeight = h / 7;
        }
        if (thumbRadius == 0) {
            thumbRadius = barHeight * 2;
        }
        linePaint.setStrokeWidth(barHeight);
        centerY = h - thumbRadius; // 底部预留一个滑块半径的空间
        String maxLabel = prefix + max + suffix;
        float maxTextWidth = textPaint.measureText(maxLabel);
        progressLeft = DeviceUtil.dip2px(context, 40.0F);
        // A size change puts both thumbs back at the track ends, discarding any earlier selection.
        this.leftThumbX = getProgressLeft();
        this.rightThumbX = getProgressRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15782, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // getAction is compared unmasked, so only these three plain actions are handled. Every
        // event is reported as consumed, except a move with no active thumb, which goes to the
        // superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {    // 监听按下动作
                selectThumbAt(event);
                break;
            }

            case MotionEvent.ACTION_UP: {    // 监听松开动作
                // Clearing the selection and redrawing drops the raised label back to its normal
                // height.
                activeThumb = STATE_NONE;
                invalidate();
                break;
            }

            case MotionEvent.ACTION_MOVE: { // 监听移动动作
                if (activeThumb == STATE_NONE) return super.onTouchEvent(event);
                if (activeThumb == STATE_LEFT_THUMB) {
                    // The touch x is clamped to the track first, then snapped onto the right thumb
                    // when the two meet, so a left drag never leaves it to the right of the right
                    // thumb.
                    leftThumbX = clampTouchX(event);
                    if (isWithinRange(leftThumbX)) leftThumbX = this.rightThumbX;
                } else {
                    rightThumbX = clampTouchX(event);
                    if (isWithinRange(rightThumbX)) rightThumbX = this.leftThumbX;
                }

                invalidate();
            }
        }
        return true;
    }

    private void selectThumbAt(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15791, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Coinciding thumbs cannot be told apart by their bounds. At the right end the left thumb
        // is chosen so it can move left; anywhere else the right thumb is chosen.
        if (this.leftThumbX == this.rightThumbX) {
            if (rightThumbX == getProgressRight()) { // 两滑块都在最右边
                activeThumb = STATE_LEFT_THUMB;
            } else { // 否则，右滑块覆盖左滑块
                activeThumb = STATE_RIGHT_THUMB;
            }
        } else {
            // Otherwise the touch must fall inside a thumb's square bounds from the last draw. The
            // left thumb is tested first, so it wins where the squares overlap. A touch elsewhere
            // selects nothing.
            if ((event.getX() >= leftThumbBounds.left && event.getX() <= leftThumbBounds.right) // x轴在左滑块里
                    && (event.getY() >= leftThumbBounds.top && event.getY() <= leftThumbBounds.bottom) // y轴在左滑块里
                    ) {
                activeThumb = STATE_LEFT_THUMB;
            } else if ((event.getX() >= rightThumbBounds.left && event.getX() <= rightThumbBounds.right) // x轴在右滑块里
                    && (event.getY() >= rightThumbBounds.top && event.getY() <= rightThumbBounds.bottom) // y轴在右滑块里
                    ) {
                activeThumb = STATE_RIGHT_THUMB;
            } else {
                activeThumb = STATE_NONE;
            }
        }
    }

    /**
     * 处理滑块不在合法区域内的情况
     */
    private int clampTouchX(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15790, new Class[]{MotionEvent.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        int x = (int) event.getX();
        // With the track spanning 120 to 880, a touch at x = 950 gives 880 and one at x = 30 gives
        // 120.
        return Math.max(Math.min(x, getProgressRight()), getProgressLeft()); // 确保滑块不会滑动到界面外
    }

    public void setLeftThumbX(int leftThumbX) {
        if (PatchProxy.proxy(new Object[]{new Integer(leftThumbX)}, this, changeQuickRedirect, false, 15785, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The x is stored as given, with no clamping or ordering against the other thumb.
        this.leftThumbX = leftThumbX;
        invalidate();
    }

    public void setRightThumbX(int rightThumbX) {
        if (PatchProxy.proxy(new Object[]{new Integer(rightThumbX)}, this, changeQuickRedirect, false, 15787, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.rightThumbX = rightThumbX;
        invalidate();
    }

    public void resetThumbs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns both thumbs to the track ends, so getLeftProgress gives min and getRightProgress
        // gives max.
        this.leftThumbX = getProgressLeft();
        this.rightThumbX = getProgressRight();
        invalidate();
    }

    public boolean isChanged() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15794, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True when either thumb maps to a value other than its end of the range; right after
        // resetThumbs this is false.
        return getLeftProgress() != min || getRightProgress() != max;
    }

    public static int getTouchNull() {
        // Returns 1, the same number as STATE_NONE.
        return 1;
    }
}
