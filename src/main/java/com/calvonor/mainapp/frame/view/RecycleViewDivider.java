/*
 * A RecyclerView item decoration that reserves a strip after each child and paints it, below
 * children for vertical lists and to their right otherwise. The constructor picks one of three
 * sources for the strip: the theme's listDivider drawable, a drawable resource, or a Paint filled
 * with a colour resource. getItemOffsets reserves dividerHeight pixels, and onDraw paints a strip
 * of the same size in that gap by handing the visible children to drawHorizontal or drawVertical.
 * drawLast decides whether the last visible child also gets a strip.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Attribute set used to look up the theme's list divider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Set only by the colour constructors; it stays null otherwise, so no rectangle is filled.
     */
    public Paint paint;
    /**
     * Set only by the drawable constructors and stays null in the colour ones.
     */
    public Drawable divider;
    /**
     * Thickness in pixels of the reserved gap and of each painted strip; the theme constructor
     * keeps the default 2 regardless of the drawable's own size.
     */
    public int dividerHeight = 2;
    public int orientation;
    public boolean drawLast = true;

    /**
     * Only this constructor validates orientation, accepting just LinearLayoutManager.VERTICAL or
     * HORIZONTAL.
     */
    public RecycleViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this.orientation = orientation;
        divider = ContextCompat.getDrawable(context, drawableId);
        // An intrinsic height of -1 means the drawable has no natural size, so the default 2
        // pixels is kept; a value of 0 or more replaces it.
        if (divider.getIntrinsicHeight() >= 0) {
            dividerHeight = divider.getIntrinsicHeight();
        }
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation, dividerHeight, dividerColor, true);
    }

    /**
     * dividerColor is a colour resource id, resolved through Context.getColor on API 23 and later
     * and through Resources.getColor below that.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean drawLast) {
        int color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = context.getColor(dividerColor);
        } else {
            color = context.getResources().getColor(dividerColor);
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.drawLast = drawLast;
    }

    /**
     * Space is reserved for every item, including the last one, even when drawLast is false.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 15797, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // VERTICAL reserves dividerHeight below each item; any other value reserves it to the right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 15798, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(c, parent, state);

        // VERTICAL draws strips under each child; any other value draws strips to the right of
        // each child.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{c, parent}, this, changeQuickRedirect, false, 15799, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Strips span the list's width inside its padding and start just below each child's bottom
        // margin, e.g. a child ending at 300 with bottomMargin 4 and dividerHeight 2 gets a strip
        // from 304 to 306.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // Counts attached children, not adapter items, so with drawLast false the strip under the
        // bottom-most visible child is skipped even when more items follow off screen; with no
        // children cc is -1 and nothing is drawn.
        for (int i = 0, cc = !drawLast ? (childCount - 1) : childCount; i < cc; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{c, parent}, this, changeQuickRedirect, false, 15800, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Mirror of drawHorizontal: strips span the list's height inside its padding and start
        // right after each child's right margin.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0, cc = !drawLast ? (childCount - 1) : childCount; i < cc; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
