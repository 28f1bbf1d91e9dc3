/*
 * Gives typed access to the views of the xf_server_error_view layout (an image, two text views and
 * the NestedScrollView root) plus a bindable click listener, and creates instances through static
 * inflate and bind factories. Each non-deprecated factory first asks PatchProxy, through
 * changeQuickRedirect, whether the call is redirected and returns that result when isSupported is
 * true. Otherwise it adds DataBindingUtil's default component and delegates to the deprecated
 * overload, which calls into ViewDataBinding with the layout id. Subclasses supply
 * setClickListener, while getClickListener just reads mClickListener.
 */
package com.mmall.jz.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.R;

public abstract class XfServerErrorViewBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; when it does not take a call,
   * the normal body below runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView refreshView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView errorText;

  /**
   * Backing field for the bindable click listener, written only by the subclass's setClickListener
   * and read by getClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The four views arrive already resolved from the inflated hierarchy, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public XfServerErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, TextView refreshView, NestedScrollView nestedScrollView, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.refreshView = refreshView;
    this.nestedScrollView = nestedScrollView;
    this.errorText = errorText;
  }

  /**
   * Abstract so the generated implementation can decide how a new listener is stored and applied.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static XfServerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 831, new Class[]{LayoutInflater.class}, XfServerErrorViewBinding.class);
    if (proxyResult.isSupported) {
      return (XfServerErrorViewBinding) proxyResult.result;
    }
    // Delegates with root null and attachToRoot false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XfServerErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<XfServerErrorViewBinding>inflateInternal(inflater, R.layout.xf_server_error_view, null, false, component);
  }

  @NonNull
  public static XfServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels boxed as a Byte (1 for true, 0 for false) because the proxy takes an
    // Object array, and Boolean.TYPE in the signature array records the real parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 830, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, XfServerErrorViewBinding.class);
    if (proxyResult.isSupported) {
      return (XfServerErrorViewBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XfServerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.xf_server_error_view and builds the binding, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<XfServerErrorViewBinding>inflateInternal(inflater, R.layout.xf_server_error_view, root, attachToRoot, component);
  }

  public static XfServerErrorViewBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 832, new Class[]{View.class}, XfServerErrorViewBinding.class);
    if (proxyResult.isSupported) {
      return (XfServerErrorViewBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfServerErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having been
    // inflated from this layout.
    return (XfServerErrorViewBinding) ViewDataBinding.bind(component, view, R.layout.xf_server_error_view);
  }
}
