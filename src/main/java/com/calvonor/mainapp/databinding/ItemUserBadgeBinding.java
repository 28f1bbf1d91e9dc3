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
import com.calvonor.content.handler.vm.mine.ItemBadgeVM;
import com.calvonor.mainapp.R;

/**
 * Binding class for the {@code item_user_badge} layout.
 */
public abstract class ItemUserBadgeBinding extends ViewDataBinding {


    /**
     * Passed to PatchProxy by the static methods below, which pass null as the instance and true
     * as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Bindable
    public View.OnClickListener clickHandler;

    /**
     * Variable: {@code viewModel}.
     */
    @Nullable
    @Bindable
    public ItemBadgeVM viewModel;


    /**
     * Declares no view fields; the layout's only bound view is its root, which the subclass holds.
     */
    public ItemUserBadgeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setViewModel(@Nullable ItemBadgeVM viewModel);
    @Nullable
    public ItemBadgeVM getViewModel() {
        return viewModel;
    }


    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The parent of the inflated hierarchy.
     * @return The new instance.
     */
    @NonNull
    public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, in the argument array, while its declared type
        // stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13585, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemUserBadgeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserBadgeBinding) proxyResult.result;
        }
        // The default component comes from DataBindingUtil and is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param root            The parent of the inflated hierarchy.
     * @param bindingComponent The DataBindingComponent used to create the binding.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (ItemUserBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_badge, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The new instance.
     */
    @NonNull
    public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13586, new Class[]{LayoutInflater.class}, ItemUserBadgeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserBadgeBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and binds all of its views.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent used to create the binding.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, layout_ attributes on the layout's root view are dropped.
        return (ItemUserBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_badge, null,
                false, bindingComponent);
    }


    public static ItemUserBadgeBinding bindView(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13587, new Class[]{View.class}, ItemUserBadgeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemUserBadgeBinding) proxyResult.result;
        }
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns the associated binding.
     *
     * @param view The previously inflated root view.
     * @return The binding for the view.
     */
    @Deprecated
    public static ItemUserBadgeBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_user_badge layout; the layout id selects
        // this binding class.
        return (ItemUserBadgeBinding)bind(bindingComponent, view, R.layout.item_user_badge);
    }



}
