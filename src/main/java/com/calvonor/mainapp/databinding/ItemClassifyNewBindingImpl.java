/*
 * Fills the home classify item from its view model. The title text comes from getTitle, and the
 * root's top padding comes from the observable first-item flag: dimens_16dp when the flag is set
 * and dimens_0dp otherwise. setViewModel and changes to the watched ObservableBoolean mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * recomputes the padding under mask 0xd and the title under mask 0xc. The click handler is only
 * stored, sets no bit and reaches no view.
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

public class ItemClassifyNewBindingImpl extends ItemClassifyNewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Views with these ids are gathered into slots 2 and 3 and passed on as divider and
        // subList. Slot 1, found by its binding tag, becomes titleText.
        viewIdMap.put(com.calvonor.mainapp.R.id.line, 2);
        viewIdMap.put(com.calvonor.mainapp.R.id.sub_list, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemClassifyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ItemClassifyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the first-item ObservableBoolean registered in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which is present in both masks, so the first pass reads both the title and
        // the first-item flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13009, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        PatchProxyResult variableProxyPatchProxyResult = PatchProxy.proxy(variableProxyPatchArgs, this, changeQuickRedirect, false, 13010, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (variableProxyPatchProxyResult.isSupported) {
            return (boolean) variableProxyPatchProxyResult.result;
        }

        boolean variableSet = true;
        // Id 2 goes to the click handler and id 1 to the view model, the same id that setViewModel
        // announces through notifyPropertyChanged.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        // Only stores the handler. No dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.clickHandler = clickHandler;
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel viewModel) {
        Object[] viewModelProxyPatchArgs = {viewModel};
        PatchProxyResult viewModelProxyPatchProxyResult = PatchProxy.proxy(viewModelProxyPatchArgs, this, changeQuickRedirect, false, 13011, new Class[]{com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel.class}, Void.TYPE);
        if (viewModelProxyPatchProxyResult.isSupported) {
            return;
        }

        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new view model refreshes both the padding and
            // the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] variableProxyPatchArgs = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult variableProxyPatchProxyResult = PatchProxy.proxy(variableProxyPatchArgs, this, changeQuickRedirect, false, 13012, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (variableProxyPatchProxyResult.isSupported) {
            return (boolean) variableProxyPatchProxyResult.result;
        }
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever viewModel.isFirstItem() returned at the last pass.
                return onFirstItemChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFirstItemChanged(androidx.databinding.ObservableBoolean FirstItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so the base class schedules a pass; other
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13013, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any changes made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean firstItem = null;
        boolean firstItemBoolean0 = false;
        float rootLayoutGetResourcesGetDimensionFirstItemBoolean0 = 0;
        com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // Mask 0xd is the first-item flag (0x1), the view model (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.isFirstItem()
                    firstItem = null;
                    if (viewModel != null) {
                        // read viewModel.isFirstItem()
                        firstItem = viewModel.isFirstItem();
                    }
                    // Registering null when there is no view model or no flag drops the watcher on
                    // the previous ObservableBoolean.
                    updateRegistration(0, firstItem);


                    // read viewModel.isFirstItem().get()
                    firstItemBoolean0 = false;
                    // A missing flag reads as false, which selects the 0dp dimension.
                    if (firstItem != null) {
                        // read viewModel.isFirstItem().get()
                        firstItemBoolean0 = firstItem.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(firstItemBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read firstItem.get() ? R.dimen.dimens_16dp : R.dimen.dimens_0dp
                        rootLayoutGetResourcesGetDimensionFirstItemBoolean0 = ((firstItemBoolean0) ? (rootLayout.getResources().getDimension(com.calvonor.mainapp.R.dimen.dimens_16dp)) : (rootLayout.getResources().getDimension(com.calvonor.mainapp.R.dimen.dimens_0dp)));
        }
        // Mask 0xc is the view model (0x4) or a full invalidate (0x8). A first-item change alone
        // (0x1) skips the title read.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel.getTitle()
                    viewModelTitle = null;
                    // A null view model leaves viewModelTitle null.
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // getDimension returned pixels for the current density. A true flag therefore passes
            // dimens_16dp in pixels, and a false or missing flag passes dimens_0dp.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutGetResourcesGetDimensionFirstItemBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // titleText receives the title exactly as getTitle returned it, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFirstItem()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): firstItem.get() ? R.dimen.dimens_16dp : R.dimen.dimens_0dp
        flag 5 (0x20L): firstItem.get() ? R.dimen.dimens_16dp : R.dimen.dimens_0dp
    flag mapping end*/
}
