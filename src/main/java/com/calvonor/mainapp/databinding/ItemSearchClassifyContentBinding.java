/*
 * Binding base class for the item_search_classify_content layout. It exposes no view fields of its
 * own and carries the same two bindable variables as the item binding: an
 * ItemSearchClassifyViewModel and a click listener. Each non-deprecated factory first tries
 * PatchProxy and returns the patched result when isSupported. Otherwise it reaches
 * ViewDataBinding.inflateInternal or bind with the item_search_classify_content layout id and the
 * default component.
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
import com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemSearchClassifyContentBinding extends ViewDataBinding {

  @Bindable
  public ItemSearchClassifyViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Takes no views; a subclass keeps any view it needs as its own field.
   */
  public ItemSearchClassifyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides what storing the listener triggers; the getter below only reads
   * the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract, so whether a new view model schedules a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ItemSearchClassifyViewModel viewModel);

  @Nullable
  public ItemSearchClassifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchClassifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13434,new Class[]{LayoutInflater.class},ItemSearchClassifyContentBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifyContentBinding)result.result;
    }
    // Falls through to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchClassifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 in the argument array, with boolean.class kept in
    // the signature array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,13433,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemSearchClassifyContentBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifyContentBinding)result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_classify_content, attaching to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemSearchClassifyContentBinding>inflateInternal(inflater, R.layout.item_search_classify_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchClassifyContentBinding>inflateInternal(inflater, R.layout.item_search_classify_content, null, false, component);
  }

  public static ItemSearchClassifyContentBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13435,new Class[]{View.class},ItemSearchClassifyContentBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifyContentBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchClassifyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id; the cast assumes the view came from
    // item_search_classify_content.
    return (ItemSearchClassifyContentBinding)bind(component, view, R.layout.item_search_classify_content);
  }

  /**
   * Static, so the factories above can read it regardless of where it is declared in the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
