/*
 * Binds the item_select_links_view layout by holding a check image, an avatar image and a name
 * text, storing a click listener and an ItemSelectLinksViewModel, and offering static factories.
 * Factories without a component first try PatchProxy and return its result when it reports the
 * call as supported. Otherwise they add DataBindingUtil's default component and let
 * ViewDataBinding build the subclass for this layout id. The abstract setters let the subclass
 * turn a new view model into dirty bits and a rebind.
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
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLinksViewModel;

public abstract class ItemSelectLinksViewBinding extends ViewDataBinding {
  /**
   * Static hook shared by the proxied factories below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  /**
   * Filled from the slot that the subclass maps through the layout id table rather than through a
   * binding tag.
   */
  @NonNull
  public final ImageView gouImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * Stored by the subclass setter; getClickListener just returns it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Set through setViewModel, which in the subclass also schedules a rebind of every bound view.
   */
  @Bindable
  public ItemSelectLinksViewModel mViewModel;

  /**
   * Receives the views mapped by the subclass; the fields are final, so the same view objects
   * serve the whole binding lifetime.
   */
  public ItemSelectLinksViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gouImage, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gouImage = gouImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemSelectLinksViewModel viewModel);

  @Nullable
  public ItemSelectLinksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 17581, new Class[]{LayoutInflater.class},
        ItemSelectLinksViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectLinksViewBinding) proxyResult.result;
    }
    // No parent is given, so the resulting view is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
        17580, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        ItemSelectLinksViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectLinksViewBinding) proxyResult.result;
    }
    // Forwards root and attachToRoot unchanged, supplying only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ItemSelectLinksViewBinding>inflateInternal(inflater, R.layout.item_select_links_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, because root is null and attach is false.
    return ViewDataBinding.<ItemSelectLinksViewBinding>inflateInternal(inflater, R.layout.item_select_links_view, null, false, component);
  }

  public static ItemSelectLinksViewBinding bindView(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
        changeQuickRedirect, true, 17582, new Class[]{View.class},
        ItemSelectLinksViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectLinksViewBinding) proxyResult.result;
    }
    // For a view that already exists; nothing new is inflated.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLinksViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_links_view.
    return (ItemSelectLinksViewBinding) bind(component, view, R.layout.item_select_links_view);
  }
}
