/*
 * Declares the typed binding for the item_mine_dynamic layout. It holds four view references (a
 * cover image, a video icon, a title text and a topic text) and two bindable variables, a click
 * listener and an ItemDynamicVM view model. Subclasses supply the setters that store a variable
 * and schedule a refresh, and the getters here only read the stored fields. Each static inflate or
 * bind entry point that takes no component asks PatchProxy first and returns its result when it
 * reports isSupported. Otherwise it falls through to the overload that passes
 * DataBindingUtil.getDefaultComponent() to the ViewDataBinding helpers with
 * R.layout.item_mine_dynamic.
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
import com.calvonor.content.handler.vm.mine.ItemDynamicVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.mainapp.R;

public abstract class ItemMineDynamicBinding extends ViewDataBinding {
  /**
   * Static redirect that the three static entry points of this class pass to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final HxEmojiTextView titleText;

  @NonNull
  public final TextView topicText;

  /**
   * Read back by getClickListener; the subclass setter writes it and then schedules the views to
   * refresh.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemDynamicVM mViewModel;

  /**
   * Receives views already located by the subclass, so every final view field is set before any
   * binding runs; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ItemMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, ImageView videoIcon, HxEmojiTextView titleText,
      TextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.videoIcon = videoIcon;
    this.titleText = titleText;
    this.topicText = topicText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemDynamicVM viewModel);

  @Nullable
  public ItemDynamicVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while the signature array lists
    // Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot?(byte)1:(byte)0)},null,changeQuickRedirect,true,13387,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ItemMineDynamicBinding.class);
    if (result.isSupported) {
      return (ItemMineDynamicBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached, as LayoutInflater does.
    return ViewDataBinding.<ItemMineDynamicBinding>inflateInternal(inflater, R.layout.item_mine_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,13388,new Class[]{LayoutInflater.class},ItemMineDynamicBinding.class);
    if (result.isSupported) {
      return (ItemMineDynamicBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineDynamicBinding>inflateInternal(inflater, R.layout.item_mine_dynamic, null, false, component);
  }

  public static ItemMineDynamicBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,13389,new Class[]{View.class},ItemMineDynamicBinding.class);
    if (result.isSupported) {
      return (ItemMineDynamicBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from item_mine_dynamic.
    return (ItemMineDynamicBinding)bind(component, view, R.layout.item_mine_dynamic);
  }
}
