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
import com.mmall.jz.xf.widget.SearchEditView;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.content.SelectUserListViewModel;
import com.calvonor.mainapp.R;

/**
 * Abstract base for activity_select_users. It holds the found views and the two bindable
 * variables, and the subclass decides how changes reach the views.
 */
public abstract class ActivitySelectUsersBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final SearchEditView searchEditView;

  @NonNull
  public final TextView textView;

  @Bindable
  public View.OnClickListener clickListener;
  @Bindable
  public SelectUserListViewModel viewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already found, in this positional order, so searchEditView and textView must not be swapped by
   * callers.
   */
  public ActivitySelectUsersBinding(Object _bindingComponent, View _root, int localFieldCount
      , ConstraintLayout constraintLayout, PullLoadMoreRecyclerView pullLoadMoreRecyclerView, SearchEditView searchEditView
      , TextView textView) {
    super(_bindingComponent, _root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.searchEditView = searchEditView;
    this.textView = textView;
  }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

    public abstract void setViewModel(@Nullable SelectUserListViewModel viewModel);


  @Nullable
  public SelectUserListViewModel getViewModel() {
    return viewModel;
  }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the View will be a child of.
     * When false , the binding will still have access to the root view,
     * but it will not be attached to the root view as a child.
     * @return The ActivitySelectUsersBinding for the View.
     */
  @NonNull
  public static ActivitySelectUsersBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean attachToRoot is packed as a Byte of 1 or 0, while the declared type stays
    // Boolean.TYPE. When the proxy reports isSupported, its result is returned and nothing is
    // inflated.
    PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot? (byte) 1 : (byte) 0)},null,changeQuickRedirect, true, 12454,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},ActivitySelectUsersBinding.class);
    if (patchProxyResult.isSupported) {
        return (ActivitySelectUsersBinding) patchProxyResult.result;
    }
    // Without a proxy result this falls through to the default DataBindingComponent overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the View will be a child of.
     * When false , the binding will still have access to the root view,
     * but it will not be attached to the root view as a child.
     * @param component The DataBindingComponent to use.
     * @return The ActivitySelectUsersBinding for the View.
     */
    @Deprecated
  @NonNull
  public static ActivitySelectUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_select_users stays a data-binding layout whose generated
    // binding is this class.
    return (ActivitySelectUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_users, root, attachToRoot, component);
  }
    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ActivitySelectUsersBinding for the View.
     */
  @NonNull
  public static ActivitySelectUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same proxy pattern as the three-argument inflate, keyed by its own id and argument types.
    PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect, true, 12455,new Class[]{LayoutInflater.class},ActivitySelectUsersBinding.class);
    if (patchProxyResult.isSupported) {
        return (ActivitySelectUsersBinding) patchProxyResult.result;
    }
    // No parent is passed, so the next overload inflates with root null and attachToRoot false.
    // Layout params from a parent are therefore not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The DataBindingComponent to use.
     * @return The ActivitySelectUsersBinding for the View.
     */
    @Deprecated
  @NonNull
  public static ActivitySelectUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_users, null, false, component);
  }

    /**
     * Bind a view to an instance of this layout.
     *
     * @param view The root view of the inflated layout.
     * @return The ActivitySelectUsersBinding for the View.
     */
  public static ActivitySelectUsersBinding bind(@NonNull View view) {
    // When the proxy reports isSupported, its result is returned; otherwise the view is bound with
    // the default component.
    PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect, true, 12456,new Class[]{View.class},ActivitySelectUsersBinding.class);
    if (patchProxyResult.isSupported) {
        return (ActivitySelectUsersBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    /**
     * Bind a view to an instance of this layout.
     *
     * @param view The root view of the inflated layout.
     * @param component The DataBindingComponent to use.
     * @return The ActivitySelectUsersBinding for the View.
     */
    @Deprecated
  public static ActivitySelectUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_users, because bind resolves the
    // binding by this layout id.
    return (ActivitySelectUsersBinding)bind(component, view, R.layout.activity_select_users);
  }
}
