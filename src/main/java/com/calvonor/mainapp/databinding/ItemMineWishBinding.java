/*
 * Declares the typed binding for the item_mine_wish layout. It exposes a rounded cover image and a
 * title text view, plus two bindable variables: a click listener and an ItemWishVM view model. The
 * concrete subclass implements both setters, and the getters here return the stored fields
 * unchanged. Each inflate or bind entry point without a component consults PatchProxy first and
 * returns its result when isSupported is true. Otherwise it delegates to the overload taking
 * DataBindingUtil.getDefaultComponent(), which calls the ViewDataBinding helper for
 * R.layout.item_mine_wish.
 */
package com.calvonor.mainapp.databinding;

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
import com.calvonor.content.handler.vm.mine.ItemWishVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemMineWishBinding extends ViewDataBinding {
  /**
   * Static redirect handed to PatchProxy by the three static entry points of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Only two views are exposed here; the subclass keeps its own reference to the description text.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView titleText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemWishVM mViewModel;

  /**
   * Views arrive already resolved, so both final fields are set before the subclass constructor
   * continues.
   */
  public ItemMineWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemWishVM viewModel);

  @Nullable
  public ItemWishVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes into the argument array as a Byte of 1 or 0, while the signature array
    // lists Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},null,changeQuickRedirect,true,13396,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemMineWishBinding.class);
    if (result.isSupported) {
      return (ItemMineWishBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is left
    // detached.
    return ViewDataBinding.<ItemMineWishBinding>inflateInternal(inflater, R.layout.item_mine_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineWishBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13397,new Class[]{LayoutInflater.class},ItemMineWishBinding.class);
    if (result.isSupported) {
      return (ItemMineWishBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMineWishBinding>inflateInternal(inflater, R.layout.item_mine_wish, null, false, component);
  }

  public static ItemMineWishBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13398,new Class[]{View.class},ItemMineWishBinding.class);
    if (result.isSupported) {
      return (ItemMineWishBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineWishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_wish.
    return (ItemMineWishBinding)bind(component, view, R.layout.item_mine_wish);
  }
}
