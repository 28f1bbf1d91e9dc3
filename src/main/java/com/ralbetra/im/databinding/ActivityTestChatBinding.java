/*
 * Gives typed access to the test chat layout's button, edit text and text view, along with one
 * bindable click listener. Static factories inflate activity_test_chat or bind a view already
 * inflated from it. The setter is abstract and supplied by the subclass, which pushes the listener
 * onto the button, while the getter only returns the stored field. Every overload without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestChatBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final TextView textView;
    /**
     * Written through setClickListener or through setVariable with BR.secondId.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The view arguments come from the mapped bindings array; the subclass passes 0 local fields
     * because it observes nothing.
     */
    public ActivityTestChatBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, AppCompatEditText editText, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.textView = textView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityTestChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_test_chat and returns the binding instance created for
        // it.
        return ViewDataBinding.<ActivityTestChatBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.activity_test_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false leaves the inflated view detached.
        return ViewDataBinding.<ActivityTestChatBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.activity_test_chat, null, false, component);
    }

    public static ActivityTestChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_test_chat, because the result of the base bind is cast
        // to this type.
        return (ActivityTestChatBinding) bind(component, view, com.ralbetra.im.R.layout.activity_test_chat);
    }
}
