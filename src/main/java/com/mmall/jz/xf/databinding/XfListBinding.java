/*
 * Declares the typed binding for the xf_list layout: bindable clickListener and ListViewModel
 * variables, plus the LinearLayout container and PullLoadMoreRecyclerView that the layout
 * provides. The public inflate and bindLayout entry points first ask PatchProxy whether a
 * replacement handles the call. Otherwise they fall through to the overloads that take an explicit
 * component, filled with DataBindingUtil's default component. Those overloads inflate or bind
 * R.layout.xf_list and cast the result to this type, while variable setters are left abstract for
 * the concrete subclass.
 */
package com.mmall.jz.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class XfListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // variables
    @Bindable
    @Nullable
    public View.OnClickListener mClickListener;
    @Bindable
    @Nullable
    public ListViewModel mViewModel;

    /**
     * Both views are assigned before any subclass constructor code runs, so a subclass constructor
     * can already use them.
     */
    public XfListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listContainer, PullLoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }
    //region getters and setters
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable ListViewModel viewModel);
    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }
    //endregion

    // views
    @androidx.annotation.NonNull
    public final LinearLayout listContainer;
    @androidx.annotation.NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    //region methods
    @NonNull
    public static XfListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 770, new Class[]{LayoutInflater.class}, XfListBinding.class);
        // Unpatched, this delegates to the two-argument overload, which inflates with no parent
        // and attachToRoot false.
        return proxyResult.isSupported ? (XfListBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels inside PatchProxy's argument array as byte 1 or 0, while the
        // declared parameter class stays Boolean.TYPE.
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater,root,attachToRoot?(byte) 1:(byte) 0}, null, changeQuickRedirect, true, 769, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, XfListBinding.class);
        return proxyResult.isSupported ? (XfListBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root as part
        // of inflation; otherwise root only supplies layout parameters.
        return (XfListBinding)inflateInternal(inflater, R.layout.xf_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static XfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XfListBinding)inflateInternal(inflater, R.layout.xf_list, null, false, component);
    }
    public static XfListBinding bindLayout(@NonNull View view) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 771, new Class[]{View.class}, XfListBinding.class);
        // Unpatched, this binds with DataBindingUtil's default component.
        return proxyResult.isSupported ? (XfListBinding) proxyResult.result : bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfListBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for an existing view of layout xf_list rather than inflating a
        // new one.
        return (XfListBinding)bind(component, view, R.layout.xf_list);
    }
    //endregion
}
