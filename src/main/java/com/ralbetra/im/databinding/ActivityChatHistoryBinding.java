/*
 * Holds typed references to the chat history layout's views and its two bindable variables, a
 * click listener and a ChatViewModel. It also offers static factories that inflate
 * activity_chat_history or bind a view already inflated from it. The setters are abstract and the
 * subclass implements them, while the getters here only return the stored fields. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.viewmodel.ChatViewModel;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityChatHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final PullLoadMoreRecyclerView recyclerView;
    @NonNull
    public final ImageView imageView;
    /**
     * Written through setClickListener or through setVariable with BR.secondId, then read in the
     * subclass's executeBindings to wire the image view.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Written through setViewModel or through setVariable with BR.firstId; getViewModel returns it
     * unchanged.
     */
    @Bindable
    public ChatViewModel viewModel;

    /**
     * The view arguments come from the mapped bindings array, and _localFieldCount tells the base
     * class how many observable slots to track (the subclass passes 1).
     */
    public ActivityChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, PullLoadMoreRecyclerView recyclerView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root as its child.
     */
    @NonNull
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_chat_history and returns the binding instance created
        // for that layout.
        return ViewDataBinding.<ActivityChatHistoryBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.activity_chat_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false leaves the inflated view detached from any container.
        return ViewDataBinding.<ActivityChatHistoryBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.activity_chat_history, null, false, component);
    }

    public static ActivityChatHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_chat_history, because the base bind is asked for that
        // layout and its result is cast to this type.
        return (ActivityChatHistoryBinding) bind(component, view, com.ralbetra.im.R.layout.activity_chat_history);
    }
}
