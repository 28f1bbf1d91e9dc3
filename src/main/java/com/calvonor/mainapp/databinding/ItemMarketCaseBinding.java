/*
 * Declares the views and bindable variables of the item_market_case layout, and the entry points
 * that create a binding for it. The views are an avatar and a cover RoundImageView and a
 * designer-name and a case-title TextView; the variables are an ItemCaseViewModel and a click
 * listener. The inflate and bind methods without a component check PatchProxy first, then delegate
 * to the overloads that take DataBindingUtil's default component, which call ViewDataBinding with
 * R.layout.item_market_case. The setters are abstract, so marking a change for rebinding is left
 * to a subclass.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemMarketCaseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final RoundImageView coverView;
    @NonNull
    public final TextView designerNameView;
    @NonNull
    public final TextView caseTitleView;

    @Bindable
    public ItemCaseViewModel viewModel;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views come from
     * the subclass's bindings array.
     */
    public ItemMarketCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatarView
            , RoundImageView coverView
            , TextView designerNameView
            , TextView caseTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.designerNameView = designerNameView;
        this.caseTitleView = caseTitleView;
    }

    public @Nullable
    ItemCaseViewModel getViewModel() {
        return this.viewModel;
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setViewModel(@Nullable ItemCaseViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ItemMarketCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed to the proxy as a Byte, 1 for true and 0 for false, and is passed
        // on unchanged when the proxy does not handle the call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13311, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMarketCaseBinding.class);
        return proxy.isSupported ? (ItemMarketCaseBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the inflated root to root only when attachToRoot is true; otherwise
        // root, if non-null, only supplies layout parameters.
        return (ItemMarketCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_case, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarketCaseBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13312, new Class[]{LayoutInflater.class}, ItemMarketCaseBinding.class);
        return proxy.isSupported ? (ItemMarketCaseBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the inflated root gets no layout parameters from a
        // container.
        return (ItemMarketCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_case, null, false, component);
    }

    public static ItemMarketCaseBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13313, new Class[]{View.class}, ItemMarketCaseBinding.class);
        return proxy.isSupported ? (ItemMarketCaseBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast assumes the view's layout is
        // item_market_case.
        return (ItemMarketCaseBinding) ViewDataBinding.bind(component, view, R.layout.item_market_case);
    }
}
