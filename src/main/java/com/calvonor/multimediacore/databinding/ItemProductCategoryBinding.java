/*
 * Declares the binding for the item_product_category layout: it exposes the layout's
 * CheckedTextView along with a bindable click listener and an ItemProductCategoryViewModel, whose
 * setters a subclass must supply. Callers obtain instances through the inflate and bind factories.
 * The non-deprecated factories first ask PatchProxy.proxy for a supported replacement result.
 * Otherwise they pass DataBindingUtil's default component on to the deprecated overloads, which
 * inflate or bind using R.layout.item_product_category.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemProductCategoryViewModel;

public abstract class ItemProductCategoryBinding extends ViewDataBinding {
  /**
   * Given to every PatchProxy.proxy call in this class; when the proxy reports isSupported, its
   * result replaces the method's normal work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * Holds the listener stored by the subclass's setClickListener; getClickListener returns it
   * unchanged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemProductCategoryViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass uses; checkedTextView comes from the subclass's mapped bindings.
   */
  public ItemProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemProductCategoryViewModel viewModel);

  @Nullable
  public ItemProductCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte 1 or 0 for the argument array; a supported proxy result is
    // returned before any inflation.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,17564,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemProductCategoryBinding.class);
    if (patchProxyResult.isSupported ) {
      return (ItemProductCategoryBinding) patchProxyResult.result;
    }
    // Uses the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_product_category under root, adding it only when attachToRoot
    // is true, and returns the typed binding.
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater, R.layout.item_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,17565,new Class[]{LayoutInflater.class}, ItemProductCategoryBinding.class);
    if (patchProxyResult.isSupported ) {
      return (ItemProductCategoryBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the root view goes.
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater, R.layout.item_product_category, null, false, component);
  }

  public static ItemProductCategoryBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,17566,new Class[]{View.class}, ItemProductCategoryBinding.class);
    if (patchProxyResult.isSupported ) {
      return (ItemProductCategoryBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of item_product_category, cast to this type.
    return (ItemProductCategoryBinding)bind(component, view, R.layout.item_product_category);
  }
}
