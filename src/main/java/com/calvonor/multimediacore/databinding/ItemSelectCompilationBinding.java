/*
 * Binds the item_select_compilation layout by holding its title text view and container, the click
 * listener and view model variables, and static factories that produce a binding. The overloads
 * without a component first ask PatchProxy; when it reports the call as supported, they return its
 * result and skip the rest. Otherwise they pass DataBindingUtil's default component to the
 * component-taking overload, which hands this layout's id to ViewDataBinding to build the concrete
 * subclass. Setters are abstract so the subclass can record dirty state and schedule a rebind when
 * a variable changes.
 */
package com.calvonor.multimediacore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

public abstract class ItemSelectCompilationBinding extends ViewDataBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class, shared by all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ItemCompilationViewModel mViewModel;

  /**
   * The subclass passes the views it mapped out of the inflated layout; they are final and stay
   * fixed for the life of the binding.
   */
  public ItemSelectCompilationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemCompilationViewModel viewModel);

  @Nullable
  public ItemCompilationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectCompilationBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 17573, new Class[]{LayoutInflater.class},
        ItemSelectCompilationBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectCompilationBinding) proxyResult.result;
    }
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
        17572, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        ItemSelectCompilationBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectCompilationBinding) proxyResult.result;
    }
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemSelectCompilationBinding>inflateInternal(inflater, R.layout.item_select_compilation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach always give a detached view.
    return ViewDataBinding.<ItemSelectCompilationBinding>inflateInternal(inflater, R.layout.item_select_compilation, null, false, component);
  }

  public static ItemSelectCompilationBinding bindView(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
        changeQuickRedirect, true, 17574, new Class[]{View.class},
        ItemSelectCompilationBinding.class);
    if (proxyResult.isSupported) {
      return (ItemSelectCompilationBinding) proxyResult.result;
    }
    // Binds a view that is already inflated, rather than inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCompilationBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_compilation; a view from another
    // layout does not yield this type.
    return (ItemSelectCompilationBinding) bind(component, view, R.layout.item_select_compilation);
  }
}
