/*
 * Declares the view fields of the customer_message_top layout and two bindable variables, a click
 * listener and a MessageTopViewModel; setClickListener and setViewModel are left to a concrete
 * subclass. The constructor only stores the views it is handed, in parameter order. Static inflate
 * and bind methods create an instance or attach one to an existing view. The short overloads first
 * offer the call to PatchProxy and return its result when isSupported. Otherwise they pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * inflation or binding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.message.MessageTopViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class CustomerMessageTopBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ShapeButton firstShapeButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeButton secondShapeButton;

  @NonNull
  public final ShapeButton thirdShapeButton;

  @NonNull
  public final ShapeButton fourthShapeButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Returned unchanged by getClickListener; it stays null until a value is assigned.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Returned unchanged by getViewModel; null until a model is assigned, and the abstract setter is
   * the declared way to change it.
   */
  @Bindable
  public MessageTopViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * views are stored with no checks, so callers must pass them in exactly this parameter order.
   */
  public CustomerMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout,
      ConstraintLayout thirdConstraintLayout, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, ShapeButton firstShapeButton, LinearLayout linearLayout,
      ShapeButton secondShapeButton, ShapeButton thirdShapeButton, ShapeButton fourthShapeButton,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstShapeButton = firstShapeButton;
    this.linearLayout = linearLayout;
    this.secondShapeButton = secondShapeButton;
    this.thirdShapeButton = thirdShapeButton;
    this.fourthShapeButton = fourthShapeButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  /**
   * The subclass's implementation decides which views get rebound when the listener changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable MessageTopViewModel ViewModel);

  @Nullable
  public MessageTopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomerMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12649, new Class[]{LayoutInflater.class}, CustomerMessageTopBinding.class);
    if(patchProxyResult.isSupported) return (CustomerMessageTopBinding) patchProxyResult.result;
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // R.layout.customer_message_top fixes which layout is inflated; the component argument is
    // passed through unchanged.
    return ViewDataBinding.<CustomerMessageTopBinding>inflateInternal(inflater, R.layout.customer_message_top, null, false, component);
  }

  @NonNull
  public static CustomerMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the argument array as a Byte of 1 or 0, while the matching entry in
    // the Class array stays Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12648, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, CustomerMessageTopBinding.class);
    if(patchProxyResult.isSupported) return (CustomerMessageTopBinding) patchProxyResult.result;
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerMessageTopBinding>inflateInternal(inflater, R.layout.customer_message_top, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that already exists instead of inflating a new one; the view is expected to
   * come from customer_message_top.
   */
  public static CustomerMessageTopBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12650, new Class[]{View.class}, CustomerMessageTopBinding.class);
    if(patchProxyResult.isSupported) return (CustomerMessageTopBinding) patchProxyResult.result;
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerMessageTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding the base bind produces, and the result is cast to this
    // type.
    return (CustomerMessageTopBinding)bind(component, view, R.layout.customer_message_top);
  }
}
