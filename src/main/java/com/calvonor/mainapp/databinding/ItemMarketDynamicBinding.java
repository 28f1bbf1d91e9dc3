/*
 * Declares the views and bindable variables of the item_market_dynamic layout: an avatar and a
 * thumbnail RoundImageView, an ImageView icon, a title and a subtitle TextView, an
 * ItemRecommendViewModel and a click listener. The inflate and bind methods without a component
 * check PatchProxy first. If it does not handle the call, they pass DataBindingUtil's default
 * component to the overloads that call ViewDataBinding with R.layout.item_market_dynamic. The
 * setters are abstract, so storing a value and updating the views is left to a concrete subclass.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.ItemRecommendViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemMarketDynamicBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public ItemRecommendViewModel viewModel;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final RoundImageView thumbView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the five views are
     * supplied by that subclass.
     */
    public ItemMarketDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatarView
            , RoundImageView thumbView
            , ImageView iconView
            , TextView titleView
            , TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.thumbView = thumbView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public @Nullable
    ItemRecommendViewModel getViewModel() {
        return this.viewModel;
    }

    public @Nullable
    View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ItemMarketDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13319, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMarketDynamicBinding.class);
        return proxy.isSupported ? (ItemMarketDynamicBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater attaches the inflated root to root only when attachToRoot is true;
        // otherwise root, if non-null, only supplies layout parameters.
        return (ItemMarketDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarketDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13320, new Class[]{LayoutInflater.class}, ItemMarketDynamicBinding.class);
        return proxy.isSupported ? (ItemMarketDynamicBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMarketDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout parameters from a
        // container.
        return (ItemMarketDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_dynamic, null, false, component);
    }

    public static ItemMarketDynamicBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13321, new Class[]{View.class}, ItemMarketDynamicBinding.class);
        // Binds an already inflated view by way of the default component whenever the proxy does
        // not return a result.
        return proxy.isSupported ? (ItemMarketDynamicBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_market_dynamic.
        return (ItemMarketDynamicBinding) ViewDataBinding.bind(component, view, R.layout.item_market_dynamic);
    }
}
