/*
 * Typed binding for the banner_layout resource. It holds two bindable values, a BannerViewModel
 * and a click listener, and leaves their setters to a concrete subclass. Static inflate and bind
 * factories produce instances. Each non-deprecated factory first lets PatchProxy answer the call.
 * Otherwise it forwards to its deprecated overload with DataBindingUtil.getDefaultComponent(), and
 * that overload hands the work to ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.calvonor.mainapp.R;

public abstract class BannerLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public BannerViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount goes straight to ViewDataBinding, and this class keeps no view
        // references of its own.
        super(_bindingComponent, _root, _localFieldCount);

    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the listener and request a rebind; getClickListener returns whatever
     * was last stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable
    BannerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BannerViewModel viewModel);

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If PatchProxy reports the call as supported, its result is returned instead of
        // inflating; the boolean travels in the argument array as a Byte of 1 for true or 0 for
        // false.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12567, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BannerLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (BannerLayoutBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.banner_layout under root, attaching only when
        // attachToRoot is true, and returns the binding created for that layout; with a null root
        // attachToRoot has no parent to attach to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12568, new Class[]{LayoutInflater.class}, BannerLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (BannerLayoutBinding) patchProxyResult.result;
        }
        // Same result as the three-argument form with no parent and attachToRoot false, reached
        // through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view; the two-argument form casts what ViewDataBinding.bind
     * returns, so view is expected to be the root of a banner_layout inflation.
     */
    public static BannerLayoutBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12569, new Class[]{View.class}, BannerLayoutBinding.class);
        if (patchProxyResult.isSupported) {
            return (BannerLayoutBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.banner_layout);
    }
}
