/*
 * Declares the typed binding for the activity_select_compilations layout. It holds seven non-null
 * view references, set once in the constructor, and two bindable variables: a
 * SelectCompilationsViewModel and a click listener, whose setters a subclass implements. The
 * static inflate and bind overloads are the entry points. The non-deprecated ones first ask
 * PatchProxy.proxy for a supported result; if there is none, they pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads call ViewDataBinding to inflate or
 * bind activity_select_compilations.
 */
package com.calvonor.multimediacore.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.SearchEditView;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.SelectCompilationsViewModel;

public abstract class ActivitySelectCompilationsBinding extends ViewDataBinding {
  /**
   * Static redirect shared by the PatchProxy.proxy calls in this class's static inflate and bind
   * methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView fwList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SearchEditView searchEditView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  /**
   * Only the subclass's setViewModel writes this; the getter just reads it and does not request a
   * rebind.
   */
  @Bindable
  public SelectCompilationsViewModel viewModel;

  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * The seven views must already be resolved by the caller, in this order of arguments;
   * _localFieldCount sizes ViewDataBinding's observable registrations.
   */
  public ActivitySelectCompilationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, RecyclerView fwList, ImageView imageView,
      LinearLayout linearLayout, SearchEditView searchEditView, TextView titleText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.fwList = fwList;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.searchEditView = searchEditView;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  /**
   * Left to the subclass, which decides how a new or null model reaches the views.
   */
  public abstract void setViewModel(@Nullable SelectCompilationsViewModel viewModel);

  @Nullable
  public SelectCompilationsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the subclass; a null listener is allowed by the annotation.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  //--------------------------------------------------
  //
  // 创建、数据绑定
  //
  //--------------------------------------------------

  @NonNull
  public static ActivitySelectCompilationsBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy reports isSupported, its result is returned and no layout is inflated here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
            inflater
    }, null, changeQuickRedirect, true, 17463, new Class[]{
            LayoutInflater.class
    }, ActivitySelectCompilationsBinding.class);
    if (result.isSupported) {
      return (ActivitySelectCompilationsBinding) result.result;
    }
    // With no parent, the inflated root is attached nowhere, and the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, for the proxy's argument array, while the
    // matching Class entry stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
            inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 17462, new Class[]{
            LayoutInflater.class, ViewGroup.class, boolean.class
    }, ActivitySelectCompilationsBinding.class);
    if (result.isSupported) {
      return (ActivitySelectCompilationsBinding) result.result;
    }
    // Falls through to the deprecated overload with the default component once no proxy result
    // applies.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic type argument on inflateInternal gives the return type, so no explicit cast is
    // written, unlike the bind overload below.
    return ViewDataBinding.<ActivitySelectCompilationsBinding>inflateInternal(inflater, R.layout.activity_select_compilations, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach means the root takes no layout params from a parent.
    return ViewDataBinding.<ActivitySelectCompilationsBinding>inflateInternal(inflater, R.layout.activity_select_compilations, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout rather than inflating a new one; the proxy is
   * consulted first.
   */
  public static ActivitySelectCompilationsBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
            view
    }, null, changeQuickRedirect, true, 17464, new Class[]{
            View.class
    }, ActivitySelectCompilationsBinding.class);
    if (result.isSupported) {
      return (ActivitySelectCompilationsBinding) result.result;
    }
    // The default component from DataBindingUtil is used when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectCompilationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first to ViewDataBinding's static bind with the layout id; the cast
    // assumes the view really came from activity_select_compilations.
    return (ActivitySelectCompilationsBinding)bind(component, view, R.layout.activity_select_compilations);
  }
}
