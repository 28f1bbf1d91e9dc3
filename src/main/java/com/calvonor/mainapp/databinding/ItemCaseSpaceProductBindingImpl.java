/*
 * Backs the product item binding with almost no binding work. mapBindings finds two slots: the
 * root FrameLayout at index 0 by its tag, and the ellProduct view at index 1, which becomes
 * expandableLayout. Both setters only store their variable, without touching mDirtyFlags or
 * requesting a rebind, and executeBindings only clears the flags. The listener and view model set
 * here are therefore kept for the getters but are not written to any view by this class.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemCaseSpaceProductBindingImpl extends ItemCaseSpaceProductBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.ellProduct to slot 1, so that view is found by its id rather than by a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ellProduct, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemCaseSpaceProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCaseSpaceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvonor.content.widget.ExpandableLinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag to clear, because the expandable layout was located
        // by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12989, new java.lang.Class[0], java.lang.Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Sets 0x4 so hasPendingBindings reports true until the next pass, even though
                // that pass writes nothing to the views.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12990, new java.lang.Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Unknown ids return false; ids 1 and 2 are cast to the matching types, so a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 2 = onClickListener, 1 = viewModel
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Neither notifies property 2 nor schedules a pass, so code that needs the listener must
        // read it back through getOnClickListener.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit without reading it, because no view here depends on either variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
