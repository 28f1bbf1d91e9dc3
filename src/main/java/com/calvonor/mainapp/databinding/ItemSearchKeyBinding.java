/*
 * Declares the root ConstraintLayout and key TextView of the item_search_key layout, together with
 * its bindable click listener and SearchMainViewModel. A concrete subclass locates the views and
 * passes them in; the variables change only through the abstract setters, and the getters read the
 * fields directly. The short inflate and bind overloads first let PatchProxy supply a result.
 * Otherwise they fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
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
import com.calvonor.mainapp.R;

public abstract class ItemSearchKeyBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView keyTextView;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public com.calvonor.content.handler.vm.search.SearchMainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will track; it goes straight to
     * ViewDataBinding.
     */
    public ItemSearchKeyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView keyTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.keyTextView = keyTextView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.search.SearchMainViewModel viewModel);
    @Nullable
    public com.calvonor.content.handler.vm.search.SearchMainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same as inflate(inflater, null, false) with the default component: the layout is inflated
     * without a parent.
     */
    @NonNull
    public static ItemSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13462, new Class[]{LayoutInflater.class}, ItemSearchKeyBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSearchKeyBinding) patchProxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 for PatchProxy's argument array, while
        // the declared parameter class stays Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13461, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchKeyBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSearchKeyBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ItemSearchKeyBinding>inflateInternal(inflater, R.layout.item_search_key, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view.
        return androidx.databinding.ViewDataBinding.<ItemSearchKeyBinding>inflateInternal(inflater, R.layout.item_search_key, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The layout id tells bind which binding to build.
     */
    public static ItemSearchKeyBinding bind(@NonNull android.view.View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13463, new Class[]{View.class}, ItemSearchKeyBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemSearchKeyBinding) patchProxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchKeyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchKeyBinding)bind(component, view, R.layout.item_search_key);
    }
}
