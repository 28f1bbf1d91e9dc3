/*
 * Declares the typed handle for the received-picture message row: four views as final fields plus
 * two bindable variables, a click listener and an ItemMessageViewModel. Instances come from the
 * static inflate or bind methods, which resolve the ease_row_received_picture layout. Data then
 * goes in through setClickListener and setViewModel, which EaseRowReceivedPictureBindingImpl
 * implements.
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

public abstract class EaseRowReceivedPictureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView timeText;

  /**
   * Both variables are public fields; writing them directly skips the dirty flags the setters set,
   * so the views would not refresh.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch;
   * the views arrive already looked up from the layout.
   */
  public EaseRowReceivedPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bubble, ImageView pictureImage, ImageView avatar,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.pictureImage = pictureImage;
    this.avatar = avatar;
    this.timeText = timeText;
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

  /**
   * When attachToRoot is true the row is added to root; when false root only supplies layout
   * parameters.
   */
  @NonNull
  public static EaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowReceivedPictureBinding>inflateInternal(inflater, R.layout.ease_row_received_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static EaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EaseRowReceivedPictureBinding>inflateInternal(inflater, R.layout.ease_row_received_picture, null, false, component);
  }

  /**
   * The view must be the root of an inflated ease_row_received_picture layout; the base bind
   * result is cast to this type.
   */
  public static EaseRowReceivedPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseRowReceivedPictureBinding)bind(component, view, R.layout.ease_row_received_picture);
  }
}
