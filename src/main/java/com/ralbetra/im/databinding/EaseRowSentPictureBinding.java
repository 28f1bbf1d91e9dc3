/*
 * Base binding for the sent picture row. It holds the four bound views and the two bindable
 * variables, the view model and the click listener, and offers inflate and bind factories tied to
 * the ease_row_sent_picture layout. Subclasses implement the two setters, and the getters return
 * the stored fields. Factories called without a binding component pass DataBindingUtil's default
 * component to the deprecated overloads, which go through ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class EaseRowSentPictureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public ItemMessageViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views come from
   * that subclass's mapped bindings array.
   */
  public EaseRowSentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView pictureView, ImageView avatarView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pictureView = pictureView;
    this.avatarView = avatarView;
    this.timeView = timeView;
  }

  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    // Returns null until a subclass setter has stored a view model.
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<EaseRowSentPictureBinding>inflateInternal(inflater, R.layout.ease_row_sent_picture, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<EaseRowSentPictureBinding>inflateInternal(inflater, R.layout.ease_row_sent_picture, null, false, _bindingComponent);
  }

  public static EaseRowSentPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowSentPictureBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return ViewDataBinding.<EaseRowSentPictureBinding>bind(_bindingComponent, view, R.layout.ease_row_sent_picture);
  }
}
