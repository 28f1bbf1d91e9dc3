/*
 * Declares the binding for the item_market_image layout. It holds the container and rounded image
 * views, the bindable click listener and ItemImageViewModel, and the static entry points that
 * inflate or bind that layout. The setters are abstract, and a subclass decides how a new value
 * reaches the views. Each non-deprecated factory first offers its call to PatchProxy. Unless the
 * proxy handles the call, it forwards to its deprecated overload with DataBindingUtil's default
 * component, and that overload calls inflateInternal or bind with R.layout.item_market_image.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemMarketImageBinding extends ViewDataBinding {

    /**
     * Static patch hook checked by the static factories below before they do their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RoundImageView image;

    /**
     * Returned by the getters. A direct write to either field does not reach the views, because
     * only the subclass setters request a rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemImageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches.
     */
    public ItemMarketImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RoundImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public @Nullable View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ItemImageViewModel viewModel);
    public @Nullable ItemImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMarketImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The target is null and the static flag true because there is no instance yet when a
        // factory runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 13328, new Class[]{LayoutInflater.class}, ItemMarketImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMarketImageBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte 1 or 0 for the proxy's argument array, while the
        // declared parameter type stays boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 13327, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMarketImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMarketImageBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarketImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must be non-null
        // in that case.
        return ViewDataBinding.<ItemMarketImageBinding>inflateInternal(inflater, R.layout.item_market_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMarketImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ItemMarketImageBinding>inflateInternal(inflater, R.layout.item_market_image, null, false, component);
    }

    public static ItemMarketImageBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view
        }, null, changeQuickRedirect, true, 13329, new Class[]{View.class}, ItemMarketImageBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMarketImageBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for a view not yet
        // bound, and the result is cast to this type.
        return (ItemMarketImageBinding)bind(component, view, R.layout.item_market_image);
    }
}
