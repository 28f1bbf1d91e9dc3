/*
 * Implements the comment empty-view binding: it collects the LinearLayout root and the message
 * text from the inflated tree, keeps the two variables in the parent's fields, and tracks a single
 * dirty state. Construction runs mapBindings with two slots, hands the views to the parent, tags
 * the root and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * executeBindings then only resets the flag to zero, so hasPendingBindings turns false again while
 * no view content changes.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class EmptyViewCommentBindingImpl extends EmptyViewCommentBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public EmptyViewCommentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: index 0 is the root LinearLayout, and index 1 is the tv_message view
        // registered in sViewsWithIds.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the value; nothing is marked dirty and no rebind is requested by this call.
        this.clickListener = clickListener;
    }

    public EmptyViewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.linearLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lets a loaded Robust patch replace this method
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12700, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Any nonzero value means work is pending; the lock keeps this write from interleaving
            // with executeBindings clearing the flag.
            mDirtyFlags = 4;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false,
                12701, new Class[]{int.class, Object.class}, boolean.class);
        // When a patch handles the call, its Boolean is returned and neither variable is touched.
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.mmall.jz.handler.framework.viewmodel.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.ViewModel ViewModel) {

        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_message must map to index 1 because the constructor casts bindings[1] to TextView.
        sViewsWithIds.put(R.id.tv_message, 1);
    }


}
