/*
 * Binds the item_select_location_view layout by holding its address text and location icon,
 * storing a click listener and an ItemSelectLocationViewModel, and offering static factories that
 * inflate or bind the layout. Factories without a component first ask PatchProxy and return its
 * result when it reports the call as supported. Otherwise they add DataBindingUtil's default
 * component and pass this layout's id to ViewDataBinding, which builds the concrete subclass. The
 * setters are abstract, so a subclass decides how a new value turns into view updates.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemSelectLocationViewBinding extends ViewDataBinding {
  /**
   * Static hook handed to each proxied factory in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  /**
   * Supplied by the subclass from the mapped layout views; final for the binding's lifetime.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView locationIcon;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The getter returns this field, and only the subclass setter writes it.
   */
  @Bindable
  public ItemSelectLocationViewModel mViewModel;

  /**
   * The local field count says how many observable fields the subclass may register.
   */
  public ItemSelectLocationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, ImageView locationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.locationIcon = locationIcon;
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
  public static ItemSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 17588, new Class[]{LayoutInflater.class},
        ItemSelectLocationViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectLocationViewBinding) proxyResult.result;
    }
    // The result is detached from any parent, so the caller must add the view where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
        17587, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        ItemSelectLocationViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectLocationViewBinding) proxyResult.result;
    }
    // Passes the caller's root and attach flag through and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root, which may be null, only
    // provides layout parameters.
    return ViewDataBinding.<ItemSelectLocationViewBinding>inflateInternal(inflater, R.layout.item_select_location_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so this always gives a detached view.
    return ViewDataBinding.<ItemSelectLocationViewBinding>inflateInternal(inflater, R.layout.item_select_location_view, null, false, component);
  }

  public static ItemSelectLocationViewBinding bindView(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
        changeQuickRedirect, true, 17589, new Class[]{View.class},
        ItemSelectLocationViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectLocationViewBinding) proxyResult.result;
    }
    // Wraps a view that already exists instead of inflating one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLocationViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_select_location_view.
    return (ItemSelectLocationViewBinding) bind(component, view, R.layout.item_select_location_view);
  }
}
