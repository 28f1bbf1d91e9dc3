/*
 * Declares the view handles and the two bindable variables for the received switch-guide message
 * row, plus static factories that build a binding from the ease_row_received_switch_guide layout.
 * Callers get an instance from inflate, which creates new views, or from bind, which wraps views
 * already inflated from this layout. Both paths go through ViewDataBinding and cast the result to
 * this type. The concrete subclass implements the abstract setters, which store a variable and
 * schedule a rebind. The getters only read back the stored field.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class EaseRowReceivedSwitchGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeStampText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  /**
   * Set through setOnClickListener and read back by getOnClickListener. The implementation
   * attaches it to avatarImage only. Null is allowed and leaves the avatar with no click handler.
   */
  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Supplies every text, image and visibility value in the row. Null is allowed: the texts stay
   * empty and the timestamp is hidden.
   */
  @Bindable
  public ItemMessageViewModel viewModel;

  /**
   * The views arrive already looked up, so no view search happens here. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public EaseRowReceivedSwitchGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bubbleLayout, ImageView goodsImage,
      RelativeLayout goodLayout, ImageView avatarImage, TextView priceText, TextView timeStampText,
      TextView nameText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.goodsImage = goodsImage;
    this.goodLayout = goodLayout;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
    this.timeStampText = timeStampText;
    this.nameText = nameText;
    this.messageText = messageText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EaseRowReceivedSwitchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set for the app. The row is inflated with no parent, so
    // it is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowReceivedSwitchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns the row detached. The caller must add it to a
    // parent.
    return (EaseRowReceivedSwitchGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_switch_guide, null, false, _bindingComponent);
  }

  @NonNull
  public static EaseRowReceivedSwitchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root is still used as the parent for the layout's root
    // parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowReceivedSwitchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the row is added to root at once. Item views handed to a RecyclerView
    // are expected to stay detached.
    return (EaseRowReceivedSwitchGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ease_row_received_switch_guide, root, attachToRoot, _bindingComponent);
  }

  public static EaseRowReceivedSwitchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowReceivedSwitchGuideBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a view inflated from ease_row_received_switch_guide. The layout id passed here tells
    // the runtime which binding class to build.
    return (EaseRowReceivedSwitchGuideBinding)bind(_bindingComponent, view, R.layout.ease_row_received_switch_guide);
  }
}
