/*
 * Declares the binding for the item_im_wel_words_msg_goods layout: it holds its image, container
 * and two text views, plus the view model and click listener to bind. The static inflate and bind
 * methods turn a layout or an existing view into an instance, and the setters are left to the
 * implementing class.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

/**
 * Callers receive the implementing subclass through inflateInternal or bind, never this type
 * directly.
 */
public abstract class ItemImWelWordsMsgGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found from the layout.
   */
  public ItemImWelWordsMsgGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView priceText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.priceText = priceText;
    this.nameText = nameText;
  }

  /**
   * Implementations decide how setting this schedules a rebind; the getter only returns the stored
   * field.
   */
  public abstract void setViewModel(
      @Nullable ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel.SysWelWordsMessageViewModel.ItemSysWelWordsMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stores the listener for the layout to use; how it reaches the views is up to the
   * implementation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemImWelWordsMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImWelWordsMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and builds the matching binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemImWelWordsMsgGoodsBinding>inflateInternal(inflater, R.layout.item_im_wel_words_msg_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImWelWordsMsgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImWelWordsMsgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemImWelWordsMsgGoodsBinding>inflateInternal(inflater, R.layout.item_im_wel_words_msg_goods, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemImWelWordsMsgGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImWelWordsMsgGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view's layout is item_im_wel_words_msg_goods.
    return (ItemImWelWordsMsgGoodsBinding)bind(bindingComponent, view, R.layout.item_im_wel_words_msg_goods);
  }
}
