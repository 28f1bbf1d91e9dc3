/*
 * Abstract binding for the activity_screen_shot_share layout. It exposes the layout's two
 * ImageViews and its FrameLayout, and holds two bindable variables: a click listener and a
 * ScreenShotShareViewModel, whose setters a subclass supplies. Instances come from the static
 * inflate and bind methods. Each overload without a component argument first asks PatchProxy for a
 * replacement; failing that, it forwards DataBindingUtil's default component to the overload that
 * calls into ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.content.ScreenShotShareViewModel;
import com.calvonor.mainapp.R;

/**
 * 截屏分享
 */
public abstract class ActivityScreenShotShareBinding extends ViewDataBinding {
  /**
   * Every PatchProxy.proxy call in this class reads this field. When it offers no replacement for
   * a method, isSupported is false and the method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout frameContainer;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public ScreenShotShareViewModel mViewModel;

  /**
   * Takes views that the subclass has already pulled out of the inflated hierarchy.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public ActivityScreenShotShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView image, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.image = image;
    this.frameContainer = frameContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ScreenShotShareViewModel viewModel);

  @Nullable
  public ScreenShotShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScreenShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, so that it fits the Object[] argument list the
    // proxy receives.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 12433,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityScreenShotShareBinding.class);
    if (result.isSupported) {
      return (ActivityScreenShotShareBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it to root only when attachToRoot is
    // true, and returns the binding for the new view.
    return (ActivityScreenShotShareBinding)ViewDataBinding.<ActivityScreenShotShareBinding>inflateInternal(inflater, R.layout.activity_screen_shot_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShotShareBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12434,
        new Class[]{LayoutInflater.class}, ActivityScreenShotShareBinding.class);
    if (result.isSupported) {
      return (ActivityScreenShotShareBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment here, so the root is inflated without a container's layout
    // params.
    return (ActivityScreenShotShareBinding)ViewDataBinding.<ActivityScreenShotShareBinding>inflateInternal(inflater, R.layout.activity_screen_shot_share, null, false, component);
  }

  public static ActivityScreenShotShareBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12435,
        new Class[]{View.class}, ActivityScreenShotShareBinding.class);
    if (result.isSupported) {
      return (ActivityScreenShotShareBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of creating one. The layout id ties the result to
    // activity_screen_shot_share.
    return (ActivityScreenShotShareBinding)bind(component, view, R.layout.activity_screen_shot_share);
  }
}
