/*
 * Abstract data-binding class for the item_home_classify_tab_view layout, carrying a bindable
 * click listener and an ItemHomeClassifyTabViewModel. It exposes no view fields, so the layout is
 * reached through the binding's root. Instances come from the inflate overloads or from bindView
 * on an existing view. Overloads without a component argument delegate with DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding directly. The setters
 * are abstract, leaving a concrete subclass to decide how changes reach the views.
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
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyTabViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemHomeClassifyTabViewBinding extends ViewDataBinding {

  /**
   * Static redirect hook consulted by PatchProxy in the non-deprecated entry points; a supported
   * result is returned in place of the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Fields behind the getters; subclass setters assign them.
   */
  @Bindable
  public View.OnClickListener clickListener;
  @Bindable
  public ItemHomeClassifyTabViewModel viewModel;

  /**
   * No view references are passed up because this layout exposes none as fields.
   */
  public ItemHomeClassifyTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemHomeClassifyTabViewModel viewModel);

  @Nullable
  public ItemHomeClassifyTabViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHomeClassifyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while the Class array declares
    // Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, ItemHomeClassifyTabViewBinding.changeQuickRedirect, true, 13243, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeClassifyTabViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyTabViewBinding) proxy.result;
    }
    // No replacement was supplied, so delegate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassifyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tab layout, attaches it to root only if attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding
        .<ItemHomeClassifyTabViewBinding>inflateInternal(inflater, R.layout.item_home_classify_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeClassifyTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater}, null, ItemHomeClassifyTabViewBinding.changeQuickRedirect, true, 13244, new Class[]{LayoutInflater.class}, ItemHomeClassifyTabViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyTabViewBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassifyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding
        .<ItemHomeClassifyTabViewBinding>inflateInternal(inflater, R.layout.item_home_classify_tab_view, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating one.
   */
  public static ItemHomeClassifyTabViewBinding bindView(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{view}, null, ItemHomeClassifyTabViewBinding.changeQuickRedirect, true, 13245, new Class[]{View.class}, ItemHomeClassifyTabViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyTabViewBinding) proxy.result;
    }
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClassifyTabViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if bind yields a subclass of this type for the tab layout id.
    return (ItemHomeClassifyTabViewBinding)bind(component, view, R.layout.item_home_classify_tab_view);
  }
}
