/*
 * Abstract data binding for the item_case_list layout, exposing two RoundImageViews, two
 * TextViews, a LinearLayout and a PraiseView. It also holds a bindable ItemCaseViewModel and click
 * listener whose setters a subclass supplies. The overloads without a component try
 * PatchProxy.proxy first and otherwise supply DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those pass R.layout.item_case_list to ViewDataBinding and cast the
 * result.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.PraiseView;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemCaseListBinding extends ViewDataBinding {
    /**
     * The PatchProxy.proxy calls in the overloads without a component receive this, and nothing
     * here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final PraiseView praiseView;
    /**
     * Unlike the views, the variables are mutable and may be null. The getters return whatever was
     * last stored, including null.
     */
    @Bindable
    public ItemCaseViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The six view arguments are assigned one to one to final fields, so a subclass must pass them
     * in this order with the layout's own views. They cannot be replaced after construction.
     */
    public ItemCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView imageView, TextView titleText, RoundImageView avatarView, LinearLayout contentLayout
            , TextView countText, PraiseView praiseView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.praiseView = praiseView;
    }

    public abstract void setViewModel(@Nullable ItemCaseViewModel viewModel);

    @Nullable
    public ItemCaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The Byte holds 1 for true and 0 for false. When the proxy result is not supported, the
        // original arguments go to the four-argument overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12956, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCaseListBinding.class);
        return proxyResult.isSupported ? (ItemCaseListBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root, as
        // LayoutInflater does.
        return (ItemCaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12957, new Class[]{LayoutInflater.class}, ItemCaseListBinding.class);
        return proxyResult.isSupported ? (ItemCaseListBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is equivalent to the four-argument overload with a null root and attachToRoot
        // false.
        return (ItemCaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_list, null, false, component);
    }

    public static ItemCaseListBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12958, new Class[]{View.class}, ItemCaseListBinding.class);
        return proxyResult.isSupported ? (ItemCaseListBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that was already inflated from item_case_list instead of inflating a
        // new one.
        return (ItemCaseListBinding) ViewDataBinding.bind(component, view, R.layout.item_case_list);
    }
}
