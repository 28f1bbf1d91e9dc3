/*
 * Abstract data-binding class for the item_home_classify_histroy_child_view layout, carrying two
 * bindable variables: a click listener and an ItemHomeClassifyContentChildItemViewModel. Unlike
 * the content item binding, it exposes no view fields, so callers reach the layout only through
 * the binding's root. The inflate overloads create an instance and bindView wraps an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call into ViewDataBinding. The setters are abstract; the concrete
 * subclass decides how a change reaches the views.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemHomeClassifyHistroyChildViewBinding extends ViewDataBinding {

  /**
   * Static redirect hook read by PatchProxy in the non-deprecated entry points; when PatchProxy
   * reports a supported result, the method returns it and skips its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Backing fields for the getters, written by the subclass setters.
   */
  @Bindable
  public View.OnClickListener clickListener;
  @Bindable
  public ItemHomeClassifyContentChildItemViewModel viewModel;

  /**
   * Passes no views to the superclass because this layout exposes none as fields.
   */
  public ItemHomeClassifyHistroyChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemHomeClassifyContentChildItemViewModel viewModel);

  @Nullable
  public ItemHomeClassifyContentChildItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHomeClassifyHistroyChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte (1 or 0) in the argument array, while the Class array lists
    // Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, ItemHomeClassifyHistroyChildViewBinding.changeQuickRedirect, true, 13236, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeClassifyHistroyChildViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyHistroyChildViewBinding) proxy.result;
    }
    // Without a supplied replacement, delegate to the four-argument overload using the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassifyHistroyChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding
        .<ItemHomeClassifyHistroyChildViewBinding>inflateInternal(inflater, R.layout.item_home_classify_histroy_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeClassifyHistroyChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater}, null, ItemHomeClassifyHistroyChildViewBinding.changeQuickRedirect, true, 13237, new Class[]{LayoutInflater.class}, ItemHomeClassifyHistroyChildViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyHistroyChildViewBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassifyHistroyChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the returned root view belongs to no hierarchy
    // until the caller adds it.
    return ViewDataBinding
        .<ItemHomeClassifyHistroyChildViewBinding>inflateInternal(inflater, R.layout.item_home_classify_histroy_child_view, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static ItemHomeClassifyHistroyChildViewBinding bindView(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{view}, null, ItemHomeClassifyHistroyChildViewBinding.changeQuickRedirect, true, 13238, new Class[]{View.class}, ItemHomeClassifyHistroyChildViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyHistroyChildViewBinding) proxy.result;
    }
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClassifyHistroyChildViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if bind produces a subclass of this type for this layout id.
    return (ItemHomeClassifyHistroyChildViewBinding)bind(component, view, R.layout.item_home_classify_histroy_child_view);
  }
}
