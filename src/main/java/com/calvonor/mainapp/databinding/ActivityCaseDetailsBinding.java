/*
 * Defines the abstract binding for the case-details layout. It holds final references to the
 * layout's views, including two nested bindings for included layouts, and two bindable variables:
 * a CaseDetailsViewModel and a click listener. Subclasses implement the two setters. The static
 * inflate and bind methods either inflate R.layout.activity_case_details or attach to a view
 * already inflated from it. Each non-deprecated entry point first asks the Robust PatchProxy
 * whether a patch handles the call, and otherwise delegates to its deprecated overload with
 * DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.app.view.HeaderView;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityCaseDetailsBinding extends ViewDataBinding {
  /**
   * Robust 热修复的补丁跳转入口
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CommentFunctionView commentView;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView caseImage;

  /**
   * Binding of an included layout rather than a view. The constructor registers it as a contained
   * binding of this one.
   */
  @NonNull
  public final ItemCaseDesignerBinding designerItem;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final IncludeTitleCaseDesignerBinding titleDesigner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RelativeLayout expandedTitleBar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Public so the subclass can write it. Assigning it directly skips the subclass setter, so no
   * dirty bit is set and no rebind is scheduled.
   */
  @Bindable
  public CaseDetailsViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass locates every view and passes them in, so the argument order must match the
   * subclass's super call exactly. _localFieldCount sizes the base class's table of observed
   * objects.
   */
  public ActivityCaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
                                    CommentFunctionView commentView, PullLoadMoreRecyclerView recyclerView, ImageView ivBack,
                                    ImageView ivShare, ImageView ivMore, ImageView caseImage,
                                    ItemCaseDesignerBinding designerItem, LinearLayout topLayout,
                                    IncludeTitleCaseDesignerBinding titleDesigner, Toolbar toolbar, TextView titleText,
                                    TextView toolbarTitle, HeaderView headerView, RelativeLayout expandedTitleBar,
                                    CoordinatorLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.commentView = commentView;
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.caseImage = caseImage;
    this.designerItem = designerItem;
    // Registers the nested binding with this one right after it is stored. Only the two nested
    // bindings get this call; plain views do not.
    setContainedBinding(this.designerItem);
    this.topLayout = topLayout;
    this.titleDesigner = titleDesigner;
    setContainedBinding(this.titleDesigner);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
    this.headerView = headerView;
    this.expandedTitleBar = expandedTitleBar;
    this.contentLayout = contentLayout;
  }

  /**
   * The subclass implementation stores the value, marks the view-model bits dirty and requests a
   * rebind. Writing the field alone does neither.
   */
  public abstract void setViewModel(@Nullable CaseDetailsViewModel viewModel);

  @Nullable
  public CaseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the listener, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * @param inflater     布局解析器
   * @param root         父节点
   * @param attachToRoot 是否添加到父节点
   * @return ActivityCaseDetailsBinding
   */
  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 12215, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCaseDetailsBinding.class);
    //如果有补丁方法则执行并返回
    if (proxyResult.isSupported) {
      // A supported patch supplies the whole result, so the normal inflation below never runs for
      // that call.
      return (ActivityCaseDetailsBinding) proxyResult.result;
    }
    // Without a patch, this falls through to the four-argument overload using the app-wide default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Skips the patch check and inflates the case-details layout directly. root is the parent used
   * for layout params, and the view is attached to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseDetailsBinding>inflateInternal(inflater, R.layout.activity_case_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12216, new Class[]{LayoutInflater.class}, ActivityCaseDetailsBinding.class);
    //如果有补丁方法则执行并返回
    if (proxyResult.isSupported) {
      return (ActivityCaseDetailsBinding) proxyResult.result;
    }
    // Passes no parent, so the inflated view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityCaseDetailsBinding>inflateInternal(inflater, R.layout.activity_case_details, null, false, component);
  }

  /**
   * @param view 布局视图
   * @return ActivityCaseDetailsBinding
   */
  public static ActivityCaseDetailsBinding bind(@NonNull View view) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12217, new Class[]{View.class}, ActivityCaseDetailsBinding.class);
    //如果有补丁方法则执行并返回
    if (proxyResult.isSupported) {
      return (ActivityCaseDetailsBinding) proxyResult.result;
    }
    // Attaches to an existing view instead of inflating a new one. The view must come from the
    // case-details layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the layout id so it can build the matching concrete binding for
    // the view.
    return (ActivityCaseDetailsBinding) bind(component, view, R.layout.activity_case_details);
  }
}
