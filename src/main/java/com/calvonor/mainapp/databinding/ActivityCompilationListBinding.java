/*
 * Declares the typed binding for the activity_compilation_list layout. Fourteen public final
 * fields hold its app bar, coordinator, text and image views, list, overlay, button and nested
 * header binding, and two bindable variables hold a click listener and a CompilationViewModel. The
 * static inflate and bind factories give PatchProxy the first chance to answer and return its
 * result when isSupported is set. Otherwise they pass the default DataBindingComponent to the
 * deprecated overloads, which work with R.layout.activity_compilation_list. setClickListener and
 * setViewModel are abstract here, while the getters return mClickListener and mViewModel.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.compilations.CompilationViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ActivityCompilationListBinding extends ViewDataBinding {
  /**
   * Static slot passed to each PatchProxy.proxy call below; a factory short-circuits only when the
   * returned result has isSupported set.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final XfHeaderBinding header;

  @NonNull
  public final PullLoadMoreRecyclerView listView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ShapeButton actionButton;

  @NonNull
  public final TextView footerView;

  /**
   * Public and bindable; getClickListener returns whatever is stored, including null.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public CompilationViewModel mViewModel;

  /**
   * Receives fourteen views already resolved from the layout, plus the local field count that the
   * base ViewDataBinding keeps for observable registration.
   */
  public ActivityCompilationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, TextView titleView,
      RoundImageView avatarImage, TextView nameView, TextView descView, XfHeaderBinding header,
      PullLoadMoreRecyclerView listView, View overlayView, TextView countView,
      ImageView coverImage, TextView timeView, ShapeButton actionButton, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.descView = descView;
    this.header = header;
    // Makes this binding the containing binding of the included header, linking the two.
    setContainedBinding(this.header);
    this.listView = listView;
    this.overlayView = overlayView;
    this.countView = countView;
    this.coverImage = coverImage;
    this.timeView = timeView;
    this.actionButton = actionButton;
    this.footerView = footerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable CompilationViewModel viewModel);

  @Nullable
  public CompilationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte of 1 or 0 in the argument array, though the type array lists
    // boolean.class; a supported result skips inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 12260,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCompilationListBinding.class);
    if (result.isSupported) {
      return (ActivityCompilationListBinding) result.result;
    }
    // Otherwise delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the real inflation of activity_compilation_list, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCompilationListBinding>inflateInternal(inflater, R.layout.activity_compilation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12261,
        new Class[]{LayoutInflater.class}, ActivityCompilationListBinding.class);
    if (result.isSupported) {
      return (ActivityCompilationListBinding) result.result;
    }
    // With only an inflater, the two-argument overload is used with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompilationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached hierarchy that the caller must add to
    // a parent.
    return ViewDataBinding.<ActivityCompilationListBinding>inflateInternal(inflater, R.layout.activity_compilation_list, null, false, component);
  }

  public static ActivityCompilationListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12262,
        new Class[]{View.class}, ActivityCompilationListBinding.class);
    if (result.isSupported) {
      return (ActivityCompilationListBinding) result.result;
    }
    // Falls back to the two-argument bind with the default component when the proxy does not
    // handle the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompilationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the activity_compilation_list layout id and casts the result
    // to this type.
    return (ActivityCompilationListBinding)bind(component, view, R.layout.activity_compilation_list);
  }
}
