/*
 * RelativeLayout whose height follows its width at a fixed ratio, 16:9 unless XML attributes give
 * other values. initAttrs reads the ratio once at inflation, and onMeasure turns the measured
 * width into an exact height spec before normal RelativeLayout measurement.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.R;

/**
 * 可以根据由控件的宽度和高度的比率进行控制布局的高度
 */
public class MyRelativeLayout extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final float DEFAULT_RATIO_WIDTH = 16;
    private static final float DEFAULT_RATIO_HEIGHT = 9;
    private float widthRatio = DEFAULT_RATIO_WIDTH;
    private float heightRatio = DEFAULT_RATIO_HEIGHT;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads attributes; the other two constructors keep the 16:9 default.
     */
    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 15753, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.WidthAndHeightScale);
        // Index 1 holds the width ratio and index 0 the height ratio; a missing attribute keeps
        // its default.
        widthRatio = ta.getFloat(1, DEFAULT_RATIO_WIDTH);
        heightRatio = ta.getFloat(0, DEFAULT_RATIO_HEIGHT);
        ta.recycle();
    }

    /**
     * Height equals width × heightRatio / widthRatio, rounded to nearest by adding 0.5: a 1080 px
     * width at 16:9 gives 607.5 + 0.5, which truncates to 608. The parent's height spec is
     * ignored, and a width spec of size 0 gives a height of 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15754, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Keep the width spec and derive an exact height from the width and the ratio
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                (int) (MeasureSpec.getSize(widthMeasureSpec)
                        * heightRatio / widthRatio + 0.5f)
                , MeasureSpec.EXACTLY));
    }

}
