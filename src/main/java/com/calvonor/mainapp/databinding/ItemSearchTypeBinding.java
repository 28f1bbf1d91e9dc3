/*
 * Defines the typed binding for the search type row layout. It exposes a divider view and two
 * TextViews, and it holds an IssueTagViewModel and a click listener as bindable variables. The
 * concrete subclass finds the views by id, hands them to the constructor, and implements the
 * setters. The static inflate and bind entries first offer the call to PatchProxy. Otherwise they
 * fall through to DataBindingUtil's default component and the deprecated overloads, which inflate
 * or attach R.layout.item_search_type.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemSearchTypeBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getViewModel; the subclass setter only stores it, so changing it does not redraw
   * anything.
   */
  @Bindable
  public IssueTagViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * A plain View rather than a TextView; the subclass passes the view with id line.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Arguments arrive in the order line, all, name, which differs from the subclass's id slots 3,
   * 2, 1; swapping the two TextView arguments would still compile.
   */
  public ItemSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView allTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.allTextView = allTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable IssueTagViewModel viewModel);

  @Nullable
  public IssueTagViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the argument array; a result the proxy reports
    // as supported replaces the normal inflation.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13490, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchTypeBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchTypeBinding) proxyReturn.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point of the inflating overloads: passes the type row layout id with the caller's
    // parent and attach choice.
    return (ItemSearchTypeBinding)inflateInternal(inflater, R.layout.item_search_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13491, new Class[]{LayoutInflater.class}, ItemSearchTypeBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchTypeBinding) proxyReturn.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSearchTypeBinding)inflateInternal(inflater, R.layout.item_search_type, null, false, bindingComponent);
  }

  public static ItemSearchTypeBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component unless a patch
    // supplies the result.
    PatchProxyResult proxyReturn = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13492, new Class[]{View.class}, ItemSearchTypeBinding.class);
    if (proxyReturn.isSupported) {
      return (ItemSearchTypeBinding) proxyReturn.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSearchTypeBinding)bind(bindingComponent, view, R.layout.item_search_type);
  }
}
