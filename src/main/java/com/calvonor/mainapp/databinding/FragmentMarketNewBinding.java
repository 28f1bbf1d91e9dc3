/*
 * Declares the binding for the fragment_market_new layout, holding the recycler view and bindable
 * click listener and MarketViewModelNew fields. Getters return those fields, and a subclass must
 * supply the setters. Each public static factory first offers its arguments to PatchProxy and
 * returns the patched binding when the result is marked supported. Otherwise it falls through to a
 * deprecated overload with the default DataBindingComponent, which inflates or binds through
 * ViewDataBinding and casts the result to this type.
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
import com.calvonor.content.handler.vm.home.MarketViewModelNew;
import com.calvonor.mainapp.R;

public abstract class FragmentMarketNewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;

    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public MarketViewModelNew viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the recycler
     * view is passed in already found by the subclass.
     */
    public FragmentMarketNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullLoadMoreRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The abstract setters leave it to the subclass whether a new value marks the binding dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable public View.OnClickListener getClickListener() { return clickListener; }
    public abstract void setViewModel(@Nullable MarketViewModelNew ViewModel);
    @Nullable public MarketViewModelNew getViewModel() { return viewModel; }

    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12777, new Class[]{LayoutInflater.class}, FragmentMarketNewBinding.class);
        if (result.isSupported) {
            return (FragmentMarketNewBinding) result.result;
        }
        // With the default component, the view is inflated with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Ties this factory to fragment_market_new; a null parent means layout params from the
        // root tag are not applied here.
        return (FragmentMarketNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_new, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed into a Byte, 1 for true and 0 for false, to fit the Object[]
        // argument list.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12776, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMarketNewBinding.class);
        if (result.isSupported) {
            return (FragmentMarketNewBinding) result.result;
        }
        // Keeps the caller's parent and attach choice while substituting the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMarketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_market_new under the given parent and casts the binding it produces.
        return (FragmentMarketNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentMarketNewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12778, new Class[]{View.class}, FragmentMarketNewBinding.class);
        if (result.isSupported) {
            return (FragmentMarketNewBinding) result.result;
        }
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMarketNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view against the fragment_market_new layout id and casts it
        // to this type.
        return (FragmentMarketNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_market_new);
    }
}
