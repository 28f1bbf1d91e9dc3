/*
 * Declares the binding base for R.layout.view_topic_item, which has no view fields and carries a
 * WithHeaderViewModel and a click listener as bindable variables. The setters are abstract and
 * left to a subclass, while the getters return the stored fields. Static factories either inflate
 * the layout or bind an existing view; each overload without a component argument first tries
 * PatchProxy.proxy and otherwise passes DataBindingUtil's default component to the deprecated
 * overload that takes one.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.calvonor.mainapp.R;

/**
 * No child views are declared as fields, so code using this binding reaches the layout only
 * through its root or the two variables.
 */
public abstract class ViewTopicItemBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  // variables
  @androidx.databinding.Bindable
  public WithHeaderViewModel mViewModel;
  @androidx.databinding.Bindable
  public android.view.View.OnClickListener mClickListener;

  public ViewTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(@Nullable WithHeaderViewModel ViewModel);
  @Nullable
  public WithHeaderViewModel getViewModel() {
    // Returns whatever the subclass's setter last stored, or null before any view model is set.
    return mViewModel;
  }
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }
  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the proxy's argument array as a Byte of 1 or 0; a supported result
    // is returned as the binding.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13674, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewTopicItemBinding.class);
    if (result.isSupported) {
      return (ViewTopicItemBinding) result.result;
    }
    // Both inflate paths end in inflateInternal with R.layout.view_topic_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewTopicItemBinding)inflateInternal(inflater, R.layout.view_topic_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13675, new Class[]{LayoutInflater.class}, ViewTopicItemBinding.class);
    if (result.isSupported) {
      return (ViewTopicItemBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the new root is not attached to any view.
    return (ViewTopicItemBinding)inflateInternal(inflater, R.layout.view_topic_item, null, false, bindingComponent);
  }
  public static ViewTopicItemBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13676, new Class[]{View.class}, ViewTopicItemBinding.class);
    if (result.isSupported) {
      return (ViewTopicItemBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewTopicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from R.layout.view_topic_item instead of inflating a new one.
    return (ViewTopicItemBinding)bind(bindingComponent, view, R.layout.view_topic_item);
  }
}
