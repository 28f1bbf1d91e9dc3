/*
 * Builds a layout whose LinearLayout root holds a PullLoadMoreRecyclerView and an included
 * xf_search layout, and feeds values down to that included binding. setViewModel and
 * setClickListener store their argument, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, passes the view model's
 * SearchViewModel and the click listener to searchBinding, and runs the child's pending bindings.
 * invalidateAll and hasPendingBindings also reach into searchBinding, so parent and child refresh
 * and report together. Each public override first offers the call to PatchProxy, and a supported
 * result replaces the body.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;

public class XfListWithSearchBindingImpl extends XfListWithSearchBinding {
    /**
     * PatchProxy consults this hook on each call below; while no patch is set there, the normal
     * method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slot plan for mapBindings: three slots, with the xf_search layout included inside the root
     * (slot 0) and its binding stored in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"xf_search"}, new int[]{1}, new int[]{R.layout.xf_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no expressions but is still needed as a field, so it is located by the
        // fw_list id and placed in slot 2.
        sViewsWithIds.put(R.id.fw_list, 2);
    }

    /**
     * Root LinearLayout taken from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public XfListWithSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a three-element array in the slot
        // order set by includedLayouts and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public XfListWithSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the view model and field 1 the
        // search binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (XfSearchBinding) bindings[1]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial view model and
        // listener (null until set) into the search binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 808, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // Assigning 0x8 replaces any other bits, but both masks tested in executeBindings,
                // 0x9 and 0xc, contain 0x8, so the next pass still refreshes the view model and
                // the listener.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its hint, text and text watcher are redone
        // in the same pass.
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 809, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Work is pending if this binding has any dirty bit, or if the included search binding
        // still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 810, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Any id other than onClickListener or viewModel returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
            if (BR.onClickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 812, new Class[]{com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // Registers the new view model as observed local field 0, so its change notifications
        // reach onFieldChange and then onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read searchViewModel again from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 811, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // The listener is not observed; only bit 0x4 causes the rebind that hands it to
        // searchBinding.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 813, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }

        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 814, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // localFieldId is the index given to updateRegistration: 0 is the view model and 1 the
        // search binding; any other id reports no change.
        if (localFieldId == 0) {
            return onViewModelChange((com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel) object, fieldId);
        }
        else if (localFieldId == 1) {
            return onSearchChange((XfSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR.all) marks the view model dirty; a change reported for
        // one property returns false and schedules nothing.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchChange(XfSearchBinding Search, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 815, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one listener and one view
        // model even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel viewModel = this.viewModel;
        com.mmall.jz.handler.framework.viewmodel.SearchViewModel viewModelSearchViewModel = null;

        // 0x9 is viewModel (0x1) plus invalidate all (0x8); a null view model leaves
        // viewModelSearchViewModel null, and that null is then passed down to the search binding.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchViewModel
                viewModelSearchViewModel = viewModel.getSearchViewModel();
            }
        }
        // 0xc is clickListener (0x4) plus invalidate all (0x8); after setClickListener alone
        // dirtyFlags is 0x4, 0x4 & 0xc = 0x4 sends the listener, and 0x4 & 0x9 = 0 skips the view
        // model step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchBinding.setClickHandler(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.searchBinding.setViewModel(viewModelSearchViewModel);
        }
        // Runs the child's pending bindings now, so the values just set on searchBinding reach its
        // views in this same pass.
        executeBindingsOn(searchBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): search
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
