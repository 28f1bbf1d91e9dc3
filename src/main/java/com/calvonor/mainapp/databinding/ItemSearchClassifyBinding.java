/*
 * Binding base class for the item_search_classify layout. It holds the RecyclerView and title
 * TextView that a concrete subclass finds and passes in, plus two bindable variables whose setters
 * the subclass supplies. The static inflate and bind factories each first offer the call to
 * PatchProxy and return the patched result when it reports isSupported. Otherwise they fall
 * through to the deprecated overloads, which use the default DataBindingComponent and
 * ViewDataBinding's inflate or lookup by layout id.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemSearchClassifyBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class; isSupported on the returned result
   * decides whether the patched path or the normal code runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ItemSearchClassifyViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The subclass finds the views and passes them in already cast. _localFieldCount is how many
   * observable fields the binding tracks; ItemSearchClassifyBindingImpl passes 0.
   */
  public ItemSearchClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Abstract so the concrete binding decides whether storing the listener also marks anything
   * dirty; getClickListener only reads the field back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemSearchClassifyViewModel viewModel);

  @Nullable
  public ItemSearchClassifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // For these static factories the target is null and the flag is true, and the Class array
    // mirrors the parameter list so the redirect can match the signature.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13427,new Class[]{LayoutInflater.class},ItemSearchClassifyBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifyBinding)result.result;
    }
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 so it can travel in the Object[] argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,13426,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemSearchClassifyBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifyBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_classify into root (attaching only if attachToRoot) and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemSearchClassifyBinding>inflateInternal(inflater, R.layout.item_search_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchClassifyBinding>inflateInternal(inflater, R.layout.item_search_classify, null, false, component);
  }

  public static ItemSearchClassifyBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13428,new Class[]{View.class},ItemSearchClassifyBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifyBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding by layout id; the cast assumes the view was
    // inflated from item_search_classify.
    return (ItemSearchClassifyBinding)bind(component, view, R.layout.item_search_classify);
  }
}
