/*
 * Concrete binding for fragment_market, whose only bound view is the root itself, a
 * PullLoadMoreRecyclerView. Setting the listener or view model only stores the value: no dirty bit
 * is set, and executeBindings writes nothing to the view, it just clears mDirtyFlags.
 * invalidateAll and a view-model field change set bits that hasPendingBindings reports until the
 * next executeBindings clears them.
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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.home.MarketViewModel;

public class FragmentMarketBindingImpl extends FragmentMarketBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id, so mapBindings fills only slot
        // 0, with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root is the only view this layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PullLoadMoreRecyclerView) bindings[0]
            );
        // The root's tag is reset to null once it is mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the super constructor returns and before this
        // line, so 0x4 from invalidateAll replaces the all-ones start value and is not overwritten
        // by it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 marks a full invalidation; it is an assignment, so earlier bits are dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after any invalidateAll
            // or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12774, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 goes to setClickListener and id 1 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((MarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the field; with no dirty bit or rebind request, hasPendingBindings is
        // unaffected.
        this.clickListener = ClickListener;
    }
    @Override
    public void setViewModel(@Nullable MarketViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12775, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the MarketViewModel itself: a change with field id 0 sets 0x1 and
                // returns true, so the base requests a rebind; any other field id returns false.
                return onViewModelChanged((MarketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MarketViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit; nothing is read from the model or set on the recycler view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
