/*
 * Declares the binding type for the R.layout.activity_skin_list layout. It holds the included
 * header binding, the pull-to-load-more list view, and two bindable variables: a click listener
 * and a SkinListViewModel. Callers get an instance through inflate or bind. The short overloads
 * first offer the call to PatchProxy and, if no patch handles it, pass the default data binding
 * component to the overloads that take a component, which do the actual inflate or bind. Setting
 * the variables is left abstract, so a subclass decides how a change reaches the views; the
 * getters only read the fields that subclass writes.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.SkinListViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivitySkinListBinding extends ViewDataBinding {
  /**
   * Patch hook consulted by each static entry point below. When PatchProxy reports a call as
   * supported, the patch's result is returned and the normal body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final XfHeaderBinding headerBinding;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public SkinListViewModel mViewModel;

  public ActivitySkinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XfHeaderBinding headerBinding, PullLoadMoreRecyclerView pullLoadMoreRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Marks the header binding as contained by this one before the list view is stored, so the
    // header's rebinds are tied to this binding.
    setContainedBinding(this.headerBinding);
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
  }

  /**
   * The subclass must also store the listener in mClickListener, or getClickListener will keep
   * returning the old value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * As with the listener, the subclass must write mViewModel for getViewModel to return the new
   * model.
   */
  public abstract void setViewModel(@Nullable SkinListViewModel viewModel);

  @Nullable
  public SkinListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is packed as a Byte, 1 for true and 0 for false, in the argument array handed
    // to the patch hook.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
     },null,changeQuickRedirect,true,12488,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},ActivitySkinListBinding.class);
    if(proxyResult.isSupported){
        return (ActivitySkinListBinding)proxyResult.result;
    }
    // No patch handled the call, so inflate with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding typed as this class.
    return ViewDataBinding.<ActivitySkinListBinding>inflateInternal(inflater, R.layout.activity_skin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater
     },null,changeQuickRedirect,true,12489,new Class[]{LayoutInflater.class},ActivitySkinListBinding.class);
    if(proxyResult.isSupported){
        return (ActivitySkinListBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySkinListBinding>inflateInternal(inflater, R.layout.activity_skin_list, null, false, component);
  }

  public static ActivitySkinListBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view
     },null,changeQuickRedirect,true,12490,new Class[]{View.class},ActivitySkinListBinding.class);
    if(proxyResult.isSupported){
        return (ActivitySkinListBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // R.layout.activity_skin_list.
    return (ActivitySkinListBinding)bind(component, view, R.layout.activity_skin_list);
  }
}
