/*
 * Declares the typed handle for the received-order message row. It holds the row's views as final
 * fields, plus two bindable variables that drive them: a click listener and an
 * ItemMessageViewModel. Callers get an instance from the static inflate or bind methods, which
 * resolve the ease_row_received_order layout. They then pass data in through setClickListener and
 * setViewModel, whose bodies are in EaseRowReceivedOrderBindingImpl.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView createDateText;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView timeText;

  /**
   * Both variables are public fields, so writing them directly skips the dirty-flag marking done
   * by the setters; use setClickListener and setViewModel to get the views refreshed.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch;
   * the view arguments arrive already looked up from the inflated layout.
   */
  public EaseRowReceivedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, TextView createDateText, ImageView orderImage, ImageView avatar,
      TextView amountText, TextView serialNumberText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.createDateText = createDateText;
    this.orderImage = orderImage;
    this.avatar = avatar;
    this.amountText = amountText;
    this.serialNumberText = serialNumberText;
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
   * attachToRoot follows LayoutInflater rules: when true the row is added to root, when false root
   * only supplies layout parameters.
   */
  @NonNull
  public static EaseRowReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowReceivedOrderBinding>inflateInternal(inflater, R.layout.ease_row_received_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static EaseRowReceivedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EaseRowReceivedOrderBinding>inflateInternal(inflater, R.layout.ease_row_received_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated ease_row_received_order layout; the base bind result
   * is cast to this type.
   */
  public static EaseRowReceivedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseRowReceivedOrderBinding)bind(component, view, R.layout.ease_row_received_order);
  }
}
