/*
 * Concrete binding for empty_wish that hands the inflated views to the base class and tracks
 * pending work in a single bit mask. The constructor runs mapBindings over three slots and passes
 * the views to the base constructor. It then tags the root with this binding and calls
 * invalidateAll, which sets the mask to 4 and requests a rebind. executeBindings only clears the
 * mask and writes nothing to the views. setVariable routes ids 2 and 1 to the listener and
 * ViewModel setters, which just store the reference.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public class EmptyWishBindingImpl extends EmptyWishBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is left for the root view; the two child ids take slots 1
        // and 2, matching the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public EmptyWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EmptyWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (NestedScrollView) bindings[0], (TextView) bindings[2]);

        // Clears the root scroll view's tag before setRootTag records this binding on root.
        this.nestedScrollView.setTag(null);
        setRootTag(root);

        // Sets the mask to 4 so the first frame counts as pending.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the mask is 4, so this returns true; once
            // executeBindings has run it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // If the PatchProxy hook handles the call, neither the mask nor the rebind request
        // changes.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable is registered and every
        // change notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12716, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns false for any id other than 2 or 1, telling the caller the variable is not part
        // of this layout; a value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        // Only stores the reference; mDirtyFlags and the views stay unchanged.
        this.mViewModel = viewModel;
    }
}
