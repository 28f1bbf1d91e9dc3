/*
 * Declares the binding for the item_sub_attention row. It holds the avatar, tag image and nickname
 * views, the bindable listener and ItemUserViewModel fields, and static factories that inflate or
 * bind the layout. The short factories check PatchProxy first, then delegate to the overloads that
 * take a component, filling in DataBindingUtil's default component. Those overloads call the base
 * class and cast its result to this type. A concrete subclass supplies the two abstract setters.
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

public abstract class ItemSubAttentionBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final com.calvonor.content.widget.RoundImageView avatarImage;
    @NonNull
    public final android.widget.ImageView tagImage;
    @NonNull
    public final android.widget.TextView nickNameText;

    @Bindable
    public android.view.View.OnClickListener clickListener;

    @Bindable
    public com.calvonor.content.handler.vm.home.ItemUserViewModel viewModel;

    /**
     * _localFieldCount tells the base binding how many observables the subclass may register.
     */
    public ItemSubAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calvonor.content.widget.RoundImageView avatarImage, android.widget.ImageView tagImage, android.widget.TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.tagImage = tagImage;
        this.nickNameText = nickNameText;
    }

    @Nullable
    public com.calvonor.content.handler.vm.home.ItemUserViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemSubAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy arguments. A supported proxy
        // result is returned in place of inflating.
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13521, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSubAttentionBinding.class);
        if (patch.isSupported) {
            return (ItemSubAttentionBinding) patch.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13522, new Class[]{LayoutInflater.class}, ItemSubAttentionBinding.class);
        if (patch.isSupported) {
            return (ItemSubAttentionBinding) patch.result;
        }
        // Inflates with no parent, so the new root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSubAttentionBinding bind(@NonNull View view) {
        PatchProxyResult patch = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13523, new Class[]{View.class}, ItemSubAttentionBinding.class);
        if (patch.isSupported) {
            return (ItemSubAttentionBinding) patch.result;
        }
        // Wraps a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_sub_attention under the given parent and returns
        // its binding, cast to this type.
        ItemSubAttentionBinding res = (ItemSubAttentionBinding)inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_sub_attention, root, attachToRoot, component);
        return res;
    }

    @Deprecated
    @NonNull
    public static ItemSubAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        ItemSubAttentionBinding res = (ItemSubAttentionBinding)inflateInternal(inflater, com.calvonor.mainapp.R.layout.item_sub_attention, null, false, component);
        return res;
    }

    @Deprecated
    public static ItemSubAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout through the given component.
        ItemSubAttentionBinding res = (ItemSubAttentionBinding)bind(component, view, com.calvonor.mainapp.R.layout.item_sub_attention);
        return res;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting a value schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemUserViewModel viewModel);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
