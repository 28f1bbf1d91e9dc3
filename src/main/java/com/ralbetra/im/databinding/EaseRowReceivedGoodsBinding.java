/*
 * Declares the views and bindable variables of the received-goods row layout, and the static ways
 * to create a binding for it. Every inflate and bind method resolves to
 * R.layout.ease_row_received_goods, and the data-binding runtime returns the concrete subclass for
 * that layout. That subclass must implement setClickHandler and setViewModel, storing the value
 * and scheduling a rebind; the getters here only return the stored fields.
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

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bubbleLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView timeStamp;
    @Bindable
    public View.OnClickListener mClickHandler;
    @Bindable
    public ItemMessageViewModel mViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass may watch; each view must
     * already have been found in the inflated layout.
     */
    public EaseRowReceivedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bubbleLayout
        , ImageView icon
        , ImageView avatar
        , TextView goodsName
        , TextView price
        , TextView timeStamp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are final and set once, so the binding always refers to the layout it was built
        // from.
        this.bubbleLayout = bubbleLayout;
        this.icon = icon;
        this.avatar = avatar;
        this.goodsName = goodsName;
        this.price = price;
        this.timeStamp = timeStamp;
    }
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    public abstract void setViewModel(@Nullable ItemMessageViewModel ViewModel);
    @Nullable
    public ItemMessageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EaseRowReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EaseRowReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component replaces the default DataBindingComponent for this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_goods, root, attachToRoot, component);
    }
    @NonNull
    public static EaseRowReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EaseRowReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_goods, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static EaseRowReceivedGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EaseRowReceivedGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from ease_row_received_goods.
        return (EaseRowReceivedGoodsBinding)ViewDataBinding.bind(component, view, R.layout.ease_row_received_goods);
    }
}
