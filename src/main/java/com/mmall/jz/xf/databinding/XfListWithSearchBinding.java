/*
 * Abstract binding for the xf_list_with_search layout: a pull-to-load list view and an included
 * search binding, plus a bindable click listener and list view model. Static inflate and bind
 * methods pass this layout id and the default DataBindingComponent to ViewDataBinding and cast the
 * result to this type. The abstract setters leave the dirty tracking and the rebinding to the
 * concrete class. The getters only return the public fields.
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
import com.mmall.jz.handler.framework.viewmodel.ListWithSearchViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class XfListWithSearchBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The views arrive already located; _localFieldCount is the number of observed fields that the
     * concrete class declares.
     */
    public XfListWithSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullLoadMoreRecyclerView recyclerView
        , XfSearchBinding searchBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchBinding = searchBinding;
        // Registers the search binding as contained in this one, so the search binding's rebind
        // requests go through this binding.
        setContainedBinding(this.searchBinding);
    }
    /**
     * Getters read the fields directly; writing a public field instead of calling its setter
     * stores the value without scheduling a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() { return clickListener; }

    public abstract void setViewModel(@Nullable ListWithSearchViewModel ViewModel);

    @Nullable
        public ListWithSearchViewModel getViewModel() { return viewModel; }

    @NonNull
    public static XfListWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy reports isSupported, its returned binding replaces the default-component
        // path.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 806, new Class[]{LayoutInflater.class}, XfListWithSearchBinding.class);
        if (proxy.isSupported) {
            return (XfListWithSearchBinding) proxy.result;
        }
        // Inflated without a parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfListWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 805, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfListWithSearchBinding.class);
        if (proxy.isSupported) {
            return (XfListWithSearchBinding) proxy.result;
        }
        // root supplies layout parameters, and the new view is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XfListWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (XfListWithSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_list_with_search, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static XfListWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (XfListWithSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_list_with_search, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must come from xf_list_with_search, because the lookup uses that layout id.
     */
    public static XfListWithSearchBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 807, new Class[]{View.class}, XfListWithSearchBinding.class);
        if (proxy.isSupported) {
            return (XfListWithSearchBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfListWithSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (XfListWithSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.xf_list_with_search);
    }

    // variables
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Set through setViewModel; the concrete class reads it when it binds.
     */
    @Bindable
    public ListWithSearchViewModel viewModel;

    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    /**
     * The included search bar's binding, registered as contained in the constructor.
     */
    @NonNull
    public final XfSearchBinding searchBinding;
}
