/*
 * Concrete binding for empty_publish_new: mapBindings locates only the root scroll view, and the
 * two variables are stored in plain fields. A dirty-flag mask guarded by the instance lock tracks
 * pending work. The constructor and invalidateAll make the mask non-zero, and executeBindings sets
 * it back to zero, which is what hasPendingBindings reports. setVariable accepts the click
 * listener and the view model by id and returns false for any other id.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;

public class EmptyPublishNewBindingImpl extends EmptyPublishNewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-update mask, changed only under synchronized(this); non-zero means a binding pass is
     * still due.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // A null map means no child view ids are collected; only the root is bound.
        sViewsWithIds = null;
    }

    public EmptyPublishNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot is enough because the root at slot 0 is the only view this binding holds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public EmptyPublishNewBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // bindings[0] is the root, cast to NestedScrollView; the layout's root must be that type
        // or the cast fails.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0]);
        // Starts fully dirty; invalidateAll below sets it to 4 unless a patch handles that call,
        // leaving -1.
        mDirtyFlags = -1L;
        // The mapping tag is cleared first, then setRootTag ties this binding to the root view for
        // later lookups.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this runs, hasPendingBindings returns false until invalidateAll sets the mask
            // again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12685, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Replaces the whole mask with 4, then schedules the rebind once the lock is
                // released.
                mDirtyFlags = 4;
            }
            requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12686, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Example: setVariable(2, listener) stores it and returns true, setVariable(1, vm) stores
        // the view model, and setVariable(5, x) returns false with nothing stored.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }
}
