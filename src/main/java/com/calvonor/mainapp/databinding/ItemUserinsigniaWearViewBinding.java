/*
 * Abstract binding for the worn-insignia item layout. It holds the bindable view model and click
 * listener fields, and offers static factories that either inflate
 * R.layout.item_userinsignia_wear_view or bind an existing view of it. Each public factory first
 * asks PatchProxy.proxy, passing a fixed id, and returns the proxy's result when it reports the
 * call supported. Otherwise the factory supplies DataBindingUtil's default component and delegates
 * to a deprecated overload that does the work through ViewDataBinding. The setters are abstract,
 * so the concrete subclass decides how a new value marks views for refresh.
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
import com.calvonor.content.handler.vm.userinsignia.ItemInsigniaWearViewModel;
import com.calvonor.mainapp.R;

/**
 * @describe 佩戴勋章 的信息
 * <p>
 */
public abstract class ItemUserinsigniaWearViewBinding extends ViewDataBinding {

    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; whenever a proxy call
     * reports isSupported, the method returns the proxy result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Abstract: the subclass stores the listener and decides whether storing it triggers a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {return clickListener;}public abstract void setViewModel(@Nullable ItemInsigniaWearViewModel viewModel);

    @Nullable
    public ItemInsigniaWearViewModel getViewModel() {return viewModel;}

    /**
     * Public bindable fields backing the getters; assigning them directly rather than through the
     * setters skips the dirty-flag marking the subclass does, so nothing on screen changes until
     * some other rebind runs.
     */
    @Bindable
    public ItemInsigniaWearViewModel viewModel;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; this layout passes no named
     * views, so the constructor only forwards.
     */
    public ItemUserinsigniaWearViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              ) {
        super(_bindingComponent, _root, _localFieldCount
                );

    }

    @NonNull
    public static ItemUserinsigniaWearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy argument array, while its
        // declared class stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13592, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserinsigniaWearViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsigniaWearViewBinding) proxyResult.result;
        }

        // Fallback path: adds the default binding component and calls the four-argument overload.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserinsigniaWearViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13593, new Class[]{LayoutInflater.class}, ItemUserinsigniaWearViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsigniaWearViewBinding) proxyResult.result;
        }

        // Inflates with no parent and attachToParent false, so the returned root is not added to
        // any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserinsigniaWearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // ViewDataBinding.inflateInternal performs the inflation and returns the layout's binding,
        // cast here to this type; with attachToParent true the view is added to root.
        return (ItemUserinsigniaWearViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_userinsignia_wear_view, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemUserinsigniaWearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUserinsigniaWearViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_userinsignia_wear_view, null, false, component);
    }

    public static ItemUserinsigniaWearViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13594, new Class[]{View.class}, ItemUserinsigniaWearViewBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserinsigniaWearViewBinding) proxyResult.result;
        }

        // Binds a view already inflated from item_userinsignia_wear_view, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserinsigniaWearViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserinsigniaWearViewBinding)bind(component, view, R.layout.item_userinsignia_wear_view);
    }
}
