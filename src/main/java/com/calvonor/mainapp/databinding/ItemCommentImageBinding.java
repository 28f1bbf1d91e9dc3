/*
 * Declares the binding contract for the item_comment_image layout, whose root is its only bound
 * view, so no view references are kept here. It exposes two bindable variables: a picture view
 * model from ItemDesignerCommentVM and a click listener. Abstract setters are left to the
 * subclass, and getters read the shared fields that the subclass writes. The inflate and bind
 * factories without a component argument offer each call to PatchProxy first. They then fall
 * through to overloads that pass this layout's id and a binding component to ViewDataBinding.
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
import com.calvonor.content.handler.vm.mine.ItemDesignerCommentVM;
import com.calvonor.mainapp.R;

public abstract class ItemCommentImageBinding extends ViewDataBinding {
  /**
   * Patch hook consulted by the component-free factories below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the subclass setter; its size and url drive the root image view's dimensions and
   * picture on rebind.
   */
  @Bindable
  public ItemDesignerCommentVM.ItemPicViewModel mPicViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Passes no view references because the only bound view, the root, is held by the subclass.
   */
  public ItemCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPicViewModel(@Nullable ItemDesignerCommentVM.ItemPicViewModel picViewModel);

  @Nullable
  public ItemDesignerCommentVM.ItemPicViewModel getPicViewModel() {
    return mPicViewModel;
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as Byte 1 or 0 for PatchProxy's argument array; a supported result is
    // cast and returned instead of inflating.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13021, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCommentImageBinding.class);
    if (proxyResult.isSupported) {
      return (ItemCommentImageBinding) proxyResult.result;
    }
    // Otherwise the default binding component from DataBindingUtil is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_image under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCommentImageBinding>inflateInternal(inflater, R.layout.item_comment_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13022, new Class[]{LayoutInflater.class}, ItemCommentImageBinding.class);
    if (proxyResult.isSupported) {
      return (ItemCommentImageBinding) proxyResult.result;
    }
    // Without a patch, this falls through to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, with no parent, so the caller must place it.
    return ViewDataBinding.<ItemCommentImageBinding>inflateInternal(inflater, R.layout.item_comment_image, null, false, component);
  }

  public static ItemCommentImageBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13023, new Class[]{View.class}, ItemCommentImageBinding.class);
    if (proxyResult.isSupported) {
      return (ItemCommentImageBinding) proxyResult.result;
    }
    // Same patch check, then binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout.
    return ViewDataBinding.<ItemCommentImageBinding>bind(component, view, R.layout.item_comment_image);
  }
}
