/*
 * Abstract binding for the xf_list_with_header layout: a LinearLayout container, an included
 * header binding and a pull-to-load list view, plus a bindable click listener and list view model.
 * Static inflate and bind methods pass the layout id and the default DataBindingComponent to
 * ViewDataBinding and cast the returned binding to this type. The setters are abstract, so the
 * concrete class can record dirty bits and request a rebind.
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
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class XfListWithHeaderBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The concrete class locates the views and passes them in together with its count of observed
     * local fields.
     */
    public XfListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listContainer
        , XfHeaderBinding header
        , PullLoadMoreRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.header = header;
        // Registers the header as contained in this binding, so the header's rebind requests go
        // through this one.
        setContainedBinding(this.header);
        this.recyclerView = recyclerView;
    }
    /**
     * The getters read the public fields directly; assigning those fields instead of calling a
     * setter stores the value without scheduling a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() { return clickListener; }

    public abstract void setViewModel(@Nullable ListWithHeaderViewModel ViewModel);

    @Nullable
        public ListWithHeaderViewModel getViewModel() { return viewModel; }

    @NonNull
    public static XfListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports isSupported, its result is returned and the default-component path
        // below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 795, new Class[]{LayoutInflater.class}, XfListWithHeaderBinding.class);
        if (proxy.isSupported) {
            return (XfListWithHeaderBinding) proxy.result;
        }
        // No parent and no attach: the returned root has no ViewGroup to take layout parameters
        // from.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XfListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 794, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfListWithHeaderBinding.class);
        if (proxy.isSupported) {
            return (XfListWithHeaderBinding) proxy.result;
        }
        // Attaches to root only when attachToRoot is true; root is still used for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XfListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (XfListWithHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_list_with_header, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static XfListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (XfListWithHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xf_list_with_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects a view already inflated from xf_list_with_header, since the lookup is keyed on that
     * layout id.
     */
    public static XfListWithHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 796, new Class[]{View.class}, XfListWithHeaderBinding.class);
        if (proxy.isSupported) {
            return (XfListWithHeaderBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XfListWithHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (XfListWithHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.xf_list_with_header);
    }

    // variables
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Both variables are written by the concrete setters and read by its executeBindings.
     */
    @Bindable
    public ListWithHeaderViewModel viewModel;

    @NonNull
    public final LinearLayout listContainer;
    /**
     * The included header binding, which is registered as contained in the constructor.
     */
    @NonNull
    public final XfHeaderBinding header;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
}
