/*
 * Declares the typed handle for the empty_view_comment layout: a LinearLayout, a message TextView,
 * and two bindable variables, a click listener and a view model. Callers get an instance through
 * inflate or bind. The short overloads first let a patch supply the result, then fall through to
 * the component overloads, which hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The setters are abstract so the subclass decides how a value is stored,
 * while the getters read the shared fields directly.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.mainapp.R;

public abstract class EmptyViewCommentBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Public and mutable, so the getter returns whatever was stored last, whether by the subclass
   * setter or by direct assignment.
   */
  @Nullable
  @Bindable
  public android.view.View.OnClickListener clickListener;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView messageView;

  @Nullable
  @Bindable
  public ViewModel viewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  public EmptyViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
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
  public static EmptyViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Lets a loaded Robust patch replace this method
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12698,
        new Class[]{LayoutInflater.class}, EmptyViewCommentBinding.class);
    if (result.isSupported) {
      return (EmptyViewCommentBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the proxy argument array as a Byte, 1 for true and 0 for false, while
    // the Class array still declares boolean.class. Static methods pass null as the instance and
    // true as the flag, unlike the subclass's instance methods, which pass this and false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, null,
        changeQuickRedirect, true, 12697,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, EmptyViewCommentBinding.class);
    if (result.isSupported) {
      return (EmptyViewCommentBinding) result.result;
    }
    // Uses DataBindingUtil's application-wide default component for the unpatched path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // There is no patch check in the deprecated overloads. inflateInternal inflates
    // R.layout.empty_view_comment and returns its binding; when attachToParent is false, parent
    // does not receive the view.
    return ViewDataBinding.<EmptyViewCommentBinding>inflateInternal(inflater, R.layout.empty_view_comment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EmptyViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from XML are not applied until it is
    // added to a container.
    return ViewDataBinding.<EmptyViewCommentBinding>inflateInternal(inflater, R.layout.empty_view_comment, null, false, component);
  }

  public static EmptyViewCommentBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12699,
        new Class[]{View.class}, EmptyViewCommentBinding.class);
    if (result.isSupported) {
      return (EmptyViewCommentBinding) result.result;
    }
    // Binds an already-inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned for R.layout.empty_view_comment is cast to this type.
    return (EmptyViewCommentBinding)bind(component, view, R.layout.empty_view_comment);
  }
}
