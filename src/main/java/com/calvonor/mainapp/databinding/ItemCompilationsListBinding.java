/*
 * Binds one compilation list row: the item_compilations_list layout is inflated or wrapped through
 * ViewDataBinding, and its seven child views are exposed as final fields next to two bindable
 * variables, a view model and a click listener. Callers get a binding from inflate or bind. Each
 * overload that calls PatchProxy first asks whether a redirect handles the call, and otherwise
 * falls through to the default binding component. Storing the variables is left to subclasses
 * through the abstract setters.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.compilations.ItemCompilationDynamicViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemCompilationsListBinding extends ViewDataBinding {
  /**
   * Shared by every PatchProxy.proxy call in this class; a call returns the redirect's result only
   * when isSupported is true, otherwise the method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the value most recently given to setViewModel; getViewModel returns it, and it is null
   * until a subclass stores one.
   */
  @Bindable
  public ItemCompilationDynamicViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The views come from the subclass after it has located them in the inflated layout;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the binding can
   * register.
   */
  public ItemCompilationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, ConstraintLayout contentLayout, RoundImageView cover,
      ImageView editIcon, TextView likeText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.editIcon = editIcon;
    this.likeText = likeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemCompilationDynamicViewModel viewModel);

  @Nullable
  public ItemCompilationDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCompilationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 in the argument array while boolean.class stays its
    // declared type, so a redirect sees this method's real signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 13048, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class
    }, ItemCompilationsListBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemCompilationsListBinding) patchProxyResult.result;
    } else {
      // With no redirect, this behaves like the four-argument overload called with
      // DataBindingUtil.getDefaultComponent().
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ItemCompilationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_compilations_list, attaching it to root only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemCompilationsListBinding>inflateInternal(inflater, R.layout.item_compilations_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompilationsListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 13049, new Class[]{
        LayoutInflater.class
    }, ItemCompilationsListBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemCompilationsListBinding) patchProxyResult.result;
    } else {
      // Goes through the two-argument overload, which inflates with no parent and never attaches.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ItemCompilationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompilationsListBinding>inflateInternal(inflater, R.layout.item_compilations_list, null, false, component);
  }

  /**
   * Wraps a view that already holds the item_compilations_list layout instead of inflating a new
   * one.
   */
  public static ItemCompilationsListBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        view
    }, null, changeQuickRedirect, true, 13050, new Class[]{
        View.class
    }, ItemCompilationsListBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemCompilationsListBinding) patchProxyResult.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ItemCompilationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the binding for this view from the layout id; the cast holds
    // because that id belongs to this binding type.
    return (ItemCompilationsListBinding)bind(component, view, R.layout.item_compilations_list);
  }
}
