/*
 * Concrete binding for fragment_attention in which the recycler view is the root itself, so
 * mapBindings fills a single slot and sViewsWithIds is null. It keeps one observable local field,
 * slot 0 for the view model. onFieldChange sends changes in that slot to onChangeViewModel, which
 * sets bit 1 of mDirtyFlags when the field id is 0. invalidateAll sets the mask to 4 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether any bit remains set.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.home.AttentionViewModel;

public class FragmentAttentionBindingImpl extends FragmentAttentionBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id to map; the only slot is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 sets every bit, so the binding is pending from creation; bit 1 marks a view-model change
     * and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public FragmentAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving observable slot 0 for the view model that
        // onFieldChange handles.
        super(bindingComponent, root, 1, (PullLoadMoreRecyclerView) bindings[0]);

        // Clears the root's tag before setRootTag stores this binding on root.
        this.recyclerView.setTag(null);
        setRootTag(root);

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
            // Example: 4 after invalidateAll or 1 after a view-model change gives true; 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // When the proxy handles the call, the mask and rebind request stay as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12727, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0, the view model, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AttentionViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12726, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Id 2 sets the click listener and id 1 the view model; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((AttentionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttentionViewModel viewModel) {
        // Stores the reference only; it does not set a dirty bit or register the model as observed
        // field 0.
        this.mViewModel = viewModel;
    }

    /**
     * Example: a notification with idRes 0 after executeBindings moves the mask from 0 to 1 and
     * returns true, so hasPendingBindings becomes true; any other idRes returns false and leaves
     * the mask alone.
     */
    private boolean onChangeViewModel(AttentionViewModel viewModel, int idRes) {
        if (idRes == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
