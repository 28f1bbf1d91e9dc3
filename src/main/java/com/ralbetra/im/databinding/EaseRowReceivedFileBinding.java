/*
 * Declares the views and bindable variables of the received-file row layout, and the static ways
 * to create a binding for it. Each inflate and bind method resolves to
 * R.layout.ease_row_received_file and returns the concrete subclass that the data-binding runtime
 * chooses for that layout. setClickHandler and setViewModel are left to that subclass, which must
 * store the value and schedule a rebind; the getters here only return the stored fields.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bubbleLayout;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeStamp;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final TextView fileSize;
    @NonNull
    public final TextView fileState;
    @Bindable
    public View.OnClickListener mClickHandler;
    @Bindable
    public ItemMessageViewModel mViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass may watch; each view argument
     * must already have been found in the inflated layout.
     */
    public EaseRowReceivedFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bubbleLayout
        , ImageView fileIcon
        , ImageView avatar
        , ProgressBar progressBar
        , TextView timeStamp
        , TextView fileName
        , TextView fileSize
        , TextView fileState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are final and set once here, so a binding always refers to the views of the layout
        // it was built from.
        this.bubbleLayout = bubbleLayout;
        this.fileIcon = fileIcon;
        this.avatar = avatar;
        this.progressBar = progressBar;
        this.timeStamp = timeStamp;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileState = fileState;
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
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component replaces the default DataBindingComponent for this binding's
        // adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_file, root, attachToRoot, component);
    }
    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_file, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static EaseRowReceivedFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EaseRowReceivedFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from ease_row_received_file.
        return (EaseRowReceivedFileBinding)ViewDataBinding.bind(component, view, R.layout.ease_row_received_file);
    }
}
