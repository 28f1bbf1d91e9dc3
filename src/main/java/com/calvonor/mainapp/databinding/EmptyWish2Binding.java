/*
 * Provides the typed entry points for the empty_wish2 layout: an ImageView, a NestedScrollView and
 * a message TextView, plus a bindable click listener and view model. inflate and bind come in
 * pairs. A patchable overload consults PatchProxy and, when no patch answers, forwards with
 * DataBindingUtil's default component to a deprecated overload that calls into ViewDataBinding
 * with R.layout.empty_wish2. Variable setters are left abstract for the subclass, and the getters
 * return the public fields as stored.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public abstract class EmptyWish2Binding extends ViewDataBinding {
  /**
   * One redirect serves all proxied methods here; each proxy call passes its own numeric id to
   * tell them apart.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  @Bindable
  public android.view.View.OnClickListener clickListener;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView messageView;

  @Nullable
  @Bindable
  public ViewModel viewModel;

  /**
   * Called by the subclass after it has located the views. The views are kept in final fields, so
   * they stay fixed for the binding's lifetime.
   */
  public EmptyWish2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NestedScrollView scrollView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.messageView = messageView;
  }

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
  public static EmptyWish2Binding inflate(@NonNull LayoutInflater inflater) {
    // Lets a loaded Robust patch replace this method
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12708,
        new Class[]{LayoutInflater.class}, EmptyWish2Binding.class);
    // If a patch answers, its result is returned without inflating anything here.
    if (result.isSupported) {
      return (EmptyWish2Binding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyWish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte, 1 for true and 0 for false, while boolean.class
    // still names its declared type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, null,
        changeQuickRedirect, true, 12707,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptyWish2Binding.class);
    if (result.isSupported) {
      return (EmptyWish2Binding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyWish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Skips the patch hook and inflates R.layout.empty_wish2 through inflateInternal, attaching
    // the view to parent only when attachToParent is true.
    return ViewDataBinding.<EmptyWish2Binding>inflateInternal(inflater, R.layout.empty_wish2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EmptyWish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied at inflation time.
    return ViewDataBinding.<EmptyWish2Binding>inflateInternal(inflater, R.layout.empty_wish2, null, false, component);
  }

  public static EmptyWish2Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12709,
        new Class[]{View.class}, EmptyWish2Binding.class);
    if (result.isSupported) {
      return (EmptyWish2Binding) result.result;
    }
    // Binds an existing view with the default component after the patch check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyWish2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for R.layout.empty_wish2 to this type.
    return (EmptyWish2Binding)bind(component, view, R.layout.empty_wish2);
  }
}
