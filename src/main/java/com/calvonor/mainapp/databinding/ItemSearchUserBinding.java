/*
 * Declares the binding for the item_search_user layout. It holds its seven views and two bindable
 * variables, a click listener and an ItemSearchUserViewModel, whose setters a subclass implements.
 * The static inflate and bind methods that take no component argument consult PatchProxy.proxy
 * through the shared changeQuickRedirect field, and return its result when isSupported is true.
 * Otherwise they delegate to the overloads taking a component object, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads give R.layout.item_search_user to
 * ViewDataBinding, which inflates the layout or binds an existing one.
 */
package com.calvonor.mainapp.databinding;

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
import com.calvonor.content.app.view.FollowUserButton;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  /**
   * Not assigned in this class; every proxy call below passes it, and the proxy's result is used
   * only when isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FollowUserButton followButton;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final TextView fansText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemSearchUserViewModel mViewModel;

  /**
   * Receives the seven views already located in the inflated layout; divider is typed only as
   * View, and followButton is the custom FollowUserButton.
   */
  public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarView, ImageView tagImage, View divider, TextView nameText,
      FollowUserButton followButton, TextView dynamicText, TextView fansText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tagImage = tagImage;
    this.divider = divider;
    this.nameText = nameText;
    this.followButton = followButton;
    this.dynamicText = dynamicText;
    this.fansText = fansText;
  }

  /**
   * Implementations keep the listener in mClickListener, which getClickListener reads back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations keep the model in mViewModel, which getViewModel reads back, and are
   * responsible for scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ItemSearchUserViewModel viewModel);

  @Nullable
  public ItemSearchUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while the type array lists
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 13502,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class }, ItemSearchUserBinding.class);
    // When the proxy handles the call, its object is returned directly and nothing is inflated.
    if(result.isSupported) {
        return (ItemSearchUserBinding) result.result;
     }
    // Reached only when the proxy declines; passes the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_user under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
            changeQuickRedirect, true, 13503,
            new Class[]{LayoutInflater.class }, ItemSearchUserBinding.class);
    if(result.isSupported) {
        return (ItemSearchUserBinding) result.result;
     }
    // Ends in the overload that uses a null parent and attachToRoot false, so the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null,
            changeQuickRedirect, true, 13504,
            new Class[]{View.class }, ItemSearchUserBinding.class);
    if(result.isSupported) {
        return (ItemSearchUserBinding) result.result;
     }
    // Same proxy-first pattern as inflate, then binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_search_user layout.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
