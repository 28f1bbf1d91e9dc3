/*
 * Draws a divider drawable after each list item and reserves room for it. The divider goes on the
 * right in a horizontal LinearLayoutManager and below the item otherwise. dividerAt picks the
 * drawable for an adapter position, and getItemOffsets and onDraw both use it with the drawable's
 * intrinsic size, so the space reserved and the space painted agree. The builder turns resource
 * ids into drawables up front, and the decoration keeps those drawables.
 */
package com.calvonor.mainapp.frame.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的分隔图：每项后面画一条分隔（横向列表在右边，纵向列表在下边），宽/高取图片的固有尺寸。
 * 指定位置可用单独的分隔图；最后一项后面只在设了结尾分隔时才画。
 * 用法：DividerDecoration.with(context).setDividerDrawable(...)...build()
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    /**
     * Overrides keyed by adapter position; a position without an entry falls back to divider.
     */
    private final SparseArray<Drawable> positionDividers;
    private final Drawable endDivider;

    private DividerDecoration(Builder builder) {
        this.divider = builder.divider;
        this.positionDividers = builder.positionDividers;
        this.endDivider = builder.endDivider;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Returns null, meaning no divider, for a view without an adapter position, for the last item
     * when no end divider was set, and for any item that has neither an override nor a default
     * divider.
     */
    private Drawable dividerAt(int position, int itemCount) {
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        // This check comes before the overrides, so an override for the last position is never
        // used; with 10 items, position 9 always gets endDivider.
        if (position == itemCount - 1) {
            return endDivider;
        }
        Drawable drawable = positionDividers.get(position);
        return drawable != null ? drawable : divider;
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager that is not a LinearLayoutManager is treated as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable drawable = dividerAt(parent.getChildAdapterPosition(view), state.getItemCount());
        if (drawable == null) {
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            // Drawables without a fixed size report a negative intrinsic size, which is clamped to
            // 0 here.
            outRect.set(0, 0, Math.max(drawable.getIntrinsicWidth(), 0), 0);
        } else {
            outRect.set(0, 0, 0, Math.max(drawable.getIntrinsicHeight(), 0));
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        // Uses the state's item count, as getItemOffsets does, so both decide the last item the
        // same way.
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable drawable = dividerAt(parent.getChildAdapterPosition(child), itemCount);
            if (drawable == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // The divider is placed past the child's right margin and stretched from the
                // child's top to its bottom.
                int left = child.getRight() + params.rightMargin;
                drawable.setBounds(left, child.getTop(), left + Math.max(drawable.getIntrinsicWidth(), 0), child.getBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin;
                drawable.setBounds(child.getLeft(), top, child.getRight(), top + Math.max(drawable.getIntrinsicHeight(), 0));
            }
            drawable.draw(c);
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable divider;
        /**
         * A later call for the same position replaces the earlier drawable.
         */
        private final SparseArray<Drawable> positionDividers = new SparseArray<>();
        private Drawable endDivider;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * 各项之间的分隔图
         */
        public Builder setDividerDrawable(int drawableRes) {
            // Each setter resolves its resource at once through ContextCompat, so the context is
            // only used while building.
            divider = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /**
         * position 这一项后面的分隔图
         */
        public Builder setPositionDivider(int position, int drawableRes) {
            positionDividers.put(position, ContextCompat.getDrawable(context, drawableRes));
            return this;
        }

        /**
         * 最后一项后面的分隔图
         */
        public Builder setEndDivider(int drawableRes) {
            endDivider = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /**
         * The decoration keeps this builder's SparseArray itself, so setPositionDivider calls made
         * after build still change it.
         */
        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
