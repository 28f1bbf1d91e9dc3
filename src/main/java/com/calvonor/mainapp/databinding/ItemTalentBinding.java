/*
 * Declares the typed binding for the item_talent layout. It holds four final view references (a
 * round cover image, an icon, a follow button and a name text) plus a bindable ItemTalentViewModel
 * and click listener, whose setters a subclass implements. The static inflate and bind helpers
 * each give PatchProxy a chance to return a binding first. Otherwise they fall back to
 * ViewDataBinding with the item_talent layout id and the default DataBindingComponent.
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
import com.calvonor.content.handler.vm.home.ItemTalentViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ItemTalentBinding extends ViewDataBinding {
    /**
     * Read by the static helpers; a supported proxy result replaces the normal inflate or bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ShapeButton followButton;

    @NonNull
    public final TextView nameText;

    /**
     * Exposed through getViewModel; assignment is left to the subclass's setViewModel.
     */
    @Bindable
    public ItemTalentViewModel viewModel;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount, the number of observable fields the subclass tracks, is passed straight to
     * ViewDataBinding along with the root.
     */
    public ItemTalentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView coverImage, ImageView iconImage, ShapeButton followButton, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.followButton = followButton;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable ItemTalentViewModel viewModel);

    @Nullable
    public ItemTalentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot reaches the proxy boxed as a Byte, 1 for true and 0 for false; without a
        // proxy result the call goes to the component-taking overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13543, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTalentBinding.class);
        return proxyResult.isSupported ? (ItemTalentBinding)proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules for root and attachToRoot; the result is cast to this type
        // because the layout id is item_talent.
        return (ItemTalentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_talent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13544, new Class[]{LayoutInflater.class}, ItemTalentBinding.class);
        // Falls back to the two-argument overload with the default component.
        return proxyResult.isSupported ? (ItemTalentBinding)proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTalentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ItemTalentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_talent, null, false, component);
    }

    public static ItemTalentBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13545, new Class[]{View.class}, ItemTalentBinding.class);
        // Falls back to the component-taking bind with the default component when the proxy gives
        // no result.
        return proxyResult.isSupported ? (ItemTalentBinding)proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTalentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binder by the item_talent layout id, so the view passed in
        // is expected to come from that layout.
        return (ItemTalentBinding)ViewDataBinding.bind(component, view, R.layout.item_talent);
    }
}
