/*
 * Declares the binding contract for the item_classify_sub_new layout. It holds two bindable
 * variables, a view model and a click listener, plus final references to the layout's icon
 * ImageView and title TextView. The setters are abstract and supplied by the concrete subclass,
 * which writes the public fields that the getters here return. The static inflate and bind
 * factories without a component argument first offer the call to PatchProxy. When no patch handles
 * it, they fall through to the overload taking a binding component, which hands this layout's id
 * to ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewSubViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemClassifySubNewBinding extends ViewDataBinding {
  /**
   * Patch hook passed to PatchProxy by the component-free factories; when the returned result is
   * not marked supported, those factories continue on their own path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Written by the subclass setter and read by the subclass when it rebinds the icon and title.
   */
  @Bindable
  public ItemHomeClassifyNewSubViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Receives the icon and title views already located in the inflated layout and keeps them for
   * direct access; the local field count goes to ViewDataBinding unchanged.
   */
  public ItemClassifySubNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemHomeClassifyNewSubViewModel viewModel);

  @Nullable
  public ItemHomeClassifyNewSubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClassifySubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit PatchProxy's Object[]
    // argument array; a supported result is cast and returned in place of inflating.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13014, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemClassifySubNewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemClassifySubNewBinding) proxyResult.result;
    }
    // With no patch, inflation continues with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifySubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id, attaching it to root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ItemClassifySubNewBinding>inflateInternal(inflater, R.layout.item_classify_sub_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifySubNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13015, new Class[]{LayoutInflater.class}, ItemClassifySubNewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemClassifySubNewBinding) proxyResult.result;
    }
    // Delegates to the parentless overload, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifySubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root view comes back with no parent.
    return ViewDataBinding.<ItemClassifySubNewBinding>inflateInternal(inflater, R.layout.item_classify_sub_new, null, false, component);
  }

  public static ItemClassifySubNewBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13016, new Class[]{View.class}, ItemClassifySubNewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemClassifySubNewBinding) proxyResult.result;
    }
    // Wraps a view that is already inflated, after the same patch check as the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifySubNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view using this layout's id and the supplied component.
    return ViewDataBinding.<ItemClassifySubNewBinding>bind(component, view, R.layout.item_classify_sub_new);
  }
}
