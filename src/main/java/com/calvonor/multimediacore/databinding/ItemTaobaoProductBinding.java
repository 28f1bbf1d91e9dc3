/*
 * Gives typed access to the R.layout.item_taobao_product layout: an index TextView, a product
 * RelativeLayout and a SwipeMenuLayout. It also holds two bindable variables, a click listener and
 * an ItemProductViewModel. The public inflate and bind methods first ask PatchProxy for a result.
 * Failing that, they forward the default component from DataBindingUtil to deprecated overloads
 * that inflate or bind against the layout id. The subclass implements both setters and so controls
 * when the views are refreshed.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.widget.SwipeMenuLayout;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemProductViewModel;

public abstract class ItemTaobaoProductBinding extends ViewDataBinding {
  /**
   * Redirect object passed to every PatchProxy.proxy call made by the static methods of this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The three views are stored once in final fields; _localFieldCount goes to the base class
   * unchanged.
   */
  public ItemTaobaoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexText, RelativeLayout productLayout, SwipeMenuLayout swipeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.productLayout = productLayout;
    this.swipeMenu = swipeMenu;
  }

  /**
   * Stored here and read by getClickListener; changes go through the abstract setClickListener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Same pattern as clickListener: set through setViewModel, read through getViewModel.
   */
  @Bindable
  public ItemProductViewModel viewModel;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemProductViewModel viewModel);

  @Nullable
  public ItemProductViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTaobaoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte, 1 or 0, inside the argument array. A supported PatchProxy
    // result short-circuits the normal inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17617, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemTaobaoProductBinding.class);
    if (result.isSupported) {
      return (ItemTaobaoProductBinding) result.result;
    }
    // Uses the default component, then inflates R.layout.item_taobao_product under root, attaching
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaobaoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_taobao_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaobaoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same short-circuit as above, then inflates with no parent and without attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17618, new Class[]{LayoutInflater.class}, ItemTaobaoProductBinding.class);
    if (result.isSupported) {
      return (ItemTaobaoProductBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaobaoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new view is returned detached.
    return inflateInternal(inflater, R.layout.item_taobao_product, null, false, component);
  }

  public static ItemTaobaoProductBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17619, new Class[]{View.class}, ItemTaobaoProductBinding.class);
    if (result.isSupported) {
      return (ItemTaobaoProductBinding) result.result;
    }
    // Binds an existing view rather than inflating one, through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaobaoProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ItemTaobaoProductBinding)bind(component, view, R.layout.item_taobao_product);
  }
}
