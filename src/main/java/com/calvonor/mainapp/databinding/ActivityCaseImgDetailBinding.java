/*
 * Defines the abstract binding for the case image-detail layout. It holds final references to ten
 * views, among them a ViewPager2, a FollowButton and a CommentFunctionView, and two bindable
 * variables: a CaseImgListViewModel and a click listener. Subclasses implement the two setters.
 * The static inflate and bind methods create an instance from R.layout.activity_case_img_detail,
 * either by inflating it or by attaching to an existing view. Each non-deprecated entry point
 * first asks the Robust PatchProxy whether a patch handles the call, and otherwise delegates to
 * its deprecated overload with DataBindingUtil's default component.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.app.view.FollowButton;
import com.calvonor.content.handler.vm.content.CaseImgListViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public abstract class ActivityCaseImgDetailBinding extends ViewDataBinding {
  /**
   * Robust 热修复的补丁跳转入口
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CommentFunctionView commentView;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final FollowButton followButton;

  /**
   * Public so the subclass can write it. Setting it directly bypasses the subclass setter and
   * whatever that setter does to schedule a rebind.
   */
  @Bindable
  public CaseImgListViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Unlike the case-details binding, this layout has no included bindings, so the constructor only
   * stores the views. The argument order must match the subclass's super call.
   */
  public ActivityCaseImgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RoundImageView roundImage, LinearLayout bottomBar,
                                      CommentFunctionView commentView, View divider, RelativeLayout headerLayout,
                                      TextView titleText, ConstraintLayout contentLayout, ImageView backImage,
                                      ViewPager2 imagePager, FollowButton followButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.bottomBar = bottomBar;
    this.commentView = commentView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.imagePager = imagePager;
    this.followButton = followButton;
  }

  /**
   * The subclass provides storage and rebinding. Callers should use this setter rather than
   * writing mViewModel.
   */
  public abstract void setViewModel(@Nullable CaseImgListViewModel viewModel);

  @Nullable
  public CaseImgListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * @param inflater     布局解析器
   * @param root         父节点
   * @param attachToRoot 是否添加到父节点
   * @return ActivityCaseImgDetailBinding
   */
  @NonNull
  public static ActivityCaseImgDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 12227, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCaseImgDetailBinding.class);
    //如果有补丁方法则执行并返回
    if (proxyResult.isSupported) {
      // A supported patch supplies the whole result, and the normal inflation is skipped.
      return (ActivityCaseImgDetailBinding) proxyResult.result;
    }
    // Without a patch, this falls through to the four-argument overload with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseImgDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Skips the patch check. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCaseImgDetailBinding>inflateInternal(inflater, R.layout.activity_case_img_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12228, new Class[]{LayoutInflater.class}, ActivityCaseImgDetailBinding.class);
    //如果有补丁方法则执行并返回
    if (proxyResult.isSupported) {
      return (ActivityCaseImgDetailBinding) proxyResult.result;
    }
    // Passes no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseImgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityCaseImgDetailBinding>inflateInternal(inflater, R.layout.activity_case_img_detail, null, false, component);
  }

  /**
   * @param view 布局视图
   * @return ActivityCaseImgDetailBinding
   */
  public static ActivityCaseImgDetailBinding bind(@NonNull View view) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12229, new Class[]{View.class}, ActivityCaseImgDetailBinding.class);
    //如果有补丁方法则执行并返回
    if (proxyResult.isSupported) {
      // A supported patch replaces the normal bind.
      return (ActivityCaseImgDetailBinding) proxyResult.result;
    }
    // The view must have been inflated from the image-detail layout, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseImgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the layout id to build the matching binding for the view.
    return (ActivityCaseImgDetailBinding) bind(component, view, R.layout.activity_case_img_detail);
  }
}
