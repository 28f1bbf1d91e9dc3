/*
 * Flow layout that places visible children left to right and wraps to a new row when the next
 * child, counted with its horizontal margins, would pass the width. onMeasure runs the wrap rule
 * to find the widest row and the summed row heights, and uses them on any axis whose spec is not
 * EXACTLY. onLayout runs the same rule again to fill lines and lineHeights, then places each row
 * below the last. Every child must carry MarginLayoutParams, which the generateLayoutParams
 * overrides supply.
 */
package com.calvonor.mainapp.business.design.decorationplan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagsLayout extends ViewGroup {
    private static final String TAG = "FlowLayout";

    /**
     * Rebuilt on every onLayout; index i in both lists describes the same row.
     */
    private List<List<View>> lines = new ArrayList<List<View>>();
    private List<Integer> lineHeights = new ArrayList<Integer>();


    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Wrapping the params as MarginLayoutParams keeps the casts in onMeasure and onLayout
        // valid for children added with plain params.
        return new MarginLayoutParams(p);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params fill the parent in both directions, with zero margins.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        int selfWidthmode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightmode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // measureChild accounts for this view's padding but not child margins, so margins are
            // added separately below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;


            // Example: a width of 300, a row already 200 wide and a child 120 wide gives 320 >
            // 300, so the row closes; its height is added and the new row starts at 120. A first
            // child wider than the view only adds a zero height before starting its own row.
            if (lineWidth + childWidth > selfWidth) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;

                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

        }
        // 最后一行
        width = Math.max(width, lineWidth);
        // The loop adds a row only when the next one begins, so the last row is added here.
        height += lineHeight;

        // EXACTLY keeps the spec size; AT_MOST and UNSPECIFIED take the content size, which is not
        // clamped to the spec.
        setMeasuredDimension(
                (selfWidthmode == MeasureSpec.EXACTLY) ? selfWidth : width,
                (selfHeightmode == MeasureSpec.EXACTLY) ? selfHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared so rows from an earlier pass don't pile up.
        lines.clear();
        lineHeights.clear();

        // Uses the width measured for this view, not the spec, so rows may split differently from
        // onMeasure when those differ.
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<View>();
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Same wrap test as onMeasure; the row being built is closed, so a first child wider
            // than the view leaves an empty zero-height row before it.
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width) {


                lineHeights.add(lineHeight);

                lines.add(lineViews);

                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<View>();
            }


            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);

        }

        // Closes the final row, which the loop never ends by itself.
        lineHeights.add(lineHeight);
        lines.add(lineViews);


        int left = 0;
        int top = 0;


        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {

            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);


            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);

                if (child.getVisibility() == View.GONE) {

                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child is offset by its own left and top margins; left then advances by its
                // width plus both horizontal margins.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }

            left = 0;
            // The next row begins below the tallest child in this row, margins included.
            top += lineHeight;
        }

    }
}
