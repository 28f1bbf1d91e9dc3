/*
 * Reserves and paints horizontal gaps between the items of a RecyclerView laid out by a
 * LinearLayoutManager. Each item gets a divider chosen by its view type after it, and there are
 * optional special drawables before the first and after the last adapter item. getItemOffsets
 * sizes each gap from a drawable's intrinsic width, and onDraw paints the same drawables into
 * those gaps across the list's padded height. Both methods use isFirstItem and isLastItem and swap
 * sides when the layout is reversed. The Builder collects drawables from resources, from the
 * theme's list divider or as instances, then hands its map to the decoration.
 */
package com.calvonor.mainapp.frame.view.recyclerItemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Static handle passed to every PatchProxy call in this class and shared by all instances;
     * when PatchProxy reports a call as supported, its result is used instead of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds a single attribute for obtainStyledAttributes, so index 0 of the returned TypedArray
     * is the theme's list divider.
     */
    public final static int[] dividerAttrs = {
            android.R.attr.listDivider
    };
    /**
     * Maps an adapter view type to the drawable drawn after items of that type; a type missing
     * from the map, or mapped to null, gets no gap. The Builder's own HashMap is stored here
     * without copying, so types added to the Builder after build() also reach this decoration.
     */
    public final Map<Integer, Drawable> typeDrawables;
    /**
     * Drawn on the leading side of adapter item 0; null means that side gets no gap.
     */
    public final Drawable firstDivider;
    /**
     * Replaces the per-type divider for the final adapter item; null leaves that item with no
     * trailing gap at all.
     */
    public final Drawable lastDivider;

    public HorizontalItemDecoration(Map<Integer, Drawable> typeDrawables, Drawable firstDivider, Drawable lastDivider) {
        this.typeDrawables = typeDrawables;
        this.firstDivider = firstDivider;
        this.lastDivider = lastDivider;
    }

    public static int[] getDividerAttrs() {
        return dividerAttrs;
    }

    /**
     * Sets the last item's trailing gap to lastDivider's width, every other item's trailing gap to
     * its type divider's width, and also gives item 0 a leading gap of firstDivider's width.
     * Trailing means right and leading means left, unless the layout is reversed. Example: a
     * non-reversed middle item whose type maps to a 4 px drawable gets outRect.right = 4 and keeps
     * left at 0.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 16450, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requires a LinearLayoutManager or a subclass of it; any other layout manager makes this
        // cast throw.
        boolean isReverse = ((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout();
        if (isLastItem(view, parent)) {
            if (lastDivider != null) {
                if (isReverse) {
                    outRect.left = lastDivider.getIntrinsicWidth();
                } else {
                    outRect.right = lastDivider.getIntrinsicWidth();
                }
            }
            // Returning here means a list with a single item gets only the last divider, never the
            // first.
            return;
        }
        int viewType = parent.getLayoutManager().getItemViewType(view);
        Drawable divider = typeDrawables.get(viewType);
        if (divider != null) {
            if (isReverse) {
                outRect.left = divider.getIntrinsicWidth();
            } else {
                outRect.right = divider.getIntrinsicWidth();
            }
        }
        // Checked after the type divider so that item 0 can carry gaps on both sides.
        if (isFirstItem(view, parent)) {
            if (firstDivider != null) {
                if (isReverse) {
                    outRect.right = firstDivider.getIntrinsicWidth();
                } else {
                    outRect.left = firstDivider.getIntrinsicWidth();
                }
            }
        }
    }

    /**
     * Paints, for each attached child, the drawables whose widths getItemOffsets reserved. The two
     * methods must keep the same first, last and type rules and the same side choices, or dividers
     * will overlap items or leave empty gaps.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{canvas, parent, state}, this, changeQuickRedirect, false, 16451, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every divider spans the list's height inside its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        boolean isReverse = ((LinearLayoutManager) parent.getLayoutManager()).getReverseLayout();
        for (int i = 0, size = parent.getChildCount(); i <= size - 1; i++) {
            View child = parent.getChildAt(i);
            int viewType = parent.getLayoutManager().getItemViewType(child);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (isLastItem(child, parent)) {
                if (lastDivider != null) {
                    final int left;
                    final int right;
                    if (isReverse) {
                        right = child.getLeft() - layoutParams.leftMargin;
                        left = right - lastDivider.getIntrinsicWidth();
                    } else {
                        // The gap starts just outside the child's margin. Example: child right
                        // 100, rightMargin 8 and a 4 px divider give bounds from 108 to 112.
                        left = child.getRight() + layoutParams.rightMargin;
                        right = left + lastDivider.getIntrinsicWidth();
                    }
                    lastDivider.setBounds(left, top, right, bottom);
                    lastDivider.draw(canvas);
                }
                // This continue skips only this child's other dividers; the remaining children are
                // still drawn this pass.
                continue;
            }
            Drawable divider = typeDrawables.get(viewType);
            if (divider != null) {
                final int left;
                final int right;
                if (isReverse) {
                    // Mirror image for reversed layouts. Example: child left 200, leftMargin 8 and
                    // a 4 px divider give bounds from 188 to 192.
                    right = child.getLeft() - layoutParams.leftMargin;
                    left = right - divider.getIntrinsicWidth();
                } else {
                    left = child.getRight() + layoutParams.rightMargin;
                    right = left + divider.getIntrinsicWidth();
                }
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (isFirstItem(child, parent)) {
                if (firstDivider != null) {
                    final int left;
                    final int right;
                    if (isReverse) {
                        // For item 0 the sides are swapped relative to the trailing dividers, so a
                        // reversed layout puts the leading gap to the right of the child.
                        left = child.getRight() + layoutParams.rightMargin;
                        right = left + firstDivider.getIntrinsicWidth();
                    } else {
                        right = child.getLeft() - layoutParams.leftMargin;
                        left = right - firstDivider.getIntrinsicWidth();
                    }
                    firstDivider.setBounds(left, top, right, bottom);
                    firstDivider.draw(canvas);
                }
            }
        }
    }

    /**
     * True when the view's adapter position equals the adapter's item count minus one; the parent
     * must have an adapter set.
     */
    private boolean isLastItem(View view, RecyclerView parent) {
        ChangeQuickRedirect changeQuickRedirect = HorizontalItemDecoration.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = View.class;
        clsArr[1] = RecyclerView.class;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, parent}, this, changeQuickRedirect, false, 16453, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    /**
     * True only for adapter position 0, whatever child index the view has on screen.
     */
    private boolean isFirstItem(View view, RecyclerView parent) {
        ChangeQuickRedirect changeQuickRedirect = HorizontalItemDecoration.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = View.class;
        clsArr[1] = RecyclerView.class;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, parent}, this, changeQuickRedirect, false, 16452, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return parent.getChildAdapterPosition(view) == 0;
    }

    /**
     * Chainable setters; a later call for the same view type, or a second first or last setter
     * call, replaces the earlier drawable.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final Map<Integer, Drawable> typeDrawables = new HashMap<>();
        public final Context context;
        public Drawable lastDivider;
        public Drawable firstDivider;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes the list divider from the context's theme and recycles the TypedArray once the
         * drawable has been read. If the theme defines no list divider, null is stored and that
         * type gets no gap.
         */
        public Builder addDefaultDivider(int viewType) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 16454, new Class[]{Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            TypedArray styledAttributes = context.obtainStyledAttributes(getDividerAttrs());
            addDrawableForType(viewType, styledAttributes.getDrawable(0));
            styledAttributes.recycle();
            return this;
        }

        /**
         * Resolves the resource at once through ContextCompat with the builder's context.
         */
        public Builder addDrawableResForType(int viewType, @DrawableRes int drawableId) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(viewType), new Integer(drawableId)}, this, changeQuickRedirect, false, 16455, new Class[]{Integer.TYPE, Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            typeDrawables.put(viewType, ContextCompat.getDrawable(context, drawableId));
            return this;
        }

        public Builder addDrawableForType(int viewType, Drawable drawable) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(viewType), drawable}, this, changeQuickRedirect, false, 16456, new Class[]{Integer.TYPE, Drawable.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            typeDrawables.put(viewType, drawable);
            return this;
        }

        public Builder setLastDivider(Drawable lastDivider) {
            this.lastDivider = lastDivider;
            return this;
        }

        /**
         * Resolves the resource with the builder's context, then goes through setLastDivider.
         */
        public Builder setLastDividerRes(@DrawableRes int lastDividerRes) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(lastDividerRes)}, this, changeQuickRedirect, false, 16458, new Class[]{Integer.TYPE}, Builder.class);
            return proxy.isSupported ? (Builder) proxy.result : setLastDivider(ContextCompat.getDrawable(context, lastDividerRes));
        }

        /**
         * Same as setLastDividerRes, but stores the drawable through setFirstDivider.
         */
        public Builder setFirstDividerRes(@DrawableRes int firstDividerRes) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(firstDividerRes)}, this, changeQuickRedirect, false, 16457, new Class[]{Integer.TYPE}, Builder.class);
            return proxy.isSupported ? (Builder) proxy.result : setFirstDivider(ContextCompat.getDrawable(context, firstDividerRes));
        }

        public Builder setFirstDivider(Drawable firstDivider) {
            this.firstDivider = firstDivider;
            return this;
        }

        /**
         * Each call creates a new decoration, but every decoration built here shares this
         * builder's map.
         */
        public HorizontalItemDecoration build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16459, new Class[0], HorizontalItemDecoration.class);
            return proxy.isSupported ? (HorizontalItemDecoration) proxy.result : new HorizontalItemDecoration(typeDrawables, firstDivider, lastDivider);
        }
    }
}
