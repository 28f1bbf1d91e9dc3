/*
 * Declares the typed binding for the item_rec_tab layout. It holds an icon ImageView, a label
 * TextView and two bindable variables, an ItemTabViewModel and a click listener. Storing either
 * variable is left to a subclass, and the getters return the stored fields. The inflate and bind
 * entry points without a component consult PatchProxy first and return its result when isSupported
 * is true. Otherwise they delegate to the overload that passes
 * DataBindingUtil.getDefaultComponent() to the ViewDataBinding helpers with R.layout.item_rec_tab.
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
import com.calvonor.content.handler.vm.home.ItemTabViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemRecTabBinding extends ViewDataBinding {
  /**
   * Static redirect passed to PatchProxy by the static inflate and bind methods of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  /**
   * Read back by getViewModel; a subclass must implement setViewModel to write it and refresh the
   * views.
   */
  @Bindable
  public ItemTabViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Both views are resolved before this runs, so icon and labelText are final and set exactly
   * once.
   */
  public ItemRecTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable ItemTabViewModel viewModel);

  @Nullable
  public ItemTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemRecTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean argument is boxed as a Byte of 1 or 0 in the argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},null,changeQuickRedirect,true,13403,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemRecTabBinding.class);
    if (result.isSupported) {
      return (ItemRecTabBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRecTabBinding>inflateInternal(inflater, R.layout.item_rec_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecTabBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13404,new Class[]{LayoutInflater.class},ItemRecTabBinding.class);
    if (result.isSupported) {
      return (ItemRecTabBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no container layout parameters.
    return ViewDataBinding.<ItemRecTabBinding>inflateInternal(inflater, R.layout.item_rec_tab, null, false, component);
  }

  public static ItemRecTabBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13405,new Class[]{View.class},ItemRecTabBinding.class);
    if (result.isSupported) {
      return (ItemRecTabBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_rec_tab; the cast assumes that layout.
    return (ItemRecTabBinding)bind(component, view, R.layout.item_rec_tab);
  }
}
