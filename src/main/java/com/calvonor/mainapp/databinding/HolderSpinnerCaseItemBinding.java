/*
 * Declares the binding for the holder_spinner_case_item layout. It exposes one CheckableTextView
 * and two bindable variables: a click listener and an ItemCaseClassifyViewModel. The static
 * inflate and bind methods first try PatchProxy.proxy without a target instance, and return its
 * result when isSupported is true. Otherwise they pass the default DataBindingUtil component to
 * the overload that takes one. That overload hands R.layout.holder_spinner_case_item to
 * ViewDataBinding, which builds the concrete subclass. The setters are abstract, so whether
 * setting a variable updates the view depends on that subclass.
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
import com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel;
import com.calvonor.library.frame.view.CheckableTextView;
import com.calvonor.mainapp.R;

public abstract class HolderSpinnerCaseItemBinding extends ViewDataBinding {
  /**
   * Static redirect consulted by every static entry point below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null and final: supplied once by the subclass constructor from the mapped views.
   */
  @NonNull
  public final CheckableTextView checkableText;

  @Bindable
  public View.OnClickListener mClickHandler;

  @Bindable
  public ItemCaseClassifyViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots that the base class keeps for updateRegistration.
   */
  public HolderSpinnerCaseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableTextView checkableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableText = checkableText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract, so callers go through the subclass, which can flag the change for the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable ItemCaseClassifyViewModel viewModel);

  @Nullable
  public ItemCaseClassifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderSpinnerCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If the proxy's result is not supported, the method continues with the four-argument
    // overload.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12859, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HolderSpinnerCaseItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (HolderSpinnerCaseItemBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSpinnerCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot; with a root and attachToRoot false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<HolderSpinnerCaseItemBinding>inflateInternal(inflater, R.layout.holder_spinner_case_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSpinnerCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12860, new Class[]{LayoutInflater.class}, HolderSpinnerCaseItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (HolderSpinnerCaseItemBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSpinnerCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent with attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<HolderSpinnerCaseItemBinding>inflateInternal(inflater, R.layout.holder_spinner_case_item, null, false, component);
  }

  public static HolderSpinnerCaseItemBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12861, new Class[]{View.class}, HolderSpinnerCaseItemBinding.class);
    if (patchProxyResult.isSupported) {
      return (HolderSpinnerCaseItemBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSpinnerCaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of holder_spinner_case_item.
    return (HolderSpinnerCaseItemBinding)bind(component, view, R.layout.holder_spinner_case_item);
  }
}
