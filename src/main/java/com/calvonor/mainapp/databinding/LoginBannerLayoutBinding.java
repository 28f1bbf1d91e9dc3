/*
 * Declares the typed data-binding handle for the login banner layout. Static inflate and bind
 * factories build instances through ViewDataBinding, and the generated subclass fills in the two
 * abstract setters. Each public factory first offers its arguments to the PatchProxy hook and
 * returns the hook's result when it reports isSupported. Otherwise it falls through to the
 * deprecated overload with DataBindingUtil's default component. The onClickListener and
 * bannerViewModel fields hold the bound variables that the subclass writes and that its
 * executeBindings later reads.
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

/**
 * 登录banner布局
 */
public abstract class LoginBannerLayoutBinding extends ViewDataBinding {
    /**
     * Static hook handed to every PatchProxy call in this class; nothing shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LoginBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte (1 or 0) only to fit the hook's Object[] argument list,
        // while the Class[] beside it still declares boolean; the fallback passes the original
        // boolean on.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13630, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginBannerLayoutBinding.class);
        return proxyResult.isSupported ? (LoginBannerLayoutBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the two-argument variant below, and both are tied to
        // R.layout.login_banner_layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_banner_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LoginBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13631, new Class[]{LayoutInflater.class}, LoginBannerLayoutBinding.class);
        return proxyResult.isSupported ? (LoginBannerLayoutBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_banner_layout, null, false, component);
    }

    public static LoginBannerLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13632, new Class[]{View.class}, LoginBannerLayoutBinding.class);
        return proxyResult.isSupported ? (LoginBannerLayoutBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view is the root of
        // login_banner_layout.
        return (LoginBannerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.login_banner_layout);
    }

    public LoginBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this by storing the listener, setting dirty bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * The field is public, so assigning it directly skips the setter's dirty bit and no rebind
     * happens.
     */
    @Bindable
    public View.OnClickListener onClickListener;

    public abstract void setBannerViewModel(@Nullable BannerViewModel bannerViewModel);

    @Nullable
    public BannerViewModel getBannerViewModel() {
        return this.bannerViewModel;
    }

    /**
     * Holds the model whose image URL the subclass loads into the banner image; with null,
     * loadImage receives a null URL.
     */
    @Bindable
    public BannerViewModel bannerViewModel;

}
