/*
 * Declares the binding for the view_user_header layout: final references to its header views, the
 * bindable click listener and MineViewModel fields with getters, and static factories. The inflate
 * and bind overloads without a component first let a Robust PatchProxy patch return its own
 * binding, then pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * inflate or bind R.layout.view_user_header through ViewDataBinding. The setters are abstract, so
 * a concrete subclass decides how assigning a variable leads to rebinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.calvonor.content.app.view.FollowAuthorButton;
import com.calvonor.content.app.view.PortraitWithFrameView;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;

public abstract class ViewUserHeaderBinding extends ViewDataBinding {

  /**
   * Static redirect read by the PatchProxy.proxy calls in the component-less factories; if the
   * proxy result isSupported, its binding is returned instead of inflating or binding.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Current variable values; the getters read these fields directly and the subclass setters
   * assign them.
   */
  @Bindable
  public View.OnClickListener mClickListener;
  @Bindable
  public MineViewModel mViewModel;
  /**
   * View references are set once in the constructor; names follow the layout ids, so imageView (a
   * PortraitWithFrameView) and imageview (an ImageView) are different views.
   */
  @NonNull
  public final FrameLayout action;
  @NonNull
  public final TextView briefText;
  @NonNull
  public final LinearLayout companyInfo;
  @NonNull
  public final TagFlowLayout companyInfoTags;
  @NonNull
  public final ImageView imageBg;
  @NonNull
  public final TagFlowLayout companyInfoTags1;
  @NonNull
  public final FollowAuthorButton followAuthorButton;
  @NonNull
  public final PortraitWithFrameView imageView;
  @NonNull
  public final ImageView imageview;
  @NonNull
  public final ImageView imageview1;
  @NonNull
  public final ConstraintLayout mineInfo;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ImageView rankImage;
  @NonNull
  public final ImageView roleImage;
  @NonNull
  public final TextView textDetail;

  /**
   * Arguments are assigned to the view fields by position, so a subclass must pass views in
   * exactly this order; localFieldCount tells ViewDataBinding how many observable fields the
   * subclass watches.
   */
  public ViewUserHeaderBinding(Object bindingComponent, View root, int localFieldCount
      , FrameLayout action, TextView briefText, LinearLayout companyInfo,
      TagFlowLayout companyInfoTags, ImageView imageBg, TagFlowLayout companyInfoTags1,
      FollowAuthorButton followAuthorButton, PortraitWithFrameView imageView, ImageView imageview,
      ImageView imageview1, ConstraintLayout mineInfo, TextView nameText, ImageView rankImage,
      ImageView roleImage, TextView textDetail) {
    super(bindingComponent, root, localFieldCount);
    this.action = action;
    this.briefText = briefText;
    this.companyInfo = companyInfo;
    this.companyInfoTags = companyInfoTags;
    this.imageBg = imageBg;
    this.companyInfoTags1 = companyInfoTags1;
    this.followAuthorButton = followAuthorButton;
    this.imageView = imageView;
    this.imageview = imageview;
    this.imageview1 = imageview1;
    this.mineInfo = mineInfo;
    this.nameText = nameText;
    this.rankImage = rankImage;
    this.roleImage = roleImage;
    this.textDetail = textDetail;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass decides whether assigning the listener marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object argument array, while the Class
    // array still declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewUserHeaderBinding.class);
    if (result.isSupported) {
      return (ViewUserHeaderBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true;
    // the cast relies on that layout's binding being this type.
    return (ViewUserHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_header, root, attachToRoot, component);
  }
  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13680, new Class[]{LayoutInflater.class}, ViewUserHeaderBinding.class);
    if (result.isSupported) {
      return (ViewUserHeaderBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated header is attached nowhere; the caller has to add
    // getRoot() to a parent itself.
    return (ViewUserHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_header, null, false, component);
  }
  public static ViewUserHeaderBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13681, new Class[]{View.class}, ViewUserHeaderBinding.class);
    if (result.isSupported) {
      return (ViewUserHeaderBinding) result.result;
    }
    // Binds a view already inflated from view_user_header instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under R.layout.view_user_header; the cast
    // assumes that layout id maps to this class.
    return (ViewUserHeaderBinding)bind(component, view, R.layout.view_user_header);
  }
}
