/*
 * Declares the binding for the header_search_with_back layout. It exposes the back ImageView and
 * the SearchEditView, plus two bindable variables: a click listener and a SearchViewModel. Each
 * public static inflate or bind entry first calls PatchProxy.proxy with no target instance, and
 * returns the proxy's result when it reports isSupported. Otherwise it forwards to the overload
 * that takes a component, supplying DataBindingUtil's default. That overload passes
 * R.layout.header_search_with_back to ViewDataBinding, which returns the concrete subclass; the
 * abstract setters leave change tracking to that subclass.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.SearchViewModel;
import com.mmall.jz.xf.widget.SearchEditView;
import com.calvonor.mainapp.R;

public abstract class HeaderSearchWithBackBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Both view fields are fixed at construction from the mapped view array: slot 1 holds the back
   * button and slot 2 the search field.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SearchEditView searchEdit;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The subclass reads this during binding to fetch the hint and keyWord observables.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one observable slot each for the hint and the
   * keyword.
   */
  public HeaderSearchWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SearchEditView searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEdit = searchEdit;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderSearchWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When isSupported is false, the call continues with the default component.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12848, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderSearchWithBackBinding.class);
    if (patchProxyResult.isSupported) {
      return (HeaderSearchWithBackBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot, so the returned root view is
    // detached.
    return ViewDataBinding.<HeaderSearchWithBackBinding>inflateInternal(inflater, R.layout.header_search_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSearchWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12849, new Class[]{LayoutInflater.class}, HeaderSearchWithBackBinding.class);
    if (patchProxyResult.isSupported) {
      return (HeaderSearchWithBackBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false, which leaves placing the root view to the
    // caller.
    return ViewDataBinding.<HeaderSearchWithBackBinding>inflateInternal(inflater, R.layout.header_search_with_back, null, false, component);
  }

  public static HeaderSearchWithBackBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12850, new Class[]{View.class}, HeaderSearchWithBackBinding.class);
    if (patchProxyResult.isSupported) {
      return (HeaderSearchWithBackBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSearchWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of header_search_with_back.
    return (HeaderSearchWithBackBinding)bind(component, view, R.layout.header_search_with_back);
  }
}
