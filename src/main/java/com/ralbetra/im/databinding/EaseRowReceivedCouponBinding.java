/*
 * Gives typed references to the received coupon row's views: a LinearLayout, three TextViews and
 * an ImageView. It also holds two bindable variables, a click listener and an
 * ItemMessageViewModel, stored in m-prefixed fields that the getters return. The setters are
 * abstract and left to a subclass. Static factories inflate ease_row_received_coupon or bind a
 * view already inflated from it, and every overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedCouponBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView amountText;
    /**
     * Read back by getClickListener. This class never writes it, so it stays null until a
     * subclass's setter assigns it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Read back by getViewModel and, like the listener, is only assigned through a subclass's
     * setViewModel.
     */
    @Bindable
    public ItemMessageViewModel mViewModel;

    /**
     * The three TextView parameters share a type, so passing them in the wrong order compiles
     * without error and silently swaps labelText, valueText and amountText.
     */
    public EaseRowReceivedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView labelText, TextView valueText, ImageView iconImage, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.amountText = amountText;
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
    public static EaseRowReceivedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EaseRowReceivedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates ease_row_received_coupon and returns the binding instance
        // created for it.
        return ViewDataBinding.<EaseRowReceivedCouponBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.ease_row_received_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static EaseRowReceivedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EaseRowReceivedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false leaves the inflated row detached.
        return ViewDataBinding.<EaseRowReceivedCouponBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.ease_row_received_coupon, null, false, component);
    }

    public static EaseRowReceivedCouponBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EaseRowReceivedCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ease_row_received_coupon, because the result of the base bind is
        // cast to this type.
        return (EaseRowReceivedCouponBinding) bind(component, view, com.ralbetra.im.R.layout.ease_row_received_coupon);
    }
}
