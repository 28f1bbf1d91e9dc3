/*
 * Shows a centered horizontal row of dots, one per page, with the current page's dot in a
 * different background. The constructors read drawable ids, margin and dot size from XML
 * attributes. setPageCount rebuilds the dots and selects the first, then setSelectedPage swaps
 * backgrounds as the page changes. dots stays null until setPageCount runs.
 */
package com.calvonor.multimediacore.widget.pagerecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.multimediacore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * PageIndicatorView
 */

public class PageIndicatorView extends LinearLayout {
    /**
     * Passed to the PatchProxy.proxy calls; when a call reports it handled the method, the body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 选中时背景图
     */
    public int selectedBackground = android.R.drawable.presence_online;
    /**
     * 正常状态背景图
     */
    public int normalBackground = android.R.drawable.presence_invisible;
    /**
     * 点之间的间隔
     */
    public int margin = 0;
    /**
     * 点的尺寸
     */
    public int dotSize = 0;
    /**
     * View上下文
     */
    public Context context = null;
    //保存所有的Dot视图
    public List<View> dots = null;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // Runs the three-argument constructor first, including initView, and then reads the
        // attributes again. The reads below overwrite the values initView converted, so this path
        // ends with a default dot size of 6dp, e.g. 12px at density 2, and a margin of 10px.
        this(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        try {
            selectedBackground = a.getResourceId(R.styleable.PageIndicatorView_pi_SelectedBackground, android.R.drawable.presence_online);
            normalBackground = a.getResourceId(R.styleable.PageIndicatorView_pi_NormalBackground, android.R.drawable.presence_invisible);
            margin = a.getDimensionPixelSize(R.styleable.PageIndicatorView_pi_Margin, DimensionConvert.dipToPx(context, 5f));
            dotSize = a.getDimensionPixelSize(R.styleable.PageIndicatorView_pi_DotSize, DimensionConvert.dipToPx(context, 6f));

        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        try {
            selectedBackground = a.getResourceId(R.styleable.PageIndicatorView_pi_SelectedBackground, android.R.drawable.presence_online);
            normalBackground = a.getResourceId(R.styleable.PageIndicatorView_pi_NormalBackground, android.R.drawable.presence_invisible);
            margin = a.getDimensionPixelSize(R.styleable.PageIndicatorView_pi_Margin, DimensionConvert.dipToPx(context, 5f));
            // This path defaults the dot size to 4dp, unlike the 6dp used by the two-argument
            // constructor.
            dotSize = a.getDimensionPixelSize(R.styleable.PageIndicatorView_pi_DotSize, DimensionConvert.dipToPx(context, 4f));

        } finally {
            a.recycle();
        }
        // Runs after margin and dotSize are already pixel values from getDimensionPixelSize.
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 18707, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Kept so setPageCount can create dot views later.
        this.context = context;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // The pixel value is converted again as if it were dip. At density 2 the 4dp default
        // becomes 8px, then 16px here, and the 5dp margin becomes 10px, then 20px.
        dotSize = DimensionConvert.dipToPx(context, dotSize);
        margin = DimensionConvert.dipToPx(context, margin);
    }

    /**
     * 设置PageIndicator总页数，添加指示小圆点
     *
     * @param count 总页数
     */
    public void setPageCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 18708, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first call creates the list. Later calls clear both the list and the child views, so
        // the new count replaces the old dots instead of adding to them.
        if (dots == null) {
            dots = new ArrayList<>();
        } else {
            dots.clear();
            removeAllViews();
        }

        // One params object is shared by every dot. Each side gets the margin, so adjacent dots
        // end up two margins apart.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        layoutParams.setMargins(margin, margin, margin, margin);

        // A count of zero or below adds no dots, and the selection step below is skipped.
        for (int i = 0; i < count; i++) {
            View dotView = new View(context);
            dotView.setBackgroundResource(normalBackground);
            addView(dotView, layoutParams);
            dots.add(dotView);
        }
        //第一个为选中状态
        if (dots.size() > 0) {
            dots.get(0).setBackgroundResource(selectedBackground);
        }
    }

    /**
     * 设置当前选中的页
     *
     * @param position 新选中的位置
     */
    public void setSelectedPage(int position) {
        // Also returns before setPageCount has ever run, because dots is still null then.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, PageIndicatorView.changeQuickRedirect, false, 18709, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || dots == null) {
            return;
        }
        // A position outside 0 to size-1, such as -1 or the dot count, leaves every dot in the
        // normal background.
        for (int i = 0; i < dots.size(); i++) {
            if (i == position) {
                dots.get(i).setBackgroundResource(selectedBackground);
            } else {
                dots.get(i).setBackgroundResource(normalBackground);
            }
        }
    }


}
