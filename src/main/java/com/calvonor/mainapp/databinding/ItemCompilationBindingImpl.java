/*
 * Concrete binding for the item_compilation layout. The constructor maps the root
 * CustomCompilationListView into a one-slot array, clears its tag and marks the binding dirty.
 * setVariable accepts only id 2, whose setter stores the listener without setting any dirty bit.
 * executeBindings only zeroes the flags, and neither it nor setClickListener makes a PatchProxy
 * check.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ItemCompilationBindingImpl extends ItemCompilationBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;

    public ItemCompilationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root view, the only view this layout binds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    public ItemCompilationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.calvonor.content.app.view.CustomCompilationListView) bindings[0]
                );
        // Clears the binding tag mapBindings used to find the view.
        this.customCompilationListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13046,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Only the listener has its own bit (0x1), so 0x2 is this layout's all-variables bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction and after invalidateAll; setClickListener sets no bit, so
            // only invalidateAll makes work pending again after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = new Integer(variableId);
        arrayOfObject[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 13047, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        }

        boolean variableSet = true;
        // Id 2 is the listener; any other id returns false, since this binding holds no other
        // variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only zeroes the flags under the lock, after which hasPendingBindings reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
