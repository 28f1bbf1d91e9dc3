/*
 * Draws a button background from plain values instead of a drawable resource: a rectangle
 * GradientDrawable with a fill color, per-corner radii and an optional solid or dashed stroke,
 * optionally wrapped in a press effect. Values come from XML in initAttributes or from the public
 * setters. Each setter stores its value, pushes it into normalDrawable and calls updateBackground
 * so the change shows at once. onMeasure rebuilds normalDrawable from all fields on every measure
 * pass. Every method except the constructors and getCornerRadii first offers the call to
 * PatchProxy and returns early when it reports the call as handled.
 */
package com.calvonor.content.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.widget_core.R;

public class ShapeButton extends AppCompatButton {
    /**
     * Passed to every PatchProxy.proxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * 背景颜色
     */
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * 按压状态下的颜色
     */
    public int pressedColor = Color.TRANSPARENT;
    /**
     * 圆角半径
     */
    public float cornerRadius = 0;
    /**
     * 圆角半径 左上
     */
    public float cornerRadiusTopLeft = 0;
    /**
     * 圆角半径 右上
     */
    public float cornerRadiusTopRight = 0;
    /**
     * 圆角半径 右下
     */
    public float cornerRadiusBottomRight = 0;
    /**
     * 圆角半径 左下
     */
    public float cornerRadiusBottomLeft = 0;
    /**
     * 描边颜色
     */
    public int strokeColor = Color.TRANSPARENT;
    /**
     * 描边大小，单位：像素
     */
    public int strokeWidth = 0;
    /**
     * 描边虚线线宽
     */
    public float strokeDashWidth = 0;
    /**
     * 描边虚线间隔
     */
    public float strokeDashGap = 0;
    /**
     * 是否开启点击效果
     * 注意:
     * 1.Android 5.0以上新增了一个效果 波纹
     * 2.5.0以下通过改变颜色
     */
    public boolean pressEffectEnable = false;
    /**
     * 普通状态下的背景
     */
    public GradientDrawable normalDrawable = new GradientDrawable();
    /**
     * 按压状态下的背景
     */
    public GradientDrawable pressedDrawable = new GradientDrawable();
    /**
     * 提供背景的总的容器
     */
    public StateListDrawable stateDrawable = new StateListDrawable();


    /**
     * Code-created buttons have no XML, so every field keeps its declared default: transparent
     * colors, zero radii and stroke, press effect off.
     */
    public ShapeButton(Context context) {
        super(context);
        initAttributes(context, null);
    }


    /**
     * Passes 0 as defStyleAttr rather than relying on the two-argument superclass constructor, so
     * no theme default style is looked up for this button.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }


    /**
     * defStyleAttr reaches only the superclass; obtainStyledAttributes below is called without it,
     * so it does not affect the w_ShapeButton values.
     */
    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    /**
     * Only stores values in the fields; nothing is drawn until onMeasure or a setter builds the
     * background.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // When a patch handles this call, isSupported is true and the body is skipped; the same
        // guard opens the other methods.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 8444, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported)
            return;
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.w_ShapeButton);
            backgroundColor = array.getColor(R.styleable.w_ShapeButton_sb_backgroundColor, Color.TRANSPARENT);
            cornerRadius = array.getDimension(R.styleable.w_ShapeButton_sb_cornerRadius, 0);
            // Each corner falls back to the shared radius, so sb_cornerRadius=8dp with only
            // topLeft=16dp gives 16dp at top-left and 8dp at the other three corners.
            cornerRadiusTopLeft = array.getDimension(R.styleable.w_ShapeButton_sb_cornerRadii_topLeft, cornerRadius);
            cornerRadiusTopRight = array.getDimension(R.styleable.w_ShapeButton_sb_cornerRadii_topRight, cornerRadius);
            cornerRadiusBottomRight = array.getDimension(R.styleable.w_ShapeButton_sb_cornerRadii_bottomRight, cornerRadius);
            cornerRadiusBottomLeft = array.getDimension(R.styleable.w_ShapeButton_sb_cornerRadii_bottomLeft, cornerRadius);
            strokeColor = array.getColor(R.styleable.w_ShapeButton_sb_strokeColor, Color.TRANSPARENT);
            // The dimension is read in pixels and truncated, so 1.5px becomes 1 and 0.5px becomes
            // 0, which makes applyStroke clear the stroke.
            strokeWidth = (int) array.getDimension(R.styleable.w_ShapeButton_sb_strokeWidth, 0);
            strokeDashWidth = array.getDimension(R.styleable.w_ShapeButton_sb_strokeDashWidth, 0);
            strokeDashGap = array.getDimension(R.styleable.w_ShapeButton_sb_strokeDashGap, 0);
            // With XML present the pressed color defaults to 0x33666666; without XML the field
            // stays transparent.
            pressedColor = array.getColor(R.styleable.w_ShapeButton_sb_pressedColor, 0x33666666);
            pressEffectEnable = array.getBoolean(R.styleable.w_ShapeButton_sb_isPressEffectEnable, false);
            // The TypedArray must not be read after this recycle.
            array.recycle();
        }
        // Runs with or without XML and after the superclass constructor, so it overrides any
        // textAllCaps or includeFontPadding from XML or style.
        setAllCaps(false);
        setIncludeFontPadding(false);
    }


    /**
     * Only changes normalDrawable; callers run updateBackground afterwards so the stroke reaches
     * the view. A dash width of 0 makes GradientDrawable draw the stroke solid.
     */
    private void applyStroke() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8446, new Class[0], Void.TYPE).isSupported)
            return;
        // A stroke is drawn only when it is both visible and at least 1px wide; otherwise it is cleared.
        if (Color.TRANSPARENT != strokeColor && strokeWidth > 0)
            normalDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        else
            normalDrawable.setStroke(0, Color.TRANSPARENT);
    }

    /**
     * 获取圆角定义
     */
    private float[] getCornerRadii() {
        // setCornerRadii expects an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is repeated to give circular corners; the
        // example above yields {16,16,8,8,8,8,8,8}.
        return new float[]{
                cornerRadiusTopLeft,
                cornerRadiusTopLeft,
                cornerRadiusTopRight,
                cornerRadiusTopRight,
                cornerRadiusBottomRight,
                cornerRadiusBottomRight,
                cornerRadiusBottomLeft,
                cornerRadiusBottomLeft
        };
    }

    /**
     * After the superclass measures, normalDrawable is refilled from the fields, so values written
     * straight to the public fields take effect on the next measure pass; the lint suppression
     * covers the array and drawable allocated on each pass.
     */
    @SuppressLint({"DrawAllocation"})
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 8445, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        normalDrawable.setColor(backgroundColor);
        normalDrawable.setCornerRadii(getCornerRadii());
        applyStroke();
        updateBackground();
    }


    /**
     * Picks the final background from pressEffectEnable and the API level; it does not change
     * normalDrawable's shape, so callers update that first.
     */
    private void updateBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8447, new Class[0], Void.TYPE).isSupported)
            return;
        if (pressEffectEnable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The ripple uses pressedColor over normalDrawable; with a null mask it is clipped
                // to that content layer, so it follows the rounded corners.
                RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(pressedColor), normalDrawable, null);
                setBackground(rippleDrawable);
            } else {
                // Below API 21 the pressed drawable gets only the uniform cornerRadius and a solid
                // stroke, so per-corner radii and dashes show only in the normal state.
                pressedDrawable.setColor(pressedColor);
                // COMPLEX_UNIT_PX returns the value unchanged, so cornerRadius is used as pixels.
                pressedDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, cornerRadius, getResources().getDisplayMetrics()));
                pressedDrawable.setStroke(strokeWidth, strokeColor);
                // The pressed entry goes first because a StateListDrawable uses the first matching
                // entry, and the empty state set matches every state.
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                stateDrawable.addState(new int[]{}, normalDrawable);
                setBackgroundDrawable(stateDrawable);
            }
        } else {
            // Without the press effect, pressing gives no visual change.
            setBackgroundDrawable(normalDrawable);
        }
    }

    /**
     * Overrides View's version so a color call only recolors the shape fill, keeping corners,
     * stroke and press effect instead of replacing the background with a plain color.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 8448, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        this.backgroundColor = color;
        normalDrawable.setColor(this.backgroundColor);
        updateBackground();
    }

    /**
     * 修改圆角大小，setting the same value for all angles
     */
    public void setCornerRadius(float cornerRadius) {
        if (PatchProxy.proxy(new Object[]{new Float(cornerRadius)}, this, changeQuickRedirect, false, 8450, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        // The chained assignment sets the shared radius and all four corners, so earlier
        // per-corner values are lost.
        this.cornerRadius = this.cornerRadiusBottomLeft = this.cornerRadiusBottomRight = this.cornerRadiusTopRight = this
                .cornerRadiusTopLeft = cornerRadius;
        normalDrawable.setCornerRadii(getCornerRadii());
        updateBackground();
    }


    public void setCornerRadiiTopLeft(float cornerRadiiTopLeft) {
        if (PatchProxy.proxy(new Object[]{new Float(cornerRadiiTopLeft)}, this, changeQuickRedirect, false, 8451, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        // Only the top-left corner changes; a later setCornerRadius overwrites it.
        this.cornerRadiusTopLeft = cornerRadiiTopLeft;
        normalDrawable.setCornerRadii(getCornerRadii());
        updateBackground();
    }


    public void setCornerRadiiTopRight(float cornerRadiiTopRight) {
        if (PatchProxy.proxy(new Object[]{new Float(cornerRadiiTopRight)}, this, changeQuickRedirect, false, 8452, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        // Same steps as setCornerRadiiTopLeft, for the top-right corner.
        this.cornerRadiusTopRight = cornerRadiiTopRight;
        normalDrawable.setCornerRadii(getCornerRadii());
        updateBackground();
    }


    public void setCornerRadiiBottomRight(float cornerRadiiBottomRight) {
        if (PatchProxy.proxy(new Object[]{new Float(cornerRadiiBottomRight)}, this, changeQuickRedirect, false, 8453, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        // Same steps as setCornerRadiiTopLeft, for the bottom-right corner.
        this.cornerRadiusBottomRight = cornerRadiiBottomRight;
        normalDrawable.setCornerRadii(getCornerRadii());
        updateBackground();
    }


    public void setCornerRadiiBottomLeft(float cornerRadiiBottomLeft) {
        if (PatchProxy.proxy(new Object[]{new Float(cornerRadiiBottomLeft)}, this, changeQuickRedirect, false, 8454, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        // Same steps as setCornerRadiiTopLeft, for the bottom-left corner.
        this.cornerRadiusBottomLeft = cornerRadiiBottomLeft;
        normalDrawable.setCornerRadii(getCornerRadii());
        updateBackground();
    }

    /**
     * 修改边框颜色
     */
    public void setStrokeColor(int strokeColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(strokeColor)}, this, changeQuickRedirect, false, 8455, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Color.TRANSPARENT removes the stroke through applyStroke even when strokeWidth is
        // positive.
        this.strokeColor = strokeColor;
        applyStroke();
        updateBackground();
    }

    /**
     * 修改边框大小
     */
    public void setStrokeWidth(int strokeWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(strokeWidth)}, this, changeQuickRedirect, false, 8457, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // In pixels; 0 or a negative value removes the stroke.
        this.strokeWidth = strokeWidth;
        applyStroke();
        updateBackground();
    }

    /**
     * 修改虚线宽度
     */
    public void setStrokeDashWidth(float strokeDashWidth) {
        if (PatchProxy.proxy(new Object[]{new Float(strokeDashWidth)}, this, changeQuickRedirect, false, 8458, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        // Shows only while the stroke is visible; 0 draws it solid.
        this.strokeDashWidth = strokeDashWidth;
        applyStroke();
        updateBackground();
    }

    /**
     * 虚线间隔，如果要设置此值，必须同时设置虚线宽度
     */
    public void setStrokeDashGap(float strokeDashGap) {
        if (PatchProxy.proxy(new Object[]{new Float(strokeDashGap)}, this, changeQuickRedirect, false, 8459, new Class[]{Float.TYPE}, Void.TYPE).isSupported)
            return;
        this.strokeDashGap = strokeDashGap;
        applyStroke();
        updateBackground();
    }

    /**
     * 修改按钮按下的颜色
     */
    public void setPressedColor(int pressedColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(pressedColor)}, this, changeQuickRedirect, false, 8460, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Shows only while pressEffectEnable is true, since updateBackground ignores pressedColor
        // otherwise.
        this.pressedColor = pressedColor;
        updateBackground();
    }

    /**
     * 是否打开点击效果
     */
    public void setPressEffectEnable(boolean pressEffectEnable) {
        if (PatchProxy.proxy(new Object[]{new Byte(pressEffectEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8461, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // Off puts normalDrawable back as the background; on builds the ripple or state list from
        // the current colors.
        this.pressEffectEnable = pressEffectEnable;
        updateBackground();
    }

    /**
     * 修改边框颜色
     */
    public void setSb_strokeColor(int strokeColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(strokeColor)}, this, changeQuickRedirect, false, 8456, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Same steps as setStrokeColor, under the attribute-style name.
        this.strokeColor = strokeColor;
        applyStroke();
        updateBackground();
    }

    /**
     * 修改按钮背景色
     */
    public void setSb_backgroundColor(int backgroundColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(backgroundColor)}, this, changeQuickRedirect, false, 8449, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Goes through the overridden setBackgroundColor, so corners and stroke are kept.
        setBackgroundColor(backgroundColor);
    }

}
