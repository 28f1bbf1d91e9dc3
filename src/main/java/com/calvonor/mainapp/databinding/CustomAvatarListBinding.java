/*
 * Binding type for the custom_avatar_list layout: it keeps the avatar RoundImageView and two
 * bindable variables, a click listener and an AvatarViewModel, whose setters the concrete subclass
 * implements. Instances come from the static inflate and bind factories. Each non-deprecated
 * factory first hands its arguments to PatchProxy and returns the proxied result when one is
 * reported; otherwise it forwards to its deprecated overload with DataBindingUtil's default
 * component, which asks ViewDataBinding to inflate or bind that layout.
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
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class CustomAvatarListBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the static factories; whenever PatchProxy.proxy reports isSupported,
     * the proxied result is returned and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Avatar view from the layout, handed in by the subclass constructor after mapBindings locates
     * it.
     */
    @NonNull
    public final RoundImageView avatarView;
    /**
     * Stored under variable id 2 by the subclass setVariable.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Stored under variable id 1; the subclass setter also marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    public AvatarViewModel viewModel;

    public CustomAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable AvatarViewModel viewModel);

    @Nullable
    public AvatarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CustomAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte of 1 or 0 in the argument array, while the type array
        // lists a primitive boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12606, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CustomAvatarListBinding.class);
        if (proxyResult.isSupported) {
            return (CustomAvatarListBinding) proxyResult.result;
        }
        return CustomAvatarListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates custom_avatar_list under root, attaching it only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CustomAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomAvatarListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_avatar_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the two-argument overload below.
     */
    @NonNull
    public static CustomAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12607, new Class[]{LayoutInflater.class}, CustomAvatarListBinding.class);
        if (proxyResult.isSupported) {
            return (CustomAvatarListBinding) proxyResult.result;
        }
        return CustomAvatarListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CustomAvatarListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_avatar_list, null, false, component);
    }

    /**
     * Binds a view already inflated from custom_avatar_list instead of inflating a new one.
     */
    public static CustomAvatarListBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12608, new Class[]{View.class}, CustomAvatarListBinding.class);
        if (proxyResult.isSupported) {
            return (CustomAvatarListBinding) proxyResult.result;
        }
        return CustomAvatarListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomAvatarListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomAvatarListBinding) ViewDataBinding.bind(component, view, R.layout.custom_avatar_list);
    }
}
