/*
 * Implements ItemFrameHeaderBinding for a layout whose root is a single TextView, and binds
 * nothing from its variables. The setters only store the listener and the view model.
 * executeBindings only clears mDirtyFlags and never touches the view, so the one visible effect of
 * a pass is that hasPendingBindings turns false. invalidateAll sets bit 4 and requests a rebind,
 * and the constructor calls it once.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;

public class ItemFrameHeaderBindingImpl extends com.calvonor.mainapp.databinding.ItemFrameHeaderBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFrameHeaderBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // One slot is mapped: index 0, the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemFrameHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Declares zero local fields, so no observable is registered and onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(
            @Nullable View.OnClickListener OnClickListener
    ) {
        // Only stores the listener: no dirty bit and no rebind.
        this.clickListener = OnClickListener;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit without updating the view, whatever the variables hold.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        Object[] objArr = {new Integer(variableId), variable};
        boolean handled = true;
        ChangeQuickRedirect changeQuickRedirect = ItemFrameHeaderBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13192, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (2 == variableId) {
            // Id 2 goes to the listener and id 1 to the model; other ids return false.
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((ItemDecorationViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(
            @Nullable ItemDecorationViewModel viewModel
    ) {
        // Only stores the model; unlike ItemFrameBindingImpl, it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }
}
