/*
 * Gives typed access to the R.layout.item_tips layout, whose only exposed view is a TagFlowLayout,
 * and holds a bindable click listener and an ItemTipsViewModel. The public inflate and bind
 * methods let PatchProxy supply a result first. Otherwise they pass DataBindingUtil's default
 * component to the deprecated overloads that do the work against the layout id. Setting either
 * variable is left to a subclass through the abstract setters.
 */
package com.calvonor.multimediacore.databinding;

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
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemTipsViewModel;

public abstract class ItemTipsBinding extends ViewDataBinding {
  /**
   * Redirect object used by the PatchProxy.proxy calls in the static factory methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * tagLayout is stored once in a final field; the other arguments go straight to the base
   * binding.
   */
  public ItemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
  }

  /**
   * Read by getClickListener and written through the subclass's setClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public ItemTipsViewModel viewModel;

  @NonNull
  public final TagFlowLayout tagLayout;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemTipsViewModel viewModel);

  @Nullable
  public ItemTipsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The boolean is packed as a Byte, 1 or 0. A supported PatchProxy result is returned in place
    // of the normal inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17626, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTipsBinding.class);
    if (result.isSupported) {
      return (ItemTipsBinding) result.result;
    }
    // Continues with the default component, inflating R.layout.item_tips and attaching to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same check, then inflation with no parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17627, new Class[]{LayoutInflater.class}, ItemTipsBinding.class);
    if (result.isSupported) {
      return (ItemTipsBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_tips, null, false, component);
  }

  public static ItemTipsBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17628, new Class[]{View.class}, ItemTipsBinding.class);
    if (result.isSupported) {
      return (ItemTipsBinding) result.result;
    }
    // Binds a view that already exists through the default component; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The R.layout.item_tips id selects the binding class the base bind builds for this view.
    return (ItemTipsBinding)bind(component, view, R.layout.item_tips);
  }
}
