/*
 * Binds a header row's single text view to an ItemInsigniaListViewModel. setViewModel marks a
 * dirty bit and schedules a rebind, and executeBindings then writes getHeaderThemeName into
 * themeNameView. The setters, invalidateAll, hasPendingBindings and executeBindings share the bits
 * in mDirtyFlags and touch them only under the binding's own lock. Each overridable method first
 * asks PatchProxy whether a replacement handles the call, and returns early when it does.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel;

public class ItemUserinsignialistDetailHeaderViewBindingImpl extends ItemUserinsignialistDetailHeaderViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both are null because this layout has no included layouts and no views tracked only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView themeNameView;

    public ItemUserinsignialistDetailHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root's hierarchy: slot 0 is the root
        // RelativeLayout and slot 1 is the theme name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemUserinsignialistDetailHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.themeNameView = (TextView) bindings[1];
        this.themeNameView.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // This comes last because the rebind it schedules reads themeNameView, which must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs. Since 0x4 & 0x6 is non-zero, the next pass
                // rewrites the text even when no view model has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones start value until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[2];
        args[0] = new Integer(variableId);
        args[1] = variable;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13612, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // variable ids: 2 = click listener, 1 = view model
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel) variable);
        }
        else {
            // Unknown ids change nothing and report false; a value of the wrong type fails its
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.clickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13613, new Class[]{ItemInsigniaListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the view-model id in setVariable. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderThemeName = null;
        com.calvonor.content.handler.vm.userinsignia.ItemInsigniaListViewModel viewModel = this.viewModel;

        // Example: setViewModel alone leaves 0x2, and 0x2 & 0x6 is non-zero, so the name is read.
        // With a null view model the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headerThemeName
                    viewModelHeaderThemeName = viewModel.getHeaderThemeName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.themeNameView, viewModelHeaderThemeName);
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
