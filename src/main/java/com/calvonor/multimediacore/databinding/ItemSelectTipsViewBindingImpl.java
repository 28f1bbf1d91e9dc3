/*
 * Binds one tips row: a CheckedTextView whose checked state follows the view model's
 * ObservableBoolean and whose text follows its title. Setting the view model or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings reads the bits, registers the current
 * checked observable as local field 0, and updates only what the bits call for. When that
 * observable changes, onFieldChange sends it to onCheckedChanged, which sets bit 0x1, so the next
 * pass refreshes the check without touching the title.
 */
package com.calvonor.multimediacore.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

public class ItemSelectTipsViewBindingImpl extends ItemSelectTipsViewBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemSelectTipsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root RelativeLayout, slot 1 the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectTipsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the checked observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.checkedTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Masks 0xd and 0xc both include it, so setting it
                // alone refreshes both the check state and the title.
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
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        // Ids other than clickListener and viewModel return false. A wrong object type for a known
        // id throws in the cast.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 17598, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // check if the variable is valid
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // No dirty bit is set, because executeBindings reads no listener.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemSelectTipsViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17599, new Class[]{ItemSelectTipsViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It is in both masks, so both the check and the title
            // are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 17600, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Reacts only to BR._all, the id that a whole ObservableBoolean change carries. Returning
        // true lets the base binding schedule a rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a change arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        java.lang.String viewModelTitle = null;
        com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel viewModel = mViewModel;
        boolean viewModelCheckedGet = false;

        // Example: the check flips, so the flags are 0x1. 0x1 & 0xd = 0x1 enters this branch,
        // while 0x1 & 0xc = 0 skips the title.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Registering the current observable, even a null one, moves the listener off any
                // earlier view model's observable, so changes from that one stop arriving.
                updateRegistration(0, viewModelChecked);


                // A null view model or a null observable leaves the check false.
                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
        }
        // The title is not observed, so only a new view model or a full invalidation reads it
        // again.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.checkedTextView.setChecked(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
