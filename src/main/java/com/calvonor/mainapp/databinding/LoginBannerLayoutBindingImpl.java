/*
 * Concrete binding for the login banner, whose root is a single RoundImageView; its click listener
 * and image are driven by the two bound variables. Setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears the bits under the instance
 * lock and re-applies only the parts whose bits were set. Bit 0x1 is the listener, 0x2 the view
 * model and 0x4 the full refresh set by invalidateAll, and a cached OnClickListenerImpl wraps the
 * caller's listener so rebinds reuse one wrapper object.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class LoginBannerLayoutBindingImpl extends LoginBannerLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * There are no included layouts and no id-only views, so mapBindings below collects just the
     * root at index 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.calvonor.content.widget.RoundImageView mboundView0;
    /**
     * Created on the first non-null listener seen by executeBindings and reused by every later
     * rebind.
     */
    public OnClickListenerImpl mHandlerViewClickAndroidViewViewOnClickListener;
    // value type used as dirty flags in databinding
    public long mDirtyFlags = -1;

    public LoginBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 makes mapBindings collect one view, the root, which the next constructor
        // reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LoginBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.calvonor.content.widget.RoundImageView) bindings[0];
        // The layout-time tag on the image view is cleared, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 pending, so the first executeBindings applies both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone suffices: the 0x5 and 0x6 masks in
            // executeBindings both include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is boxed only for the hook's argument array.
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramTypes = new Class[2];
        paramTypes[0] = Integer.TYPE;
        boolean handled = true;
        paramTypes[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, redirect, false, 13634, paramTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setBannerViewModel((com.mmall.jz.handler.framework.viewmodel.BannerViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 13635, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.onClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x1 is what the 0x5 test in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 2, the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBannerViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.BannerViewModel BannerViewModel) {
        if (PatchProxy.proxy(new Object[]{BannerViewModel}, this, changeQuickRedirect, false, 13636, new Class[]{com.mmall.jz.handler.framework.viewmodel.BannerViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bannerViewModel = BannerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change can reach a case, so every call returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        OnClickListenerImpl onClickListenerImpl = null;
        com.mmall.jz.handler.framework.viewmodel.BannerViewModel bannerViewModel = this.bannerViewModel;
        String bannerViewModelImgUrl = null;

        // Example: after only setBannerViewModel, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the
        // listener is left as is. Because 0x2 & 0x6 is non-zero, the image reloads.
        if ((dirtyFlags & 0x5L) != 0) {

            if (onClickListener != null) {
                // reuse the cached listener wrapper
                {
                    OnClickListenerImpl onClickListenerImpl1 = mHandlerViewClickAndroidViewViewOnClickListener;
                    if (onClickListenerImpl1 == null) {
                        onClickListenerImpl1 = new OnClickListenerImpl();
                        mHandlerViewClickAndroidViewViewOnClickListener = onClickListenerImpl1;
                    }
                    // setValue returns the wrapper itself because onClickListener is non-null
                    // here. With a null listener this block is skipped, onClickListenerImpl stays
                    // null, and the call below clears the view's listener.
                    onClickListenerImpl = onClickListenerImpl1.setValue(onClickListener);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
        // read BannerViewModel.imgUrl
            if (bannerViewModel != null) {
                // A null model leaves the URL null, and that null is still passed to loadImage.
                bannerViewModelImgUrl = bannerViewModel.getImgUrl();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The placeholder drawable is resolved twice, once for each drawable argument of
            // loadImage.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.mboundView0, bannerViewModelImgUrl, getDrawableFromResource(mboundView0, R.drawable.ic_place_holder_normal), getDrawableFromResource(mboundView0, R.drawable.ic_place_holder_normal));
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * setValue swaps this on each rebind, and onClick forwards to whatever it holds at click
         * time.
         */
        public android.view.View.OnClickListener value;

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(android.view.View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13638, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null input gives a null result, so the caller can pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
    }
}
