/*
 * Holds the view binding for the search layout: one PullLoadMoreRecyclerView plus two bindable
 * slots, a SearchMainViewModel and a click listener, whose setters a subclass implements.
 * Instances come from the static inflate and bind factories. Each non-deprecated factory lets
 * PatchProxy answer first. Otherwise it forwards to a deprecated overload, which passes the
 * default binding component and the fragment_search layout id to ViewDataBinding.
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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.mainapp.R;

/**
 * 搜索视图绑定层
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    /**
     * recyclerView arrives already resolved; in FragmentSearchBindingImpl it is the layout's root
     * view itself.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, PullLoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    // ViewModel状态数据
    @Bindable
    public SearchMainViewModel viewModel;

    @Nullable
    public SearchMainViewModel getViewModel() {
        return viewModel;
    }
    /**
     * FragmentSearchBindingImpl implements this by storing the value, with no rebind scheduled.
     */
    public abstract void setViewModel(@Nullable SearchMainViewModel viewModel);

    // 点击回调
    @Bindable
    public View.OnClickListener clickListener;

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    // 针对于xml布局文件的id定义
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // When isSupported is set, the proxy's result replaces a new binding; otherwise the layout
        // is inflated with no parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12818, new Class[]{LayoutInflater.class}, FragmentSearchBinding.class);
        if (proxy.isSupported) {
            return (FragmentSearchBinding) proxy.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no container layout params, and
        // the caller must add it to its hierarchy.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes to the proxy as a Byte of 1 or 0, declared as Boolean.TYPE in the type
        // array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 12817, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSearchBinding.class);
        if (proxy.isSupported) {
            return (FragmentSearchBinding) proxy.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Layout params are generated from root; if attachToRoot is true, the inflated view is
        // also added to root.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_search instead of inflating a new one.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12819, new Class[]{View.class}, FragmentSearchBinding.class);
        if (proxy.isSupported) {
            return (FragmentSearchBinding) proxy.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of fragment_search, since that layout id
        // decides which binding class ViewDataBinding.bind builds.
        return (FragmentSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search);
    }

    /**
     * The three proxied factories in this class share this hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
