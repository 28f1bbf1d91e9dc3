/*
 * Abstract binding for the activity_search layout. It exposes the FrameLayout, RecyclerView, root
 * ConstraintLayout, SearchEditView and ImageView, and holds a click listener and a
 * SearchMainViewModel as bindable variables. The subclass implements the two setters, while the
 * getters read the backing fields directly. Static inflate and bind methods build instances: the
 * overloads without a component argument consult PatchProxy first and, if it offers no
 * replacement, pass DataBindingUtil's default component to the overloads that reach
 * ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.SearchEditView;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each PatchProxy.proxy call below reads this field. A method's own body runs whenever the proxy
   * reports isSupported as false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchEditView searchEditView;

  @NonNull
  public final ImageView icon;

  /**
   * Backing fields that the abstract setters assign. getOnClickListener and getViewModel return
   * null until those setters have run.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public SearchMainViewModel mViewModel;

  /**
   * The subclass casts the views from its mapped array before passing them here. _localFieldCount
   * is the number of observable fields ViewDataBinding must track.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, RecyclerView recyclerView, ConstraintLayout rootLayout,
      SearchEditView searchEditView, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchEditView = searchEditView;
    this.icon = icon;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SearchMainViewModel viewModel);

  @Nullable
  public SearchMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean reaches the proxy as a Byte holding 1 or 0. Without a replacement, the call
    // falls through with the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 12438,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchBinding.class);
    if (result.isSupported) {
      return (ActivitySearchBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search, attaches it to root only when attachToRoot is
    // true, and returns the binding tied to the new root.
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12439,
        new Class[]{LayoutInflater.class}, ActivitySearchBinding.class);
    if (result.isSupported) {
      return (ActivitySearchBinding) result.result;
    }
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12440,
        new Class[]{View.class}, ActivitySearchBinding.class);
    if (result.isSupported) {
      return (ActivitySearchBinding) result.result;
    }
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_search ties the result to this layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
