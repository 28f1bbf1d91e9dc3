/*
 * Declares the binding contract for the item_company_designer layout. It holds a bindable
 * ItemDesignerVM view model and click listener, plus final references to a LinearLayout container
 * and a RoundImageView avatar. A concrete subclass supplies the setters and fills the shared
 * fields that the getters return. Each static inflate or bind entry point without a component
 * argument first passes its arguments to PatchProxy and returns a patched result when one is
 * supported. Otherwise it adds the default binding component and delegates to the deprecated
 * overload, which gives the layout id to ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.mine.ItemDesignerVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ItemCompanyDesignerBinding extends ViewDataBinding {
  /**
   * Patch hook for the factory methods; only the component-free overloads consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Public so the subclass can write it from setViewModel; getViewModel reads it back.
   */
  @Bindable
  public ItemDesignerVM mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views handed over by the constructor; both are final and never reassigned.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RoundImageView avatarView;

  /**
   * Stores the two views and forwards the binding component, root and local field count to
   * ViewDataBinding.
   */
  public ItemCompanyDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, RoundImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.avatarView = avatarView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemDesignerVM viewModel);

  @Nullable
  public ItemDesignerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCompanyDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Boxes attachToRoot as Byte 1 or 0 for PatchProxy; a supported result is cast and returned in
    // place of inflating.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13028, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCompanyDesignerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemCompanyDesignerBinding) proxyResult.result;
    }
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCompanyDesignerBinding>inflateInternal(inflater, R.layout.item_company_designer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13029, new Class[]{LayoutInflater.class}, ItemCompanyDesignerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemCompanyDesignerBinding) proxyResult.result;
    }
    // Same patch check, then the parentless path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemCompanyDesignerBinding>inflateInternal(inflater, R.layout.item_company_designer, null, false, component);
  }

  public static ItemCompanyDesignerBinding bind(@NonNull View view) {
    // Patch check before binding an existing view.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13030, new Class[]{View.class}, ItemCompanyDesignerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemCompanyDesignerBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyDesignerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view using item_company_designer's layout id and the supplied component.
    return ViewDataBinding.<ItemCompanyDesignerBinding>bind(component, view, R.layout.item_company_designer);
  }
}
