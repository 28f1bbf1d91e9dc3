/*
 * Concrete binding that shows an issue tag's name in the layout's root TextView. setViewModel
 * stores the model, sets dirty bit 2, notifies property id 1 and requests a rebind, while
 * setOnClickListener only stores the listener. invalidateAll sets bit 4. executeBindings takes and
 * clears the flags under the lock, then writes the name only when bit 2 or 4 was set, so both a
 * fresh binding and a new model update the text.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;

public class ItemIssueTagBindingImpl extends ItemIssueTagBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 2 means the view model changed and bit 4 means a full refresh; the initial all-ones
     * value is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void setViewModel(@Nullable IssueTagViewModel issueTagViewModel) {
        if (PatchProxy.proxy(new Object[]{issueTagViewModel}, this, changeQuickRedirect, false, 13277, new Class[]{IssueTagViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = issueTagViewModel;
        synchronized (this) {
            // OR keeps any bit already pending, e.g. 4 from invalidateAll becomes 6, and both
            // cases rebind the text.
            this.mDirtyFlags |= 2;
        }
        // Property id 1 matches the id setVariable routes to this setter, so observers of this
        // binding learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemIssueTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemIssueTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assignment rather than OR, since 4 alone already makes executeBindings rewrite
            // everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        boolean z = false;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13276, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            z = true;
        } else if (1 == variableId) {
            setViewModel((IssueTagViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Copy then clear under the lock, so a flag raised while the text is being set
            // survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String nameViewModelName = null;
        IssueTagViewModel viewModel = this.mViewModel;
        // Example: flags 2 with a model set reads getName; flags 2 with a null model leaves the
        // name null, and it is still passed on below.
        if (!((6 & dirtyFlags) == 0 || viewModel == null)) {
            nameViewModelName = viewModel.getName();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, nameViewModelName);
        }
    }
}
