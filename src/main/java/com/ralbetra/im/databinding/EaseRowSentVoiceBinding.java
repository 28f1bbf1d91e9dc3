/*
 * Declares the views and bindable variables of the sent-voice message row, along with static
 * factories that inflate or bind the ease_row_sent_voice layout. A concrete subclass implements
 * the two setters and supplies the already-located views through the constructor; the getters
 * return the fields those setters write. Each inflate or bind overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowSentVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView timeStamp;
    @NonNull
    public final ImageView voiceIcon;
    /**
     * mClickListener and mViewModel are written by the subclass setters, then read back by the
     * getters below and during binding.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public ItemMessageViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The five views
     * arrive already located, so this class does no lookup itself.
     */
    public EaseRowSentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout container, ImageView avatar, ImageView voiceIcon, TextView timeStamp,
                                      TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.voiceIcon = voiceIcon;
        this.timeStamp = timeStamp;
        this.messageText = messageText;
    }
    /**
     * Abstract so that the concrete binding can mark its dirty flags and request a rebind as well
     * as storing the value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable ItemMessageViewModel itemMessageViewModel);
    @Nullable
    public ItemMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and the root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // inflateInternal inflates ease_row_sent_voice and returns its binding; a null root with
        // attachToRoot false gives a detached view.
        return ViewDataBinding.<EaseRowSentVoiceBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.ease_row_sent_voice, null, false, bindingComponent);
    }

    @NonNull
    public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<EaseRowSentVoiceBinding>inflateInternal(inflater, com.ralbetra.im.R.layout.ease_row_sent_voice, root, attachToRoot, bindingComponent);
    }

    /**
     * bind wraps a view already inflated from ease_row_sent_voice instead of inflating a new one.
     */
    public static EaseRowSentVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EaseRowSentVoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EaseRowSentVoiceBinding>bind(bindingComponent, view, com.ralbetra.im.R.layout.ease_row_sent_voice);
    }
}
