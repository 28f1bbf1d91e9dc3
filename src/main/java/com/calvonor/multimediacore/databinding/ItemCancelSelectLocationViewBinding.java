/*
 * Abstract binding for the item_cancel_select_location_view layout, exposing its tvName TextView
 * plus a click listener and an ItemSelectLocationViewModel as bindable variables. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and those return a concrete subclass that supplies the abstract setters. The
 * three non-deprecated entry points first consult the Robust PatchProxy, and only when no patch
 * supports the call do they continue with the default component from DataBindingUtil.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

public abstract class ItemCancelSelectLocationViewBinding extends ViewDataBinding {
  /**
   * Static patch hook shared by every PatchProxy.proxy call here; when result.isSupported is true,
   * the patched result is used instead of the method's own code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView tvName;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemSelectLocationViewModel mViewModel;

  /**
   * tvName arrives already resolved from the inflated view tree, and _localFieldCount is the
   * observed-field count handed to ViewDataBinding.
   */
  public ItemCancelSelectLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemSelectLocationViewModel viewModel);

  @Nullable
  public ItemSelectLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCancelSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported patch result is cast and returned, and no inflation happens.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17543, new Class[]{LayoutInflater.class}, ItemCancelSelectLocationViewBinding.class);
    if (result.isSupported) {
      return (ItemCancelSelectLocationViewBinding) result.result;
    }
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancelSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while the type array
    // records it as boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17542, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCancelSelectLocationViewBinding.class);
    if (result.isSupported) {
      return (ItemCancelSelectLocationViewBinding) result.result;
    }
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three- and four-argument inflate paths reach this call, so the layout id here
    // decides what gets inflated.
    return ViewDataBinding.<ItemCancelSelectLocationViewBinding>inflateInternal(inflater, R.layout.item_cancel_select_location_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCancelSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemCancelSelectLocationViewBinding>inflateInternal(inflater, R.layout.item_cancel_select_location_view, null, false, component);
  }

  public static ItemCancelSelectLocationViewBinding bind(@NonNull View view) {
    // Same patch check as in inflate; a supported result skips the binding lookup.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17544, new Class[]{View.class}, ItemCancelSelectLocationViewBinding.class);
    if (result.isSupported) {
      return (ItemCancelSelectLocationViewBinding) result.result;
    }
    // For a view already inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelSelectLocationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_cancel_select_location_view.
    return (ItemCancelSelectLocationViewBinding)bind(component, view, R.layout.item_cancel_select_location_view);
  }
}
