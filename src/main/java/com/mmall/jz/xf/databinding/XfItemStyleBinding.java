/*
 * Declares the binding for the xf_item_style layout: it holds the layout's SpinKitView and a
 * bindable click listener whose setter subclasses supply. Each inflate and bind overload without a
 * binding component passes DataBindingUtil's default component to the overload that takes one, and
 * those hand R.layout.xf_item_style to the ViewDataBinding base helpers.
 */
package com.mmall.jz.xf.databinding;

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
import com.mmall.jz.xf.R;
import com.mmall.jz.xf.widget.spinkit.SpinKitView;

public abstract class XfItemStyleBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SpinKitView spinKitView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public XfItemStyleBinding(Object _bindingComponent, View _root
          , int _localFieldCount
          , SpinKitView spinKitView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKitView = spinKitView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener
                                                  OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() { return mOnClickListener; }

  @NonNull
  public static XfItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // When the patch redirect handles the call its result is returned and the default-component
    // path is skipped.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 765, new Class[]{LayoutInflater.class}, XfItemStyleBinding.class);

    if (proxy.isSupported) {
      return ((XfItemStyleBinding) proxy.result);
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XfItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
          _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<XfItemStyleBinding>inflateInternal(inflater, R.layout.xf_item_style, null, false, _bindingComponent);
  }

  @NonNull
  public static XfItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable
                  ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's Object array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 764, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, XfItemStyleBinding.class);

    if (proxy.isSupported) {
      return ((XfItemStyleBinding) proxy.result);
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XfItemStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable
          ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<XfItemStyleBinding>inflateInternal(inflater, R.layout.xf_item_style, root, attachToRoot, _bindingComponent);
  }

  public static XfItemStyleBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 766, new Class[]{View.class}, XfItemStyleBinding.class);

    if (proxy.isSupported) {
      return ((XfItemStyleBinding) proxy.result);
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfItemStyleBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an xf_item_style layout for the cast to this binding type to
    // hold.
    return (XfItemStyleBinding)bind(_bindingComponent, view, R.layout.xf_item_style);
  }
}
