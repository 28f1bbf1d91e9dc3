/*
 * An image view whose measured size keeps a fixed proportion: one side is taken exactly from the
 * parent's spec and the other is computed from ratio. The ratio is read from the RatioImageView
 * styleable or set later through setRatio. Measuring throws whenever that split cannot be made, so
 * the view needs exactly one exact dimension and a non-zero ratio before its first layout.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.R;

public class RatioImageView extends SimpleDraweeView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 宽高比
     **/
    public float ratio;

    /**
     * Built without attributes, ratio stays 0 and onMeasure throws until setRatio gives it a
     * non-zero value.
     */
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }

    /**
     * Reads the first styleable entry as the ratio, defaulting to 0 when the attribute is absent,
     * and recycles the TypedArray right after the read.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 15795, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    public float getRatio() {
        return this.ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15796, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Height follows width: height = width × ratio, rounded by adding 0.5 before truncating,
        // e.g. width 301 and ratio 0.75 give 225.75 + 0.5, so 226.
        if (widthMode == MeasureSpec.EXACTLY
                && heightMode != MeasureSpec.EXACTLY
                && ratio != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) ((widthSize * ratio) + 0.5f), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY
                & heightMode == MeasureSpec.EXACTLY
                & ratio != 0) {
            // Width follows height: width = height ÷ ratio, so height 200 with ratio 0.5 gives
            // 400.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) ((heightSize / ratio) + 0.5f), MeasureSpec.EXACTLY);
        } else {
            // Reached when both sides are exact, neither is, or ratio is 0.
            throw new RuntimeException("无法设定宽高比");
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the value; the new ratio takes effect at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
