/*
 * Declares the abstract binding for the item_frame_header layout, which exposes no named child
 * views and only two bindable variables, a click listener and an ItemDecorationViewModel.
 * ItemFrameHeaderBindingImpl extends it and implements the two setters. The static inflate and
 * bind methods follow the same pattern as ItemFrameBinding. The short overloads let PatchProxy
 * answer first, then fetch the default DataBindingComponent and forward to deprecated overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.item_frame_header.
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
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemFrameHeaderBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public ItemDecorationViewModel viewModel;

    /**
     * Only passes the arguments through to ViewDataBinding; no views are stored at this level.
     */
    public ItemFrameHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Null until setClickListener runs.
        return this.clickListener;
    }

    /**
     * ItemFrameHeaderBindingImpl only stores the value; it sets no dirty bit and schedules no
     * rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener view);

    @Nullable
    public ItemDecorationViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * ItemFrameHeaderBindingImpl only stores the model, without a dirty bit, notification or
     * rebind.
     */
    public abstract void setViewModel(@Nullable ItemDecorationViewModel itemDecorationViewModel);

    @NonNull
    public static ItemFrameHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the PatchProxy argument array.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect = ItemFrameHeaderBinding.changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 13188, clsArr, ItemFrameHeaderBinding.class);
        if (proxy.isSupported) {
            return (ItemFrameHeaderBinding) proxy.result;
        }
        // With no patch result, forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrameHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // Inflates R.layout.item_frame_header, attaching to root only when attachToRoot is true.
        return (ItemFrameHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frame_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFrameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13189, new Class[]{LayoutInflater.class}, ItemFrameHeaderBinding.class);
        if (proxy.isSupported) {
            return (ItemFrameHeaderBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrameHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // No parent and no attachment: the caller adds the returned root view to a container.
        return (ItemFrameHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frame_header, null, false, bindingComponent);
    }

    public static ItemFrameHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13190, new Class[]{View.class}, ItemFrameHeaderBinding.class);
        if (proxy.isSupported) {
            return (ItemFrameHeaderBinding) proxy.result;
        }
        // Wraps an existing item_frame_header view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFrameHeaderBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent
    ) {
        return (ItemFrameHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_frame_header);
    }
}
