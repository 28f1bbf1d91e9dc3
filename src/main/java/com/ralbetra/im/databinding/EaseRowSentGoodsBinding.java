/*
 * Declares the view handles and two bindable variables for the sent-goods message row layout,
 * ease_row_sent_goods, which shows a goods image, name and price: a click listener and an
 * ItemMessageViewModel. The static inflate and bind methods create a binding for that layout or
 * attach one to an existing view. EaseRowSentGoodsBindingImpl implements the abstract setters and
 * fills the mClickListener and mViewModel fields that the getters return.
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

public abstract class EaseRowSentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView goodsImage;

  @Bindable
  public ItemMessageViewModel mViewModel;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeStampView;

  @NonNull
  public final TextView nameView;

  /**
   * Views arrive already resolved from the layout, and each is stored once in a final field.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public EaseRowSentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView goodsImage, ImageView avatar, TextView priceView,
      TextView timeStampView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.goodsImage = goodsImage;
    this.avatar = avatar;
    this.priceView = priceView;
    this.timeStampView = timeStampView;
    this.nameView = nameView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations keep the model in mViewModel and schedule a rebind, so getViewModel returns
   * null until a model is set.
   */
  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root becomes the parent only when attachToRoot is true;
   * otherwise it only supplies layout parameters.
   */
  @NonNull
  public static EaseRowSentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowSentGoodsBinding>inflateInternal(inflater, R.layout.ease_row_sent_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static EaseRowSentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EaseRowSentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EaseRowSentGoodsBinding>inflateInternal(inflater, R.layout.ease_row_sent_goods, null, false, component);
  }

  /**
   * Attaches to a view already inflated from ease_row_sent_goods; the overload below casts the
   * result to this type.
   */
  public static EaseRowSentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowSentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EaseRowSentGoodsBinding)bind(component, view, R.layout.ease_row_sent_goods);
  }
}
