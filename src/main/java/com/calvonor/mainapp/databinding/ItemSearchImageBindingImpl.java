/*
 * Binds one search-result image cell from a click listener and an ItemSearchViewModel. Each setter
 * stores its value, sets its bit in mDirtyFlags, notifies the property and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock and updates only the
 * parts whose bits are set: the image gets the model's first image URL and the click listener.
 * Every public method first asks PatchProxy and returns early when it reports the call as
 * supported.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchImageBindingImpl extends ItemSearchImageBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single wrapper that is reused across rebinds. It is created lazily in executeBindings the
     * first time a non-null click listener is bound.
     */
    public com.calvonor.mainapp.databinding.ItemSearchImageBindingImpl.OnClickListenerImpl mClickListenerImpl;

    // 0x1: click listener, 0x2: view model, 0x4: rebind all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills two slots: slot 0 is the root layout and slot 1 the image. Both are found
     * by their layout tags, since sViewsWithIds is null.
     */
    public ItemSearchImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSearchImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange
        // returning false unconditionally.
        super(bindingComponent, root, 0
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            );
        // Clears the view tags left from layout mapping; invalidateAll then schedules the first
        // full bind.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwriting instead of OR-ing is enough because 0x4 falls inside both masks
                // executeBindings tests (0x5 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13456, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
            // Ids 2 and 1 are the same ids the setters pass to notifyPropertyChanged. Any other id
            // returns false to report that it was not handled.
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setViewModel((com.calvonor.content.handler.vm.search.ItemSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13457, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.ItemSearchViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13458, new Class[]{ItemSearchViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstImgUrl = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener clickListenerImpl = null;
        com.calvonor.content.handler.vm.search.ItemSearchViewModel viewModel = this.viewModel;

        // 0x5 is the listener bit 0x1 plus the rebind-all bit 0x4. Example: after only
        // setViewModel the flags are 0x2, 0x2 & 0x5 is 0, and the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (clickListener != null) {
                    // A null listener leaves clickListenerImpl null, so the image's listener is
                    // cleared below.
                    clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the URL null, and that null is still passed to
                // loadImage.
                if (viewModel != null) {
                    // read viewModel.firstImgUrl
                    viewModelFirstImgUrl = viewModel.getFirstImgUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.image, viewModelFirstImgUrl, getDrawableFromResource(this.image, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.image, R.drawable.ic_place_holder_normal));
        }
    }
    /**
     * Forwards clicks to value. setListener returns null for a null value, so no wrapper is
     * installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13460, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(arg0);
        }
    }
}
