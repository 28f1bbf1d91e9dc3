/*
 * Declares the typed binding for the xf_list_with_header_and_search layout, which combines an
 * included header binding, an included search binding and a PullLoadMoreRecyclerView. It also
 * declares bindable clickListener and ListWithHeaderAndSearchViewModel variables. The constructor
 * stores each view and registers both included bindings as contained in this one. Public inflate
 * and bindLayout calls are first offered to PatchProxy; otherwise they reach the component-taking
 * overloads with DataBindingUtil's default component, which inflate or bind
 * R.layout.xf_list_with_header_and_search and cast the result to this type.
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
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderAndSearchViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class XfListWithHeaderAndSearchBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // variables
    @Bindable
    @Nullable
    public View.OnClickListener mClickListener;
    @Bindable
    @Nullable
    public ListWithHeaderAndSearchViewModel mViewModel;

    public XfListWithHeaderAndSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, XfHeaderBinding headerBinding, PullLoadMoreRecyclerView recyclerView, XfSearchBinding searchBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // setContainedBinding records this binding as the header binding's container, tying its
        // pending-binding execution to this binding; the search binding is linked the same way,
        // while the recycler view is a plain view and needs no link.
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        setContainedBinding(this.searchBinding);
    }
    //region getters and setters
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Abstract: the concrete class decides how storing a new view model affects dirty state and
     * rebinds.
     */
    public abstract void setViewModel(@Nullable ListWithHeaderAndSearchViewModel viewModel);
    @Nullable
    public ListWithHeaderAndSearchViewModel getViewModel() {
        return mViewModel;
    }
    //endregion

    // views
    @androidx.annotation.NonNull
    public final XfHeaderBinding headerBinding;
    @androidx.annotation.NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final XfSearchBinding searchBinding;

    //region methods
    @NonNull
    public static XfListWithHeaderAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 784, new Class[]{LayoutInflater.class}, XfListWithHeaderAndSearchBinding.class);
        // Unpatched, this inflates with no parent, attachToRoot false and DataBindingUtil's
        // default component.
        return proxyResult.isSupported ? (XfListWithHeaderAndSearchBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfListWithHeaderAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as byte 1 or 0 in PatchProxy's argument array.
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater,root,attachToRoot?(byte) 1:(byte) 0}, null, changeQuickRedirect, true, 783, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, XfListWithHeaderAndSearchBinding.class);
        return proxyResult.isSupported ? (XfListWithHeaderAndSearchBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XfListWithHeaderAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component directly and do not consult PatchProxy.
        return (XfListWithHeaderAndSearchBinding)inflateInternal(inflater, R.layout.xf_list_with_header_and_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static XfListWithHeaderAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XfListWithHeaderAndSearchBinding)inflateInternal(inflater, R.layout.xf_list_with_header_and_search, null, false, component);
    }
    public static XfListWithHeaderAndSearchBinding bindLayout(@NonNull View view) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 785, new Class[]{View.class}, XfListWithHeaderAndSearchBinding.class);
        // Binds an existing view of this layout instead of inflating a new one.
        return proxyResult.isSupported ? (XfListWithHeaderAndSearchBinding) proxyResult.result : bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfListWithHeaderAndSearchBinding bindLayout(@NonNull View view, @Nullable Object component) {
        return (XfListWithHeaderAndSearchBinding)bind(component, view, R.layout.xf_list_with_header_and_search);
    }
    //endregion
}
