/*
 * Binds one associated-goods row: the item_content_associated_good layout is inflated or wrapped
 * through ViewDataBinding, and its six child views are exposed as final fields next to two
 * bindable variables, an ItemContentAssociatedGoodViewModel and a click listener. Callers get a
 * binding from inflate or bind. Each overload that calls PatchProxy first asks whether a redirect
 * handles the call, and otherwise falls through to the default binding component. Storing the
 * variables is left to subclasses through the abstract setters.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.calvonor.content.app.view.associatedview.ItemContentAssociatedGoodViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ItemContentAssociatedGoodBinding extends ViewDataBinding {
  /**
   * Shared by every PatchProxy.proxy call here; only a result with isSupported true replaces the
   * method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeButton actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  /**
   * Returned by getViewModel; it is null until a subclass stores a value.
   */
  @Bindable
  public ItemContentAssociatedGoodViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The six views come from the subclass once it has found them in the layout; _localFieldCount is
   * the number of observable slots ViewDataBinding reserves for this binding.
   */
  public ItemContentAssociatedGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView image,
      ShapeButton actionButton, TextView nameText, TextView priceText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemContentAssociatedGoodViewModel viewModel);

  @Nullable
  public ItemContentAssociatedGoodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContentAssociatedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as a Byte of 1 or 0 while its declared type stays boolean.class, so a
    // redirect sees the real signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 13056, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class
    }, ItemContentAssociatedGoodBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemContentAssociatedGoodBinding) patchProxyResult.result;
    } else {
      // With no redirect this equals the four-argument overload called with the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ItemContentAssociatedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_content_associated_good, attaching it to root only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemContentAssociatedGoodBinding>inflateInternal(inflater, R.layout.item_content_associated_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentAssociatedGoodBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 13057, new Class[]{
        LayoutInflater.class
    }, ItemContentAssociatedGoodBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemContentAssociatedGoodBinding) patchProxyResult.result;
    } else {
      // Goes through the two-argument overload, which inflates with no parent and never attaches.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ItemContentAssociatedGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentAssociatedGoodBinding>inflateInternal(inflater, R.layout.item_content_associated_good, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ItemContentAssociatedGoodBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        view
    }, null, changeQuickRedirect, true, 13058, new Class[]{
        View.class
    }, ItemContentAssociatedGoodBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemContentAssociatedGoodBinding) patchProxyResult.result;
    } else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ItemContentAssociatedGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which is why the cast from ViewDataBinding holds.
    return (ItemContentAssociatedGoodBinding)bind(component, view, R.layout.item_content_associated_good);
  }
}
