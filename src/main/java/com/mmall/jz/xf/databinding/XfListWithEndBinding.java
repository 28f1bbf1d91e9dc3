/*
 * Declares the typed binding for the xf_list_with_end layout: a bindable click listener, an
 * XItemViewModel and the FrameLayout that the layout exposes. The public inflate and bindLayout
 * methods give PatchProxy the first chance to supply the result. Otherwise they call the
 * component-taking overloads with DataBindingUtil's default component, which inflate or bind
 * R.layout.xf_list_with_end and cast the result to this type. Storing variables is abstract, so
 * the concrete subclass decides whether a change marks anything dirty.
 */
package com.mmall.jz.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.R;

public abstract class XfListWithEndBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // variables
    @Bindable
    @Nullable
    public View.OnClickListener mClickListener;
    @Bindable
    @Nullable
    public XItemViewModel mItemViewModel;

    /**
     * The frame view is stored before subclass construction continues; _localFieldCount tells the
     * base class how many observables the subclass may register.
     */
    public XfListWithEndBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
    //region getters and setters
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The concrete subclass receives this value from setVariable under BR.viewModel.
     */
    public abstract void setItemViewModel(@Nullable XItemViewModel itemViewModel);
    @Nullable
    public XItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    //endregion

    // views
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    //region methods
    @NonNull
    public static XfListWithEndBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 776, new Class[]{LayoutInflater.class}, XfListWithEndBinding.class);
        // Unpatched, this is the same as inflating with no parent, attachToRoot false and the
        // default component.
        return proxyResult.isSupported ? (XfListWithEndBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfListWithEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed to PatchProxy as byte 1 or 0 in the argument array.
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater,root,attachToRoot?(byte) 1:(byte) 0}, null, changeQuickRedirect, true, 775, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, XfListWithEndBinding.class);
        return proxyResult.isSupported ? (XfListWithEndBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XfListWithEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads skip the PatchProxy check and go straight to inflateInternal
        // with the given component.
        return (XfListWithEndBinding)inflateInternal(inflater, R.layout.xf_list_with_end, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static XfListWithEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XfListWithEndBinding)inflateInternal(inflater, R.layout.xf_list_with_end, null, false, component);
    }
    public static XfListWithEndBinding bindLayout(@NonNull View view) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 777, new Class[]{View.class}, XfListWithEndBinding.class);
        // Binds an already inflated xf_list_with_end view instead of creating one.
        return proxyResult.isSupported ? (XfListWithEndBinding) proxyResult.result : bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfListWithEndBinding bindLayout(@NonNull View view, @Nullable Object component) {
        return (XfListWithEndBinding)bind(component, view, R.layout.xf_list_with_end);
    }
    //endregion
}
