/*
 * Declares the binding for the mine fragment layout: final fields hold the app bar, toolbar,
 * header views, tabs, pager, containers and an included header binding, plus the bindable view
 * model and click listener whose setters a subclass supplies. The constructor receives every view
 * already located by a subclass and links the included header binding to this one. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine, filling in the default binding component when none is given. The short
 * overloads first offer the call to PatchProxy and return its result when it reports the call as
 * handled.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.mine.MineViewModel;
import com.calvonor.mainapp.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Passed with a null receiver and the static flag set, since the entry points that use it are
   * static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Public and non-final so a subclass setter can assign it; getViewModel returns it as is.
   */
  @Bindable
  public MineViewModel viewModel;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested binding rather than a view, which is why the constructor registers it as contained.
   */
  @NonNull
  public final ViewMineHeaderBinding mineHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order; swapping two
   * ImageView, TextView or FrameLayout arguments would still compile but bind the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
      AppCompatImageView ivBack, ViewMineHeaderBinding mineHeader, ImageView ivAvatar, TextView tvName, ImageView ivMessage, ImageView ivSetting,
      TextView tvTitle, RelativeLayout rlHeader, FrameLayout flContainer, ImageView ivShare, TabLayout tabLayout, TextView tvCount,
      Toolbar toolbar, ViewPager viewPager, ImageView menu, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.mineHeader = mineHeader;
    // Makes this binding the container of the header binding, so the header's rebind requests are
    // routed through this one; it reads the field, so it must follow the assignment.
    setContainedBinding(this.mineHeader);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
    this.rlHeader = rlHeader;
    this.flContainer = flContainer;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.menu = menu;
    this.contentLayout = contentLayout;
  }

  /**
   * Left to the subclass; this class only exposes the stored value through getClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickHandler);

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A handled call returns the proxy's result and skips inflation.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 12791, new Class[] { LayoutInflater.class }, FragmentMineBinding.class);
    if (proxy.isSupported) {
      return (FragmentMineBinding) proxy.result;
    }
    // Inflates with no parent and without attaching, through the two-argument form and the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Object[] objArr = { inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) };
    ChangeQuickRedirect changeQuickRedirect = FragmentMineBinding.changeQuickRedirect;
    Class<?>[] clsArr = { LayoutInflater.class, ViewGroup.class, Boolean.TYPE };
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 12790, clsArr, FragmentMineBinding.class);
    if (proxy.isSupported) {
      return (FragmentMineBinding) proxy.result;
    }
    // Keeps root and attachToRoot as given; with attachToRoot false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, with R.layout.fragment_mine fixed and
    // the result cast to this type.
    return (FragmentMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
  public static FragmentMineBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 12792, new Class[] { View.class }, FragmentMineBinding.class);
    if (proxy.isSupported) {
      return (FragmentMineBinding) proxy.result;
    }
    // For a view already inflated from fragment_mine; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind creates the binding for this layout id over the given view, so
    // view must be that layout's root.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
