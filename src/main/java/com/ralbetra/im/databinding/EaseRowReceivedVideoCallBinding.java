/*
 * Exposes the received video-call message row as five typed views plus a bindable
 * ItemMessageViewModel and click listener. A subclass supplies the views and implements the
 * setters that mark the binding dirty. The inflate and bind overloads all target the
 * ease_row_received_video_call layout.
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

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callLayout;

  /**
   * Unlike the other views, this one is located by its id rather than by a binding tag, and no
   * binding expression writes to it.
   */
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView timeStampText;

  @NonNull
  public final TextView messageText;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Set it through setViewModel so the dirty bit is raised. getViewModel returns the last value
   * stored, which the views show only after the pending rebind runs.
   */
  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * The views are already resolved by the subclass, and _localFieldCount tells the base class how
   * many observables may be registered.
   */
  public EaseRowReceivedVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout callLayout, ImageView callIcon, ImageView avatarImage,
      TextView timeStampText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLayout = callLayout;
    this.callIcon = callIcon;
    this.avatarImage = avatarImage;
    this.timeStampText = timeStampText;
    this.messageText = messageText;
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
  public static EaseRowReceivedVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the row is added to parent; otherwise parent only supplies layout
    // parameters.
    return ViewDataBinding.<EaseRowReceivedVideoCallBinding>inflateInternal(inflater, R.layout.ease_row_received_video_call, parent, attachToParent, component);
  }

  @NonNull
  public static EaseRowReceivedVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<EaseRowReceivedVideoCallBinding>inflateInternal(inflater, R.layout.ease_row_received_video_call, null, false, component);
  }

  public static EaseRowReceivedVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseRowReceivedVideoCallBinding)bind(component, view, R.layout.ease_row_received_video_call);
  }
}
