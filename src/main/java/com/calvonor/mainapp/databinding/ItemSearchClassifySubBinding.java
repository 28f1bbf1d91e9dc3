/*
 * Binding base class for the item_search_classify_sub layout. It exposes six views supplied by a
 * subclass: an avatar and a cover RoundImageView, the root ConstraintLayout, name and time
 * TextViews, and an HxEmojiTextView for the content. Its view model type is
 * ItemClassifySubViewModel, unlike the ItemSearchClassifyViewModel used by the other two bindings,
 * and it has a bindable click listener. The static factories follow the same order: try
 * PatchProxy, and if the result is not supported, inflate or look up the item_search_classify_sub
 * layout with the default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calvonor.content.handler.vm.search.ItemClassifySubViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;

public abstract class ItemSearchClassifySubBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView coverView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final HxEmojiTextView contentView;

  @Bindable
  public ItemClassifySubViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Argument order matters. The avatar and cover views share one type, as do the name and time
   * views, so a subclass that swaps them still compiles but binds the wrong views.
   */
  public ItemSearchClassifySubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarView, ConstraintLayout rootLayout,
      RoundImageView coverView, TextView nameView, TextView timeView,
      HxEmojiTextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.coverView = coverView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract; the subclass decides whether a new view model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ItemClassifySubViewModel viewModel);

  @Nullable
  public ItemClassifySubViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchClassifySubBinding inflate(@NonNull LayoutInflater inflater) {
    // When the redirect reports isSupported, its result is cast and returned and the normal
    // inflation is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13439,new Class[]{LayoutInflater.class},ItemSearchClassifySubBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifySubBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchClassifySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is sent as a Byte of 1 or 0, with boolean.class kept in the signature array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,13438,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemSearchClassifySubBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifySubBinding)result.result;
    }
    // Falls through to the deprecated four-argument overload using the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassifySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_classify_sub into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchClassifySubBinding>inflateInternal(inflater, R.layout.item_search_classify_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchClassifySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSearchClassifySubBinding>inflateInternal(inflater, R.layout.item_search_classify_sub, null, false, component);
  }

  public static ItemSearchClassifySubBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13440,new Class[]{View.class},ItemSearchClassifySubBinding.class);
    if (result.isSupported){
      return (ItemSearchClassifySubBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchClassifySubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_classify_sub.
    return (ItemSearchClassifySubBinding)bind(component, view, R.layout.item_search_classify_sub);
  }

  /**
   * Consulted by every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
