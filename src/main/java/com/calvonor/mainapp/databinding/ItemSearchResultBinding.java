/*
 * Defines the typed data-binding handle for the search-result row layout. It exposes the root
 * ConstraintLayout and the key TextView, and holds two bindable variables: a SimpleViewModel and a
 * click listener. The static inflate and bind entry points first offer the call to PatchProxy, and
 * a result the proxy reports as supported is returned in place of the normal path. Otherwise they
 * fill in DataBindingUtil's default component and go through the deprecated overloads, which
 * inflate or attach R.layout.item_search_result. Storing the variables and rebinding are left to
 * the subclass.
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
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * Patch hook read by every PatchProxy.proxy call in this class; the static entry points pass
   * null as the target because they have no instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, which is where a
   * rebind gets requested.
   */
  @Bindable
  public SimpleViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView keyText;

  /**
   * Receives views the subclass has already pulled out of the inflated layout; both are final, so
   * they stay fixed for the life of the binding.
   */
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView keyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.keyText = keyText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable SimpleViewModel viewModel);

  @Nullable
  public SimpleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 so it fits the Object[] argument array; when the
    // proxy reports the call as supported, its result is returned and inflation here is skipped.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13476, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchResultBinding) proxyReturn.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point of the inflating overloads: passes the row layout id together with the
    // caller's parent and attach choice.
    return (ItemSearchResultBinding)inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13477, new Class[]{LayoutInflater.class}, ItemSearchResultBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchResultBinding) proxyReturn.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSearchResultBinding)inflateInternal(inflater, R.layout.item_search_result, null, false, bindingComponent);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one, using the default component
    // unless a patch supplies the result.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13478, new Class[]{View.class}, ItemSearchResultBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchResultBinding) proxyReturn.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSearchResultBinding)bind(bindingComponent, view, R.layout.item_search_result);
  }
}
