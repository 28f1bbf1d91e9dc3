/*
 * Exposes the received-video message row as typed views plus two bindable variables, an
 * ItemMessageViewModel and a click listener. A subclass constructor supplies the seven row views,
 * which stay fixed for the life of the binding, and implements the abstract setters. The getters
 * only return what those setters stored. The static inflate and bind methods all target the
 * ease_row_received_video layout, and the shorter overloads fill in the default binding component.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView timeStampText;

  /**
   * Written by the subclass setter, which also marks the binding dirty. Assigning this field
   * directly sets no dirty bit, so the views keep the old listener until a later rebind covers the
   * click views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * located, so no lookups happen here.
   */
  public EaseRowReceivedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView thumbnailImage, TextView durationText, ImageView playIcon,
      ProgressBar progressBar, ImageView avatarImage, TextView timeStampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbnailImage = thumbnailImage;
    this.durationText = durationText;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.timeStampText = timeStampText;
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
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever the app registered with DataBindingUtil, or null if none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated row is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<EaseRowReceivedVideoBinding>inflateInternal(inflater, R.layout.ease_row_received_video, parent, attachToParent, component);
  }

  @NonNull
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EaseRowReceivedVideoBinding>inflateInternal(inflater, R.layout.ease_row_received_video, null, false, component);
  }

  public static EaseRowReceivedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseRowReceivedVideoBinding)bind(component, view, R.layout.ease_row_received_video);
  }
}
