/*
 * A horizontal row of text tags that shows as many tags as fit on one line and drops the rest. The
 * width limit maxWidth is captured on the first measure pass that yields a non-zero width and is
 * not updated afterwards. setTags stores the list and builds children at once only if that limit
 * is known; otherwise onMeasure builds them. addTags creates a styled TextView per tag through
 * getChildView, sizes it unconstrained through measureWidth, and adds it while the running width
 * stays within maxWidth.
 */
package com.calvonor.mainapp.frame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;

import java.util.List;

public class SingleTagLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int tagBackground = R.drawable.bg_market_home_tv_tag;
    public int textColor;
    public float textSize;
    public int maxWidth;
    public int itemSpacing;

    public List<String> tags;

    public SingleTagLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public SingleTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public SingleTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Defaults are 6dp left and right padding, no top or bottom padding, gray text, and 12sp text
     * while textSize stays 0; without attrs itemSpacing stays 0, since the 8dp value is only the
     * fallback for a missing attribute.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 15802, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setOrientation(HORIZONTAL);
        int p = DeviceUtil.dip2px(context, 6);
        int m = DeviceUtil.dip2px(context, 8);
        textColor = getResources().getColor(R.color.gray_999999);
        paddingLeft = p;
        paddingRight = p;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.single_tag, defStyleAttr, 0);
            textColor = ta.getColor(6, textColor);
            //未设置字体大小时默认12sp
            textSize = ta.getDimension(7, 0);
            tagBackground = ta.getResourceId(0, tagBackground);
            paddingLeft = ta.getDimensionPixelOffset(3, p);
            paddingRight = ta.getDimensionPixelOffset(4, p);
            paddingTop = ta.getDimensionPixelOffset(5, 0);
            paddingBottom = ta.getDimensionPixelOffset(2, 0);
            //字体间距
            itemSpacing = ta.getDimensionPixelOffset(1, m);
            ta.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 15803, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first non-zero width is kept; tags stored earlier by setTags are laid out here
        // once it is known.
        if (maxWidth == 0) {
            maxWidth = getMeasuredWidth();
            if (maxWidth != 0 && tags != null && !tags.isEmpty()) {
                addTags(tags);
            }
        }
    }

    public void setTags(List<String> tags) {
        if (PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 15804, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tags = tags;
        // Before the first measure the tags are only stored and are built later in onMeasure.
        if (maxWidth != 0) {
            addTags(tags);
        }
    }

    @SuppressLint("InflateParams")
    private void addTags(List<String> tags) {
        if (PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 15805, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list clears any tags shown before.
        if (tags == null || tags.isEmpty()) {
            removeAllViews();
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }

        int itemWidth = 0;
        int totalWidth = 0;
        // Example with maxWidth 200, itemSpacing 16 and widths 80, 90, 10: the first tag brings
        // the total to 80 and gets margin 16 (total 96); the second reaches 186, but 186 + 16
        // exceeds 200, so its margin is 0 and the total becomes 202; the third would reach 212 and
        // ends the loop.
        for (int i = 0; i < tags.size(); i++) {
            String tagText = tags.get(i);
            // Null or empty entries are skipped and use no width.
            if (TextUtils.isEmpty(tagText)) {
                continue;
            }
            TextView tagTextView = getChildView();
            tagTextView.setText(tagText);
            itemWidth = measureWidth(tagTextView);
            totalWidth += itemWidth;
            // Stops at the first tag that does not fit, so later tags are dropped even if shorter
            // ones would fit.
            if (totalWidth > maxWidth) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (totalWidth + itemSpacing > maxWidth) {
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = itemSpacing;
            }
            addView(tagTextView, layoutParams);
            totalWidth += itemSpacing;
        }
    }

    /**
     * Builds a new styled tag view on each call, so style fields changed after tags are added only
     * affect tags built later.
     */
    private TextView getChildView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15806, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView view = new TextView(getContext());
        // A non-zero textSize is applied in pixels; otherwise 12sp is used.
        if (textSize == 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        view.setTextColor(textColor);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        view.setBackgroundResource(tagBackground);
        return view;
    }

    /**
     * Measures the view unconstrained to get its natural width; if measuring throws, the tag
     * counts as 0 pixels wide.
     */
    private int measureWidth(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15807, new Class[]{View.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        try {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return view.getMeasuredWidth();
        } catch (Exception e) {
            return 0;
        }
    }

}
