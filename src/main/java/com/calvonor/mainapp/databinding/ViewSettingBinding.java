/*
 * Declares the views and the two bindable variables of the settings layout, plus static factories
 * that inflate R.layout.view_setting or bind an existing view to it. The constructor only stores
 * the views a subclass hands in; setViewModel and setClickListener are abstract, so storing a
 * value and scheduling a rebind happen in the subclass, while the getters just return the stored
 * fields. Each factory without a component argument first gives PatchProxy.proxy the chance to
 * return a binding, then passes DataBindingUtil's default component to the overload that takes
 * one.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.home.MainViewModel;
import com.calvonor.mainapp.R;

/**
 * @description: 设置
 */
public abstract class ViewSettingBinding extends ViewDataBinding {
  /**
   * Passed to the PatchProxy.proxy calls in the static factories, which have no instance and so
   * give null where an instance would go.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final android.widget.TextView settingItem1;
  @NonNull
  public final android.widget.TextView settingItem2;
  @NonNull
  public final android.widget.TextView settingItem3;
  @NonNull
  public final android.widget.TextView settingItem4;
  @NonNull
  public final android.widget.TextView settingItem5;
  @NonNull
  public final android.widget.TextView settingItem6;
  @NonNull
  public final android.widget.TextView settingItem7;
  /**
   * Parent of the settings items; ViewSettingBindingImpl finds it through its R.id.setting id
   * rather than through a binding marker.
   */
  @NonNull
  public final android.widget.LinearLayout settingContainer;
  @NonNull
  public final android.widget.TextView settingItem8;
  @NonNull
  public final android.widget.TextView settingItem9;
  @NonNull
  public final android.widget.TextView settingItem10;
  @NonNull
  public final android.widget.TextView settingItem11;
  @NonNull
  public final android.widget.TextView settingItem12;
  @NonNull
  public final android.widget.TextView settingItem13;
  @NonNull
  public final android.widget.TextView settingItem14;
  // variables
  @androidx.databinding.Bindable
  public MainViewModel mViewModel;
  @androidx.databinding.Bindable
  public android.view.View.OnClickListener mClickListener;

  /**
   * Arguments are positional, with the container between settingItem7 and settingItem8, so a
   * caller passing views in another order gets them stored in the wrong fields; _localFieldCount
   * is the number of observable slots the subclass registers.
   */
  public ViewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView settingItem1
      , android.widget.TextView settingItem2
      , android.widget.TextView settingItem3
      , android.widget.TextView settingItem4
      , android.widget.TextView settingItem5
      , android.widget.TextView settingItem6
      , android.widget.TextView settingItem7
      , android.widget.LinearLayout settingContainer
      , android.widget.TextView settingItem8
      , android.widget.TextView settingItem9
      , android.widget.TextView settingItem10
      , android.widget.TextView settingItem11
      , android.widget.TextView settingItem12
      , android.widget.TextView settingItem13
      , android.widget.TextView settingItem14
  ) {
    // ViewDataBinding keeps the component, root and slot count; only the view references are
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingContainer = settingContainer;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
    this.settingItem10 = settingItem10;
    this.settingItem11 = settingItem11;
    this.settingItem12 = settingItem12;
    this.settingItem13 = settingItem13;
    this.settingItem14 = settingItem14;
  }
  public abstract void setViewModel(@Nullable MainViewModel ViewModel);
  @Nullable
  public MainViewModel getViewModel() {
    // Returns the last value stored by the subclass's setter, or null if none has been set.
    return mViewModel;
  }
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the proxy's argument array as a Byte of 1 or 0; a supported result
    // is returned as the binding.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13665, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSettingBinding.class);
    if (result.isSupported) {
      return (ViewSettingBinding) result.result;
    }
    // Both this path and the deprecated overload end in inflateInternal with
    // R.layout.view_setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewSettingBinding)inflateInternal(inflater, R.layout.view_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13666, new Class[]{LayoutInflater.class}, ViewSettingBinding.class);
    if (result.isSupported) {
      return (ViewSettingBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // view.
    return (ViewSettingBinding)inflateInternal(inflater, R.layout.view_setting, null, false, bindingComponent);
  }
  public static ViewSettingBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13667, new Class[]{View.class}, ViewSettingBinding.class);
    if (result.isSupported) {
      return (ViewSettingBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from R.layout.view_setting instead of inflating a new one.
    return (ViewSettingBinding)bind(bindingComponent, view, R.layout.view_setting);
  }
}
