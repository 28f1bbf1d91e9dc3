/*
 * Declares the abstract binding for the item_frame layout: four child views (image, usage-type
 * text, frame-name text and action button) plus two bindable variables, a click listener and an
 * ItemDecorationViewModel. ItemFrameBindingImpl extends it and implements the two setters. The
 * static inflate and bind methods are the entry points. The short overloads first let PatchProxy
 * supply the result; otherwise they fetch the default DataBindingComponent and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_frame.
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
import com.calvonor.content.handler.vm.mine.ItemDecorationViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ItemFrameBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public ItemDecorationViewModel viewModel;
    @NonNull
    public final ShapeButton actionButton;
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView frameNameView;
    @NonNull
    public final TextView usageTypeView;

    /**
     * The parameter order (image, usage type, frame name, button) differs from the field order,
     * and ItemFrameBindingImpl passes bindings[1] through bindings[4] in this parameter order.
     */
    public ItemFrameBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundImageView imageView,
            TextView usageTypeView,
            TextView frameNameView,
            ShapeButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.frameNameView = frameNameView;
        this.usageTypeView = usageTypeView;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the last listener stored by the subclass setter, or null until one is set.
        return this.clickListener;
    }

    /**
     * ItemFrameBindingImpl stores the listener, marks dirty bit 2 and requests a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener view);

    @Nullable
    public ItemDecorationViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * ItemFrameBindingImpl stores the model, marks dirty bit 4 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ItemDecorationViewModel itemDecorationViewModel);

    @NonNull
    public static ItemFrameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while the class array
        // declares the parameter as boolean.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect = ItemFrameBinding.changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 13178, clsArr, ItemFrameBinding.class);
        if (proxy.isSupported) {
            return (ItemFrameBinding) proxy.result;
        }
        // When no patch handles the call, falls through to the four-argument overload with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent
    ) {
        // Inflates R.layout.item_frame into root, attaching only when asked, and casts the
        // resulting binding to this type.
        return (ItemFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frame, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13179, new Class[]{LayoutInflater.class}, ItemFrameBinding.class);
        if (proxy.isSupported) {
            return (ItemFrameBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFrameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent
    ) {
        // Inflates with no parent and with attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return (ItemFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frame, null, false, bindingComponent);
    }

    public static ItemFrameBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13180, new Class[]{View.class}, ItemFrameBinding.class);
        if (proxy.isSupported) {
            return (ItemFrameBinding) proxy.result;
        }
        // Wraps an already inflated item_frame view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFrameBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent
    ) {
        return (ItemFrameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_frame);
    }
}
