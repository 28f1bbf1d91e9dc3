/*
 * Gives RecyclerView items a uniform pixel inset, taken either as a raw value or from a dimension
 * resource.
 */
package com.calvonor.mainapp.frame.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Item decoration that applies the same offset to every side of each item.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int spacing;

    public ItemOffsetDecoration(int spacing) {
        this.spacing = spacing;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // getDimensionPixelSize converts the resource to whole pixels for the current screen
        // density.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 15665, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }

        super.getItemOffsets(outRect, view, parent, state);
        // super runs first, and its values are then overwritten. Insets add up between neighbours:
        // spacing 8 leaves 16 pixels between items but 8 at the list's outer edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
