/*
 * Declares the binding for the item_compilation layout: one view, a CustomCompilationListView, and
 * one bindable variable, a click listener. The static inflate and bind factories pass the layout
 * id to ViewDataBinding and cast the result to this type. The overloads without a component first
 * let PatchProxy answer through changeQuickRedirect, then use DataBindingUtil's default component.
 * The listener setter is abstract, and the getter reads the field it writes.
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
import com.calvonor.mainapp.R;

abstract public class ItemCompilationBinding extends ViewDataBinding {

    /**
     * When set and PatchProxy reports support, the factories return the proxy's binding instead of
     * building one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final com.calvonor.content.app.view.CustomCompilationListView customCompilationListView;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    /**
     * The single view is stored as given; _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemCompilationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvonor.content.app.view.CustomCompilationListView customCompilationListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customCompilationListView = customCompilationListView;
    }
    /**
     * Each implementation decides whether a new listener marks the binding dirty or schedules a
     * rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while its declared type
        // is still Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13043, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCompilationBinding.class);
        if (proxy.isSupported) {
            return (ItemCompilationBinding) proxy.result;
        }
        // With no patch handling the call, inflation uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates under root, attaching only when attachToRoot is true.
        return (ItemCompilationBinding) ViewDataBinding.<ItemCompilationBinding>inflateInternal(inflater, R.layout.item_compilation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCompilationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13044, new Class[]{LayoutInflater.class}, ItemCompilationBinding.class);
        if (proxy.isSupported) {
            return (ItemCompilationBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCompilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent and false leave the inflated layout detached, with no parent.
        return (ItemCompilationBinding) ViewDataBinding.<ItemCompilationBinding>inflateInternal(inflater, R.layout.item_compilation, null, false, component);
    }
    public static ItemCompilationBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13045, new Class[]{View.class}, ItemCompilationBinding.class);
        if (proxy.isSupported) {
            return (ItemCompilationBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCompilationBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for view using the item_compilation layout id.
        return (ItemCompilationBinding)bind(component, view, R.layout.item_compilation);
    }
}
