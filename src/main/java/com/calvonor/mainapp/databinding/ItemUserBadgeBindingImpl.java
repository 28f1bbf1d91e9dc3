/*
 * Shows one badge icon: the layout's root is itself the ImageView, and executeBindings loads the
 * view model's icon string into it through DataBindingAdapters.loadImage. setViewModel sets bit
 * 0x2 and invalidateAll sets 0x4; both pass the 0x6 test that gates the only update. No field is
 * observed, and the click handler is only stored.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemBadgeVM;

public class ItemUserBadgeBindingImpl extends ItemUserBadgeBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView;

    public ItemUserBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root, so bindings[0] is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    public ItemUserBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0
            );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13588, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 replaces any earlier bits and is enough for a full pass.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13589, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Id 2 is the click handler and id 1 the view model; any other id returns false, and a
        // value of the wrong type fails at the cast with ClassCastException.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemBadgeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // Stores the field only: no dirty bit, no rebind, and executeBindings does not read it.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setViewModel(@Nullable ItemBadgeVM ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13590, new Class[]{ItemBadgeVM.class}, void.class).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test in executeBindings, so the icon is loaded again from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 0x2 view model, 0x4 everything.
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13591, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while the image loads are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBadgeVM viewModel = this.viewModel;
        String viewModelIcon = null;

        // A null view model leaves viewModelIcon null, and that null is still passed to loadImage,
        // replacing the previous badge's icon request.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                DataBindingAdapters.loadImage(this.imageView, viewModelIcon, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
