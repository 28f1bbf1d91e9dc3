/*
 * Concrete binding for empty_search: mapBindings finds the root scroll view, the image and the
 * message text, and the two variables are kept in fields. A dirty-flag mask guarded by the
 * instance lock records pending work. It is non-zero after construction and after invalidateAll,
 * and zero after executeBindings, and hasPendingBindings reports exactly that. setVariable maps
 * ids 2 and 1 to the listener and view model setters.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public class EmptySearchBindingImpl extends EmptySearchBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work mask, accessed only under synchronized(this); zero means no binding pass is
     * due.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Assigns the image id to slot 1 and the message id to slot 2; slot 0 is taken by the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public EmptySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root, image, message, in the order the constructor below reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public EmptySearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The views are read by slot, not argument position: bindings[1] is the image, [0] the
        // scroll view, [2] the text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (NestedScrollView) bindings[0],
                (TextView) bindings[2]);
        // Fully dirty at first; invalidateAll then sets 4, or leaves -1 if a patch handles it.
        mDirtyFlags = -1L;
        // Frees the root's mapping tag, then setRootTag records this binding on the root for later
        // bind calls.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only the field is updated; the dirty mask is left unchanged.
        this.mClickListener = clickListener;
    }

    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero ends the pending state seen by hasPendingBindings.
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
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12690, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Overwrites the mask with 4 rather than adding bits; the rebind is requested
                // after the lock is released.
                mDirtyFlags = 4;
            }
            requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12691, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Example: setVariable(1, vm) stores vm and returns true; setVariable(7, x) returns false.
        // A mistyped value throws ClassCastException on the cast.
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
        // The base received 0 local fields, so no field observer ever calls this with a change.
        return false;
    }
}
