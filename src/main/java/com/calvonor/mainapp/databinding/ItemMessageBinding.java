/*
 * Abstract binding for the item_message layout. It holds final references to the avatar image, the
 * badge button and three text views, plus the two bindable variables, and exposes static inflate
 * and bind factories. Each non-deprecated factory first offers the call to PatchProxy and returns
 * its result when supported. Otherwise it delegates to the deprecated overload with
 * DataBindingUtil's default component, which inflates or binds R.layout.item_message.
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
import com.calvonor.content.handler.vm.message.ItemMessageViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ItemMessageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ShapeButton badgeButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Written only through the abstract setClickListener declared below.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Written through setViewModel, whose subclass version marks the binding dirty and asks for a
     * rebind.
     */
    @Bindable
    public ItemMessageViewModel mViewModel;
    /**
     * Static, so one redirect value is consulted for every instance and by the static factories,
     * which pass null as the target object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView avatarImage, ShapeButton badgeButton, TextView dateText,
                              TextView messageText, TextView titleText) {
        // The subclass passes 1 as _localFieldCount, a single observed slot for the unread count.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeButton = badgeButton;
        this.dateText = dateText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

    @Nullable
    public ItemMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0, while the declared parameter types keep
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13363, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMessageBinding.class);
        return result.isSupported ? (ItemMessageBinding) result.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the view is returned without being added to root, which may
        // be null.
        return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13364, new Class[]{LayoutInflater.class}, ItemMessageBinding.class);
        // Inflates without a parent, because the overload below fixes root to null and
        // attachToRoot to false.
        return result.isSupported ? (ItemMessageBinding) result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, component);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13365, new Class[]{View.class}, ItemMessageBinding.class);
        // Binds a view already inflated from item_message rather than inflating a new one.
        return result.isSupported ? (ItemMessageBinding) result.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding class that matches the view.
        return (ItemMessageBinding) ViewDataBinding.bind(component, view, R.layout.item_message);
    }
}
