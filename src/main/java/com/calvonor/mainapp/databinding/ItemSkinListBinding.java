/*
 * Declares the binding for the item_search_type_content-style item_skin_list layout. It holds its
 * five views and two bindable variables, a click listener and an ItemSkinViewModel, whose setters
 * a subclass implements. The static inflate and bind methods without a component argument first
 * call PatchProxy.proxy with the shared changeQuickRedirect field, and return that result when
 * isSupported is true. Otherwise they hand DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads. Those overloads pass R.layout.item_skin_list to ViewDataBinding to
 * inflate or bind the layout.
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
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ItemSkinListBinding extends ViewDataBinding {
  /**
   * Every PatchProxy.proxy call in this class passes this field, and it is never assigned here;
   * proxy results count only when isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeButton actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemSkinViewModel mViewModel;

  /**
   * Takes the five views already located in the inflated layout; actionButton is a ShapeButton and
   * avatarView a RoundImageView.
   */
  public ItemSkinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarView, TextView titleText, ShapeButton actionButton,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  /**
   * Implementations keep the listener in mClickListener, which getClickListener returns.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations keep the model in mViewModel, which getViewModel returns, and decide when
   * views are rebound.
   */
  public abstract void setViewModel(@Nullable ItemSkinViewModel viewModel);

  @Nullable
  public ItemSkinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes into the argument array as a Byte of 1 or 0, while the type array names
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 13511,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class }, ItemSkinListBinding.class);
    // A supported proxy result replaces the inflation entirely.
    if(result.isSupported) {
        return (ItemSkinListBinding) result.result;
     }
    // Used only when the proxy declines; the default component is forwarded as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_skin_list under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSkinListBinding>inflateInternal(inflater, R.layout.item_skin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkinListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
            changeQuickRedirect, true, 13512,
            new Class[]{LayoutInflater.class }, ItemSkinListBinding.class);
    if(result.isSupported) {
        return (ItemSkinListBinding) result.result;
     }
    // Leads to the overload with a null parent and attachToRoot false, so the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkinListBinding>inflateInternal(inflater, R.layout.item_skin_list, null, false, component);
  }

  public static ItemSkinListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,
            changeQuickRedirect, true, 13513,
            new Class[]{View.class }, ItemSkinListBinding.class);
    if(result.isSupported) {
        return (ItemSkinListBinding) result.result;
     }
    // Follows the same proxy-first pattern, then binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSkinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for view is cast to this type, so view must be the root of an
    // item_skin_list layout.
    return (ItemSkinListBinding)bind(component, view, R.layout.item_skin_list);
  }
}
