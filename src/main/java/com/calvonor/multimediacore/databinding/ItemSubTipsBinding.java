/*
 * Gives typed access to the views of the R.layout.item_sub_tips layout, a close ImageView and a
 * CheckedTextView, plus two bindable variables: a click listener and an ItemSelectTipsViewModel.
 * Callers get an instance through inflate or bind. The overloads without a component first let
 * PatchProxy answer the call. Otherwise they pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual inflating or binding. Subclasses supply both setters,
 * and so decide how a new value reaches the views.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

public abstract class ItemSubTipsBinding extends ViewDataBinding {
  /**
   * Handed to each PatchProxy.proxy call in the static factory methods below as their redirect
   * object.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * _localFieldCount tells the base binding how many observable slots to reserve. The two views
   * are kept in final fields, so they cannot be swapped after construction.
   */
  public ItemSubTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, CheckedTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  /**
   * Read back by getClickListener. Writes go through the abstract setClickListener so the subclass
   * can decide whether a rebind is needed.
   */
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public ItemSelectTipsViewModel viewModel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CheckedTextView titleText;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemSelectTipsViewModel viewModel);

  @Nullable
  public ItemSelectTipsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSubTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array.
    // When PatchProxy reports isSupported, its result is returned and the default inflation below
    // is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17609, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSubTipsBinding.class);
    if (result.isSupported) {
      return (ItemSubTipsBinding) result.result;
    }
    // Falls through to the four-argument overload with the default component. The view is attached
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_sub_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubTipsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 17610, new Class[]{LayoutInflater.class}, ItemSubTipsBinding.class);
    if (result.isSupported) {
      return (ItemSubTipsBinding) result.result;
    }
    // Same PatchProxy check as above, then inflation with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_sub_tips, null, false, component);
  }

  public static ItemSubTipsBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 17611, new Class[]{View.class}, ItemSubTipsBinding.class);
    if (result.isSupported) {
      return (ItemSubTipsBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, resolved against the R.layout.item_sub_tips layout id;
    // nothing is inflated here.
    return (ItemSubTipsBinding)bind(component, view, R.layout.item_sub_tips);
  }
}
