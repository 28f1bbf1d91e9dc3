/*
 * Declares the typed handle for the empty_view_topic layout: an ImageView, a LinearLayout, a
 * ConstraintLayout and a message TextView, plus a bindable click listener and view model. Each
 * public inflate and bind entry point first asks PatchProxy whether a patch supplies the result.
 * If not, it forwards with DataBindingUtil's default component to a deprecated overload that
 * passes R.layout.empty_view_topic to ViewDataBinding. Setting variables is left to the subclass,
 * while the getters return the fields as stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public abstract class EmptyViewTopicBinding extends ViewDataBinding {
  /**
   * Shared by every proxied method of this class, static and instance alike; each call identifies
   * itself by its own numeric id.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  @Bindable
  public android.view.View.OnClickListener clickListener;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView messageView;

  @Nullable
  @Bindable
  public ViewModel viewModel;

  /**
   * The view arguments are assigned to the fields in the order given, and the subclass supplies
   * them already cast from its bindings array.
   */
  public EmptyViewTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.messageView = messageView;
  }

  /**
   * The subclass writes clickListener here; getClickListener only reads that field.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ViewModel viewModel);

  @Nullable
  public ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EmptyViewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a loaded Robust patch replace this method
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12703,
        new Class[]{LayoutInflater.class}, EmptyViewTopicBinding.class);
    if (result.isSupported) {
      return (EmptyViewTopicBinding) result.result;
    }
    // Delegates to the deprecated two-argument overload, so an unpatched call inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed as a Byte, 1 or 0, in the proxy argument array; the null instance
    // and the true flag mark this as a static call.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, null,
        changeQuickRedirect, true, 12702,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptyViewTopicBinding.class);
    if (result.isSupported) {
      return (EmptyViewTopicBinding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // No patch hook here. inflateInternal inflates R.layout.empty_view_topic with the given parent
    // and attaches the view only when attachToParent is true.
    return ViewDataBinding.<EmptyViewTopicBinding>inflateInternal(inflater, R.layout.empty_view_topic, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EmptyViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the caller to add the root view to a container.
    return ViewDataBinding.<EmptyViewTopicBinding>inflateInternal(inflater, R.layout.empty_view_topic, null, false, component);
  }

  public static EmptyViewTopicBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12704,
        new Class[]{View.class}, EmptyViewTopicBinding.class);
    if (result.isSupported) {
      return (EmptyViewTopicBinding) result.result;
    }
    // Wraps an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what ViewDataBinding.bind produces for R.layout.empty_view_topic, cast to this type.
    return (EmptyViewTopicBinding)bind(component, view, R.layout.empty_view_topic);
  }
}
