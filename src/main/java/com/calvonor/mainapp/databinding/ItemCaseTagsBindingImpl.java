/*
 * Binds the tag-list item layout, whose single bound view is a TagFlowLayout at its root, to a
 * click listener and a view model. Both variables are only stored in fields, and no dirty bit
 * tracks them. invalidateAll sets the single flag 0x4 and schedules a pass, and hasPendingBindings
 * reports true until that pass runs.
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

public class ItemCaseTagsBindingImpl extends ItemCaseTagsBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public ItemCaseTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and the root TagFlowLayout lands in slot 0. With no
        // included layouts and no id map, nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    public ItemCaseTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange never has a registration to
        // handle.
        super(bindingComponent, root, 0
            , (com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after the superclass constructor, so this call replaces the
        // all-ones mDirtyFlags with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12994, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] variableProxyPatchArgs = {new Integer(variableId), variable};
        PatchProxyResult variableProxyPatchProxyResult = PatchProxy.proxy(variableProxyPatchArgs, this, changeQuickRedirect, false, 12995, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (variableProxyPatchProxyResult.isSupported) {
            return (boolean) variableProxyPatchProxyResult.result;
        }

        boolean variableSet = true;
        // Ids 2 and 1 go to the two setters, and any other id returns false. For example,
        // setVariable(1, vm) stores vm and yields true, while setVariable(3, vm) leaves both
        // fields unchanged and yields false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseTagsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener and nothing more: no flag is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseTagsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
