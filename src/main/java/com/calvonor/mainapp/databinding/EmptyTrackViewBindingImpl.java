/*
 * Binds a layout whose root is a NestedScrollView holding an image view and a message text view,
 * turning the tagged view tree into typed fields and tracking whether a rebind is pending. The
 * public constructor has mapBindings collect three views, indexed through sViewsWithIds, and
 * passes them to the array constructor. That constructor tags the root and calls invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings later only clears the flag,
 * so the click listener and view model are stored but never applied to a view.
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

public class EmptyTrackViewBindingImpl extends EmptyTrackViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero, so a new binding reports pending bindings; after construction only
     * invalidateAll and executeBindings change it, always under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public EmptyTrackViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 3 is the size of the bindings array: index 0 is the root, and indices 1 and 2 come
        // from sViewsWithIds.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public EmptyTrackViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the root's tag once mapBindings has read it, before setRootTag records this
        // binding on the root view.
        this.scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lets a loaded Robust patch replace this method
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12695, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 4;
        }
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
                12696, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 is taken as the click listener and id 1 as the view model. A value of the wrong
        // type fails the cast with ClassCastException, and any other id changes nothing and
        // returns false.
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

        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Each id maps to the index its view takes in the bindings array; the constructor's casts
        // rely on imageView being 1 and tv_message being 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }
}
