/*
 * Abstract data-binding class for the item_home_classify_content_view layout. It holds that
 * layout's RecyclerView and root LinearLayout, plus two bindable variables: a click listener and
 * an ItemHomeClassifyContentViewModel. Callers get an instance from an inflate overload, or attach
 * one to an already inflated view with bindView. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work through
 * ViewDataBinding. The setters are abstract, so how variable changes reach the views is decided by
 * the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentViewModel;
import com.calvonor.mainapp.R;

public abstract class ItemHomeClassifyContentViewBinding extends ViewDataBinding {

  /**
   * Static redirect hook passed to PatchProxy by the non-deprecated static entry points; when
   * PatchProxy reports a supported result, that result is returned in place of the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Public fields behind the getters; the subclass setters write them, so reading a field directly
   * gives the same value as its getter.
   */
  @Bindable
  public View.OnClickListener clickListener;
  @Bindable
  public ItemHomeClassifyContentViewModel viewModel;
  /**
   * Views handed in once by the constructor and fixed for the lifetime of the binding.
   */
  @NonNull
  public final RecyclerView childRecycler;
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  public ItemHomeClassifyContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRecycler, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecycler = childRecycler;
    this.rootLayout = rootLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewModel(@Nullable ItemHomeClassifyContentViewModel viewModel);

  @Nullable
  public ItemHomeClassifyContentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemHomeClassifyContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels in the argument array boxed as a Byte, 1 for true and 0 for false, while
    // the Class array still declares it as Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, ItemHomeClassifyContentViewBinding.changeQuickRedirect, true, 13229, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeClassifyContentViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyContentViewBinding) proxy.result;
    }
    // No replacement was supplied, so delegate to the four-argument overload with the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassifyContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding
        .<ItemHomeClassifyContentViewBinding>inflateInternal(inflater, R.layout.item_home_classify_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeClassifyContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{inflater}, null, ItemHomeClassifyContentViewBinding.changeQuickRedirect, true, 13230, new Class[]{LayoutInflater.class}, ItemHomeClassifyContentViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyContentViewBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeClassifyContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is not attached anywhere; the caller has
    // to add it to a hierarchy.
    return ViewDataBinding
        .<ItemHomeClassifyContentViewBinding>inflateInternal(inflater, R.layout.item_home_classify_content_view, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ItemHomeClassifyContentViewBinding bindView(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{view}, null, ItemHomeClassifyContentViewBinding.changeQuickRedirect, true, 13231, new Class[]{View.class}, ItemHomeClassifyContentViewBinding.class);
    if (proxy.isSupported) {
      return (ItemHomeClassifyContentViewBinding) proxy.result;
    }
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClassifyContentViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for the given view under this layout id; the cast holds only if that
    // id maps to a subclass of this type.
    return (ItemHomeClassifyContentViewBinding)bind(component, view, R.layout.item_home_classify_content_view);
  }
}
