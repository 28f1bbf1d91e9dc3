/*
 * Declares the binding for the item_location_tag_view layout: it exposes the layout's TextView and
 * two bindable variables, a click listener and an ItemSelectLocationViewModel, whose setters a
 * subclass provides. Instances come from the inflate and bind factories. The non-deprecated
 * factories first consult PatchProxy.proxy and return its result when it is supported. Otherwise
 * they forward DataBindingUtil's default component to the deprecated overloads, which do the real
 * work against R.layout.item_location_tag_view.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

public abstract class ItemLocationTagViewBinding extends ViewDataBinding {
  /**
   * Handed to each PatchProxy.proxy call below; an isSupported result makes the method return the
   * proxy's value and skip its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView textView;

  /**
   * Set by the subclass's setClickListener and handed back as is by getClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemSelectLocationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers;
   * textView is whichever view the subclass mapped for it.
   */
  public ItemLocationTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemSelectLocationViewModel viewModel);

  @Nullable
  public ItemSelectLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLocationTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte 1 or 0 inside the Object[] arguments; a supported proxy
    // result is returned without inflating anything.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,17557,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemLocationTagViewBinding.class);
    if (patchProxyResult.isSupported ) {
      return (ItemLocationTagViewBinding) patchProxyResult.result;
    }
    // Falls back to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_location_tag_view under root, attaching it only if
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ItemLocationTagViewBinding>inflateInternal(inflater, R.layout.item_location_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,17558,new Class[]{LayoutInflater.class}, ItemLocationTagViewBinding.class);
    if (patchProxyResult.isSupported ) {
      return (ItemLocationTagViewBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view itself.
    return ViewDataBinding.<ItemLocationTagViewBinding>inflateInternal(inflater, R.layout.item_location_tag_view, null, false, component);
  }

  public static ItemLocationTagViewBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,17559,new Class[]{View.class}, ItemLocationTagViewBinding.class);
    if (patchProxyResult.isSupported ) {
      return (ItemLocationTagViewBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_location_tag_view, cast to this
    // type.
    return (ItemLocationTagViewBinding)bind(component, view, R.layout.item_location_tag_view);
  }
}
