/*
 * Two passes that must wrap identically: onMeasure and onLayout each walk the children that are
 * not GONE. Each starts a new line when the next child's width, margins included, would pass the
 * width inside the padding, unless the line is still empty. onMeasure records lineCount and sizes
 * only the lines maxLines allows. onLayout positions children on those lines and collapses the
 * rest to an empty rectangle. The generateLayoutParams overrides give every child
 * MarginLayoutParams, which both passes cast to.
 */
package com.mmall.jz.app.framework.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in lines, left to right, starting a new line when one is full; with a
 * line limit, the children past the last allowed line are not shown.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Negative means no limit.
     */
    private int maxLines = -1;
    /**
     * Written by onMeasure, so it is stale until the next measure pass.
     */
    private int lineCount;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows at most {@code maxLines} lines; a value below 1 shows them all.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    /**
     * How many lines all the children need (counted at the last measure, whatever the limit).
     */
    public int getLineCount() {
        return lineCount;
    }

    private boolean isLineShown(int line) {
        return maxLines < 1 || line < maxLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int line = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole width, not against the space left on its
            // line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > available && lineWidth > 0) {
                if (isLineShown(line)) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
                line++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            any = true;
        }
        // The last line is only closed here, because the loop closes a line only when a later
        // child overflows it.
        if (any && isLineShown(line)) {
            width = Math.max(width, lineWidth);
            height += lineHeight;
        }
        // Counts every line whatever the limit, and 0 when no child is visible.
        lineCount = any ? line + 1 : 0;
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given width, AT_MOST takes min(content, given), and UNSPECIFIED takes
        // the content width. resolveSize treats the height the same way.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(width, widthMode == MeasureSpec.AT_MOST ? widthSize : width),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width, so wrapping matches onMeasure when the width given here equals the
        // one measured.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int line = 0;
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Mirrors the lineWidth > 0 test in onMeasure so that lines break at the same
            // children.
            if (x + childWidth > available && x > 0) {
                line++;
                x = 0;
                // The next line starts below the tallest child of the previous one, margins
                // included.
                y += lineHeight;
                lineHeight = 0;
            }
            if (isLineShown(line)) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                // Children past the limit were still measured, but a zero rectangle gives them
                // nothing to draw.
                child.layout(0, 0, 0, 0);
            }
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets XML layout_margin attributes reach the children.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert other params through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof MarginLayoutParams;
    }
}
