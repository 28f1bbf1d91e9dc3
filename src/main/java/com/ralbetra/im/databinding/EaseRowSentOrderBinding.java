/*
 * Typed handle for one sent-order message row: the seven views found by id are fixed at
 * construction, and the click listener and view model are held in fields that the abstract setters
 * of the concrete subclass fill. Instances come from inflate, which hands the ease_row_sent_order
 * layout id to ViewDataBinding.inflateInternal, or from bind, which wraps an existing root view;
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the ease_row_sent_order layout. It exposes the views that have ids and two
 * bindable variables: a click listener and an ItemMessageViewModel. The subclass does the actual
 * view updates.
 */
public abstract class EaseRowSentOrderBinding extends ViewDataBinding {
  /**
   * Root container of the row; like the other view fields it is final and set once by the
   * constructor, so no view can be swapped after binding.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView customerOrderTitle;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView payableAmountText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the listener last passed to setClickListener; getClickListener only reads this field, so
   * it returns null until a listener is set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  public EaseRowSentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble, TextView customerOrderTitle, ImageView leftImage, ImageView rightImage,
      TextView payableAmountText, TextView serialNumberText, TextView statusText) {
    // Java requires the super call first; it hands over the component, the root view and the count
    // of observed local fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.customerOrderTitle = customerOrderTitle;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.payableAmountText = payableAmountText;
    this.serialNumberText = serialNumberText;
    this.statusText = statusText;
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
  public static EaseRowSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload it delegates to passes
    // R.layout.ease_row_sent_order to inflateInternal, which ends in the mapper's
    // LAYOUT_EASEROWSENTORDER case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowSentOrderBinding>inflateInternal(inflater, R.layout.ease_row_sent_order, root, attachToRoot, component);
  }

  @NonNull
  public static EaseRowSentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and its layout params are not taken from a
    // container.
    return ViewDataBinding.<EaseRowSentOrderBinding>inflateInternal(inflater, R.layout.ease_row_sent_order, null, false, component);
  }

  /**
   * Throws RuntimeException through the mapper if the view has no tag, and
   * IllegalArgumentException if the tag is not layout/ease_row_sent_order_0.
   */
  public static EaseRowSentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowSentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ease_row_sent_order layout.
    return (EaseRowSentOrderBinding)bind(component, view, R.layout.ease_row_sent_order);
  }
}
