/*
 * Declares the cancel text view and SearchEditView of the header_search_with_cancel layout, its
 * bindable click listener and SearchViewModel, and static factories that inflate or bind that
 * layout. A concrete subclass implements the two setters, and the getters return the fields those
 * setters write. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mmall.jz.handler.framework.viewmodel.SearchViewModel;
import com.mmall.jz.xf.widget.SearchEditView;

public abstract class HeaderSearchWithCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final SearchEditView searchView;
    /**
     * Written by the subclass setters, then read by the getters and during binding.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public SearchViewModel mViewModel;
    /**
     * The views arrive already located by the caller, and _localFieldCount is how many observable
     * fields the subclass watches.
     */
    public HeaderSearchWithCancelBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView cancelText, SearchEditView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.searchView = searchView;
    }
    /**
     * Abstract so that the concrete binding can mark itself dirty and schedule a rebind as well as
     * storing the value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable SearchViewModel searchViewModel);
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderSearchWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderSearchWithCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeaderSearchWithCancelBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.header_search_with_cancel, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderSearchWithCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderSearchWithCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates header_search_with_cancel, adds it to root when attachToRoot is
        // true, and returns the binding for the new view.
        return ViewDataBinding.<HeaderSearchWithCancelBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.header_search_with_cancel, root, attachToRoot, bindingComponent);
    }

    public static HeaderSearchWithCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderSearchWithCancelBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // bind attaches to a view already inflated from header_search_with_cancel instead of
        // inflating a new one.
        return ViewDataBinding.<HeaderSearchWithCancelBinding>bind(bindingComponent, view, com.ralbetra.im.R.layout.header_search_with_cancel);
    }
}
