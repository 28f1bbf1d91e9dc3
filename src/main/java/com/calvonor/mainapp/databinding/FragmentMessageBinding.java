/*
 * Declares the binding for the message fragment layout, holding the container frame, list, divider
 * view and MessageTopView as final fields, plus the bindable view model and click listener whose
 * setters a subclass supplies. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_message, filling in the default
 * binding component when the caller gives none. The short overloads first offer the call to
 * PatchProxy and return its result when it reports the call as handled.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.business.message.MessageTopView;
import com.calvonor.content.handler.vm.message.MessageViewModel;
import com.calvonor.mainapp.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Passed with a null receiver and the static flag true, since the entry points that use it are
   * static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Public and non-final so a subclass setter can assign it; getViewModel returns it as is.
   */
  @Bindable
  public MessageViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView fwList;

  @NonNull
  public final View line;

  @NonNull
  public final MessageTopView messageTopView;

  /**
   * Subclasses pass views already located in the inflated layout; _localFieldCount is the number
   * of observable slots the subclass tracks.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RecyclerView fwList, View line, MessageTopView messageTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.fwList = fwList;
    this.line = line;
    this.messageTopView = messageTopView;
  }

  /**
   * Implemented by the subclass, whose setVariable maps variable id 2 to it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickHandler);

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A handled call returns the proxy's result instead of inflating.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 12783, new Class[] { LayoutInflater.class }, FragmentMessageBinding.class);
    if (proxy.isSupported) {
      return (FragmentMessageBinding) proxy.result;
    }
    // Delegates to the two-argument form with the default component, so the view is inflated
    // without a parent and not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Object[] objArr = { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) };
    ChangeQuickRedirect changeQuickRedirect = FragmentMessageBinding.changeQuickRedirect;
    Class<?>[] clsArr = { LayoutInflater.class, ViewGroup.class, Boolean.TYPE };
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 12782, clsArr, FragmentMessageBinding.class);
    if (proxy.isSupported) {
      return (FragmentMessageBinding) proxy.result;
    }
    // Passes root and attachToRoot through unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_message and returns the binding created for it,
    // cast to this type.
    return (FragmentMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }
  public static FragmentMessageBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 12784, new Class[] { View.class }, FragmentMessageBinding.class);
    if (proxy.isSupported) {
      return (FragmentMessageBinding) proxy.result;
    }
    // Binds a view that is already inflated from fragment_message, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the layout id, so view must be the root of that layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
