/*
 * Declares the binding for the item_search_type_content layout. It holds the keyText and valueText
 * views and two bindable variables, a click listener and a SimpleViewModel, whose setters a
 * subclass must supply. Each static inflate or bind call that takes no component argument first
 * passes its arguments to PatchProxy.proxy with the shared changeQuickRedirect field, and returns
 * that result when isSupported is set. Otherwise it calls the matching overload with
 * DataBindingUtil.getDefaultComponent(). That overload passes R.layout.item_search_type_content to
 * ViewDataBinding, which inflates or attaches the layout and returns the binding for it.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemSearchTypeContentBinding extends ViewDataBinding {
  /**
   * Shared by every PatchProxy.proxy call in this class and never assigned here; a proxy result is
   * used only when its isSupported flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public SimpleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views arrive already located in the inflated layout.
   */
  public ItemSearchTypeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  /**
   * Implementations store the listener in mClickListener, which getClickListener returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, and decide whether
   * the views get rebound.
   */
  public abstract void setViewModel(@Nullable SimpleViewModel viewModel);

  @Nullable
  public SimpleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the argument array as a Byte of 1 or 0, while the type array still
    // names boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 13495,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class }, ItemSearchTypeContentBinding.class);
    // A supported proxy result is returned as it is, and no layout is inflated.
    if(result.isSupported) {
        return (ItemSearchTypeContentBinding) result.result;
     }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemSearchTypeContentBinding>inflateInternal(inflater, R.layout.item_search_type_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
            changeQuickRedirect, true, 13496,
            new Class[]{LayoutInflater.class }, ItemSearchTypeContentBinding.class);
    if(result.isSupported) {
        return (ItemSearchTypeContentBinding) result.result;
     }
    // Delegates to the overload that inflates with a null parent and attachToRoot false, so the
    // new view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTypeContentBinding>inflateInternal(inflater, R.layout.item_search_type_content, null, false, component);
  }

  public static ItemSearchTypeContentBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,
            changeQuickRedirect, true, 13497,
            new Class[]{View.class }, ItemSearchTypeContentBinding.class);
    if(result.isSupported) {
        return (ItemSearchTypeContentBinding) result.result;
     }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchTypeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that comes back is cast to this type, so view must be the root of an
    // item_search_type_content layout.
    return (ItemSearchTypeContentBinding)bind(component, view, R.layout.item_search_type_content);
  }
}
