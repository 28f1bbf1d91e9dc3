/*
 * Gives typed access to ease_message_history's text view and two bindable variables, a click
 * listener and an ItemMessageViewModel. Static factories inflate that layout or bind a view
 * already inflated from it. Both setters are abstract and the subclass implements them, while the
 * getters return the stored fields. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseMessageHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    /**
     * Written through setClickListener or through setVariable with BR.secondId, and attached to
     * the text view by the subclass.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Written through setViewModel or through setVariable with BR.firstId.
     */
    @Bindable
    public ItemMessageViewModel viewModel;

    /**
     * The text view comes from slot 1 of the mapped bindings array.
     */
    public EaseMessageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

    @Nullable
    public ItemMessageViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EaseMessageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EaseMessageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates ease_message_history and returns its binding instance.
        return ViewDataBinding.<EaseMessageHistoryBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.ease_message_history, root, attachToRoot, component);
    }

    @NonNull
    public static EaseMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EaseMessageHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false leaves the inflated view detached.
        return ViewDataBinding.<EaseMessageHistoryBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.ease_message_history, null, false, component);
    }

    public static EaseMessageHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EaseMessageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ease_message_history, because the result of the base bind is
        // cast to this type.
        return (EaseMessageHistoryBinding) bind(component, view, com.ralbetra.im.R.layout.ease_message_history);
    }
}
