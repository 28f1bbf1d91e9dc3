/*
 * Declares the binding type for the fragment_topic_details_default layout. It holds the layout's
 * one PullLoadMoreRecyclerView and two bindable variables: a click listener and a
 * TopicDetailsDefaultListViewModel. Each static inflate or bind entry first offers the call to
 * PatchProxy, and returns the proxy's result when it reports isSupported. Otherwise the entry
 * forwards to the overload that takes an explicit component, supplying DataBindingUtil's default
 * component. That overload hands the layout id to ViewDataBinding, which builds the concrete
 * subclass. The setters are abstract, so the subclass decides whether a new value marks the views
 * dirty.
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
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.topic.TopicDetailsDefaultListViewModel;
import com.calvonor.mainapp.R;

public abstract class FragmentTopicDetailsDefaultBinding extends ViewDataBinding {
  /**
   * Every static entry point below hands this redirect to PatchProxy.proxy and passes null as the
   * target, because no binding instance exists yet.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Final and non-null because the constructor receives it once, from the views found while
   * mapping the inflated layout.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * Written only through the subclass's setClickHandler and read back unchanged by
   * getClickHandler.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  @Bindable
  public TopicDetailsDefaultListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep for
   * updateRegistration; the concrete subclass passes 1.
   */
  public FragmentTopicDetailsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable TopicDetailsDefaultListViewModel viewModel);

  @Nullable
  public TopicDetailsDefaultListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When the proxy reports isSupported, its result replaces the whole method; otherwise control
    // falls to the four-argument overload with the default component.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12842, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTopicDetailsDefaultBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentTopicDetailsDefaultBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to it; with
    // a null root, LayoutInflater ignores attachToRoot and the returned view is detached.
    return ViewDataBinding.<FragmentTopicDetailsDefaultBinding>inflateInternal(inflater, R.layout.fragment_topic_details_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12843, new Class[]{LayoutInflater.class}, FragmentTopicDetailsDefaultBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentTopicDetailsDefaultBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<FragmentTopicDetailsDefaultBinding>inflateInternal(inflater, R.layout.fragment_topic_details_default, null, false, component);
  }

  public static FragmentTopicDetailsDefaultBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12844, new Class[]{View.class}, FragmentTopicDetailsDefaultBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentTopicDetailsDefaultBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicDetailsDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by its layout id, so the view must be the root of
    // fragment_topic_details_default for the cast to hold.
    return (FragmentTopicDetailsDefaultBinding)bind(component, view, R.layout.fragment_topic_details_default);
  }
}
