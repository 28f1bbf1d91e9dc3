/*
 * Declares the binding for the xf_search layout, exposing its SearchEditView and two bindable
 * values, a SearchViewModel and a click handler, which subclasses set through the abstract
 * setters. The static factories inflate or bind R.layout.xf_search through ViewDataBinding and use
 * DataBindingUtil's default component when none is passed. The no-component overloads first offer
 * the call to PatchProxy and return its result when it is supported.
 */
package com.mmall.jz.xf.databinding;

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
import com.mmall.jz.xf.R;

public abstract class XfSearchBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Edit field whose hint and text XfSearchBindingImpl fills from the view model and whose edits
     * it writes back.
     */
    @NonNull
    public final com.mmall.jz.xf.widget.SearchEditView searchEdit;
    /**
     * Returned by getViewModel; written by subclasses in setViewModel.
     */
    @Bindable
    public com.mmall.jz.handler.framework.viewmodel.SearchViewModel mViewModel;
    @Bindable
    public android.view.View.OnClickListener mClickHandler;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; searchEdit
     * is stored as given.
     */
    public XfSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mmall.jz.xf.widget.SearchEditView searchEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
    }
    public abstract void setViewModel(@Nullable com.mmall.jz.handler.framework.viewmodel.SearchViewModel ViewModel);
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

    @Nullable
    public com.mmall.jz.handler.framework.viewmodel.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static XfSearchBinding inflate(@NonNull LayoutInflater inflater) {
        Object objects[] = {inflater};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 822, new Class[]{LayoutInflater.class}, XfSearchBinding.class);
        if (result.isSupported) {
            return (XfSearchBinding) result.result;
        }

        // Passes to the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels boxed as a Byte in the patch argument array, while the declared
        // parameter type stays Boolean.TYPE.
        Object objects[] = {inflater, root, Byte.valueOf(attachToRoot ? (byte)1 : (byte)0)};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 821, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfSearchBinding.class);
        if (result.isSupported) {
            return (XfSearchBinding) result.result;
        }

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XfSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.xf_search and returns the binding made for it, cast to
        // this type.
        return (XfSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xf_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static XfSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller adds
        // the root view itself.
        return (XfSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.xf_search, null, false, bindingComponent);
    }
    public static XfSearchBinding bind(@NonNull View view) {
        Object objects[] = {view};
        PatchProxyResult result = PatchProxy.proxy(objects, null, changeQuickRedirect, true, 823, new Class[]{View.class}, XfSearchBinding.class);
        if (result.isSupported) {
            return (XfSearchBinding) result.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for a view already inflated from this layout.
        return (XfSearchBinding)bind(bindingComponent, view, R.layout.xf_search);
    }
}
