/*
 * Declares the data-binding contract for the bottom comment layout. It holds a reference to the
 * input view and the two bindable variables, a click listener and a view model. Its static inflate
 * and bind factories resolve the layout resource. The subclass supplies the real setters. Each
 * public factory first asks PatchProxy whether a replacement is registered and returns that result
 * when one is. Otherwise it delegates to the deprecated overload, passing the default binding
 * component.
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
import com.calvonor.content.handler.vm.BottomCommentViewModel;
import com.calvonor.content.widget.BottomCommentInputView;
import com.calvonor.mainapp.R;

public abstract class ActivityBottomCommentBinding extends ViewDataBinding {
  /**
   * Redirect hook that is consulted by every PatchProxy call in this class. When a call reports
   * isSupported, the method returns the redirected result and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Filled once by the constructor from the slot the subclass maps, so it is non-null for the life
   * of the binding.
   */
  @NonNull
  public final BottomCommentInputView inputView;

  /**
   * Backing field for the bindable click handler. It is written only through the abstract setter
   * and read by getClickHandler.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  @Bindable
  public BottomCommentViewModel mViewModel;

  /**
   * The view is passed in by the implementing subclass, which has already located it in the
   * inflated hierarchy.
   */
  public ActivityBottomCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommentInputView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
  }

  /**
   * Abstract so that the implementation decides whether a new handler marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable BottomCommentViewModel viewModel);

  @Nullable
  public BottomCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte holding 1 or 0 to fit the Object[] argument list, while the
    // class array still declares boolean.class. The constant 12200 is the method's id for the
    // redirect.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12200, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityBottomCommentBinding.class);
    if (result.isSupported) {
          return (ActivityBottomCommentBinding) result.result;
    }
    // Without a redirect, this falls through to the four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding that inflateInternal creates for it,
    // honouring the parent and attach flag as given.
    return ViewDataBinding.<ActivityBottomCommentBinding>inflateInternal(inflater, R.layout.activity_bottom_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12201, new Class[]{LayoutInflater.class}, ActivityBottomCommentBinding.class);
    if (result.isSupported) {
          return (ActivityBottomCommentBinding) result.result;
    }
    // Inflates with no parent and no attachment, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomCommentBinding>inflateInternal(inflater, R.layout.activity_bottom_comment, null, false, component);
  }

  public static ActivityBottomCommentBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12202, new Class[]{View.class}, ActivityBottomCommentBinding.class);
    if (result.isSupported) {
          return (ActivityBottomCommentBinding) result.result;
    }
    // Binds an existing view hierarchy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view by layout id and casts it to this type.
    return (ActivityBottomCommentBinding)bind(component, view, R.layout.activity_bottom_comment);
  }
}
