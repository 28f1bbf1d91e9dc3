/*
 * Declares the views and the two bindable variables of the received-text-message row, plus static
 * factories that inflate or bind R.layout.ease_row_received_message. A subclass hands the
 * constructor five views taken from its bindings array and implements the setters. The getters
 * return the fields those setters write.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

/**
 * Gives callers typed access to the row's bubble, avatar and three text views.
 */
public abstract class EaseRowReceivedMessageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bubble;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView timeStampView;
    @NonNull
    public final TextView textMessageView;
    @NonNull
    public final TextView userIdView;

    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public ItemMessageViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The five views are stored
     * as handed in.
     */
    public EaseRowReceivedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bubble, ImageView avatar, TextView timeStampView, TextView textMessageView, TextView userIdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.avatar = avatar;
        this.timeStampView = timeStampView;
        this.textMessageView = textMessageView;
        this.userIdView = userIdView;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable ItemMessageViewModel ViewModel);

    @Nullable
    public ItemMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true, the row is added to
     * root.
     */
    @NonNull
    public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding created for this layout to this type.
        return (EaseRowReceivedMessageBinding) inflateInternal(inflater, R.layout.ease_row_received_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no container's layout params are applied.
     */
    @NonNull
    public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EaseRowReceivedMessageBinding) inflateInternal(inflater, R.layout.ease_row_received_message, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static EaseRowReceivedMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EaseRowReceivedMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EaseRowReceivedMessageBinding)bind(bindingComponent, view, R.layout.ease_row_received_message);
    }
}
