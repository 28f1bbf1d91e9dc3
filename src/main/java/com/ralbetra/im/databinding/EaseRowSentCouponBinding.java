/*
 * Declares the typed binding for the sent-coupon row layout. It holds final fields for the row's
 * views and for the included message-status binding, plus bindable click-listener and view-model
 * variables. Its static inflate and bind entry points are tied to ease_row_sent_coupon.
 * EaseRowSentCouponBindingImpl implements the abstract setters and forwards both variables into
 * the status binding on each pass. Inflate or bind first, then set the variables.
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

public abstract class EaseRowSentCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView couponNameText;

  @NonNull
  public final TextView couponSubNameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView timeStampText;

  /**
   * Besides serving the row's own avatar, this listener is handed unwrapped to statusBinding by
   * the subclass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * Child binding for the included status layout. The subclass invalidates it, checks it for
   * pending work, rebinds it and passes it the lifecycle owner, all together with this binding.
   */
  @NonNull
  public final IncludeMessageStatusNotPronumBinding statusBinding;

  /**
   * Receives views already looked up by the subclass; _localFieldCount sizes the observable slots,
   * which is 3 in the Impl.
   */
  public EaseRowSentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView couponNameText, TextView couponSubNameText,
      ImageView avatarImage, IncludeMessageStatusNotPronumBinding statusBinding,
      TextView timeStampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.couponNameText = couponNameText;
    this.couponSubNameText = couponSubNameText;
    this.avatarImage = avatarImage;
    this.statusBinding = statusBinding;
    // Links statusBinding to this binding as a contained child; the subclass then feeds its
    // variables and runs its pending bindings from this binding's own pass.
    setContainedBinding(this.statusBinding);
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
  public static EaseRowSentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The forms that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowSentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EaseRowSentCouponBinding>inflateInternal(inflater, R.layout.ease_row_sent_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static EaseRowSentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EaseRowSentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<EaseRowSentCouponBinding>inflateInternal(inflater, R.layout.ease_row_sent_coupon, null, false, component);
  }

  public static EaseRowSentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EaseRowSentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated ease_row_sent_coupon row, since the result is
    // cast to this type.
    return (EaseRowSentCouponBinding)bind(component, view, R.layout.ease_row_sent_coupon);
  }
}
