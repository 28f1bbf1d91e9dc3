/*
 * Declares the binding for the item_case_declaration layout. It holds the declarationView text
 * view plus a bindable click listener and designer view model, and leaves their setters to a
 * concrete subclass. The static inflate and bind helpers end in inflateInternal or the base bind
 * with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ItemCaseDeclarationBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;


    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Read by the subclass when it formats the declaration text.
     */
    @Bindable
    public com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel mViewModel;
    /**
     * Text view taken from the mapped layout; assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView declarationView;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    public ItemCaseDeclarationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView declarationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declarationView = declarationView;
    }
    /**
     * Each subclass decides whether a new listener marks the binding dirty.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel ViewModel);
    @Nullable
    public com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates without a parent; the proxy may supply a patched binding instead.
     */
    @NonNull
    public static ItemCaseDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12919, new Class[]{LayoutInflater.class}, ItemCaseDeclarationBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDeclarationBinding) proxyResult.result;
        }

        // Delegates to the deprecated component overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCaseDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12918, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCaseDeclarationBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDeclarationBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCaseDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCaseDeclarationBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_case_declaration, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCaseDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view whose layout parameters are
        // not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<ItemCaseDeclarationBinding>inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_case_declaration, null, false, component);
    }
    public static ItemCaseDeclarationBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12920, new Class[]{View.class}, ItemCaseDeclarationBinding.class);
        if (proxyResult.isSupported) {
            return (ItemCaseDeclarationBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCaseDeclarationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that must come from item_case_declaration; the result is cast to
        // this type.
        return (ItemCaseDeclarationBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_case_declaration);
    }
}
