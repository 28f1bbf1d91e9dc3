/*
 * Fills the single declarationView of an item with the case_declaration string built from the
 * designer view model's createDate and realName. Only the view model and the invalidate-all bit
 * are tracked, and no observables are registered. The text therefore changes only when
 * setViewModel or invalidateAll schedules a rebind and executeBindings rewrites it.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.mainapp.R;

public class ItemCaseDeclarationBindingImpl extends ItemCaseDeclarationBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapping needs just two slots, the root and the
        // tagged text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCaseDeclarationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCaseDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.declarationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12921, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
                // 0x4 is the invalidate-all bit; together with the view model bit 0x2 it forms
                // mask 0x6 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while a dirty bit remains; there is no included binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12922, new Class[]{int.class, Object.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        boolean variableSet = true;
        // Same ids as the comment item: 2 for the listener and 1 for the view model; other ids
        // return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener without setting bit 0x1 or requesting a rebind; executeBindings does
        // not read it.
        mClickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12923, new Class[]{ItemCaseDetailsDesignerViewModel.class}, Void.TYPE).isSupported){
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model, even null, schedules a rewrite of the declaration text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12924, new Class[]{}, Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a setViewModel during the pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringFormatViewModelCreateDateViewModelRealName = null;
        ItemCaseDetailsDesignerViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String viewModelRealName = null;
            java.lang.String viewModelCreateDate = null;
            // A null view model leaves both format arguments null.
            if (ViewModel != null) {
                viewModelRealName = ViewModel.realName;
                viewModelCreateDate = ViewModel.createDate;
            }
            // Arguments are passed in createDate, realName order.
            StringFormatViewModelCreateDateViewModelRealName = declarationView.getResources().getString(R.string.case_declaration, viewModelCreateDate, viewModelRealName);
        }
        // The write uses the same 0x6 mask, so when the model is unchanged the text is left as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(declarationView, StringFormatViewModelCreateDateViewModelRealName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
