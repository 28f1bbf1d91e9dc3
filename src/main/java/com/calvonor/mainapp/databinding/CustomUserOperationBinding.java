/*
 * Declares the abstract binding for the custom_user_operation layout. It holds five views handed
 * in by a subclass, along with the bindable clickListener and UserOperationViewModel, whose
 * setters the subclass implements. Each public inflate or bind first asks PatchProxy.proxy for a
 * redirected result. When none is supported, it forwards to a deprecated overload that uses
 * DataBindingUtil's default component. Those overloads either inflate
 * R.layout.custom_user_operation through ViewDataBinding.inflateInternal or bind an existing view
 * to it with ViewDataBinding.bind.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.home.AvatarStackView;
import com.calvonor.content.handler.vm.home.UserOperationViewModel;
import com.calvonor.mainapp.R;

public abstract class CustomUserOperationBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AvatarStackView avatarView;

    /**
     * Stays null until the subclass setter runs; getClickListener returns it as stored.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView secondaryText;

    /**
     * Like clickListener, this is set only through the subclass setter and read back by
     * getViewModel.
     */
    @Bindable
    public UserOperationViewModel viewModel;

    @NonNull
    public static CustomUserOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // A static call passes null as the target and true as the static flag; a supported result
        // is cast and returned in place of inflation.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12638, new Class[]{LayoutInflater.class}, CustomUserOperationBinding.class);
        if (proxy.isSupported) {
            return (CustomUserOperationBinding) proxy.result;
        }
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomUserOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // The cast relies on inflateInternal returning the binding built for
        // R.layout.custom_user_operation.
        return (CustomUserOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_user_operation, null, false, obj);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public UserOperationViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable UserOperationViewModel userOperationViewModel);

    @NonNull
    public static CustomUserOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is carried as a Byte of 1 or 0 in the argument array, while its declared
        // type stays boolean.
        Object[] args = {inflater, viewGroup, new Byte(attachToRoot ? (byte) 1 : 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class boolType = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 12637, new Class[]{LayoutInflater.class, ViewGroup.class, boolType}, CustomUserOperationBinding.class);
        if (proxy.isSupported) {
            return (CustomUserOperationBinding) proxy.result;
        }
        // Takes the same default-component path as the one-argument inflate, but keeps the
        // caller's parent and attach choice.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomUserOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        // With attachToRoot true, the view is added to viewGroup; with false, viewGroup only
        // supplies layout params.
        return (CustomUserOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_user_operation, viewGroup, attachToRoot, obj);
    }

    public static CustomUserOperationBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12639, new Class[]{View.class}, CustomUserOperationBinding.class);
        if (proxy.isSupported) {
            return (CustomUserOperationBinding) proxy.result;
        }
        // Binds a view already inflated from custom_user_operation instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomUserOperationBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which generated binding class to build for the given
        // view.
        return (CustomUserOperationBinding) ViewDataBinding.bind(obj, view, R.layout.custom_user_operation);
    }

    /**
     * primaryText comes before leftIcon here, unlike the field order. Subclasses must pass views
     * in this order. _localFieldCount is the count of observed local fields.
     */
    public CustomUserOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarStackView avatarView, TextView primaryText, AppCompatImageView ivLike, AppCompatImageView rightIcon, TextView secondaryText) {
        // The base class stores the component, root and count of observed local fields before the
        // five views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.primaryText = primaryText;
        this.ivLike = ivLike;
        this.rightIcon = rightIcon;
        this.secondaryText = secondaryText;
    }
}
