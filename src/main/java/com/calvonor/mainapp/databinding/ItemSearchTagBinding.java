/*
 * Defines the typed binding for the search hot-word tag layout, with an ItemHotWordsViewModel and
 * a click listener as its bindable variables. Unlike the other row bindings, it exposes no view
 * fields; the subclass keeps the tag TextView itself. The static inflate and bind entries first
 * offer the call to PatchProxy. If the proxy does not take the call, they fall back to
 * DataBindingUtil's default component and the deprecated overloads, which inflate or attach
 * R.layout.item_search_tag.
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
import com.calvonor.content.handler.vm.search.ItemHotWordsViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemSearchTagBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Bindable
  public ItemHotWordsViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Takes no views, so the subclass has to locate and keep its own TextView after this call.
   */
  public ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemHotWordsViewModel viewModel);

  @Nullable
  public ItemHotWordsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array; a result the proxy reports
    // as supported is returned as it is.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13483, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchTagBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchTagBinding) proxyReturn.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point of the inflating overloads: passes the tag layout id with the caller's
    // parent and attach choice.
    return (ItemSearchTagBinding)inflateInternal(inflater, R.layout.item_search_tag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the tag view comes back unattached.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13484, new Class[]{LayoutInflater.class}, ItemSearchTagBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchTagBinding) proxyReturn.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSearchTagBinding)inflateInternal(inflater, R.layout.item_search_tag, null, false, bindingComponent);
  }

  public static ItemSearchTagBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component unless a patch
    // supplies the result.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13485, new Class[]{View.class}, ItemSearchTagBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchTagBinding) proxyReturn.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSearchTagBinding)bind(bindingComponent, view, R.layout.item_search_tag);
  }
}
