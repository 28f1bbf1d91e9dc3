package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.SettingVM;
import com.calvonor.mainapp.R;

/**
 * 设置页面
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The item layouts are named by ordinal, and the constructor receives them in that order.
   */
  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final RelativeLayout sixthItemLayout;

  @NonNull
  public final RelativeLayout seventhItemLayout;

  @NonNull
  public final RelativeLayout eighthItemLayout;

  /**
   * This is the binding of the included header layout rather than a view; the constructor
   * registers it as contained.
   */
  @NonNull
  public final XfHeaderBinding headerBinding;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout ninthItemLayout;

  @NonNull
  public final RelativeLayout tenthItemLayout;

  @NonNull
  public final RelativeLayout eleventhItemLayout;

  @NonNull
  public final RelativeLayout twelfthItemLayout;

  /**
   * Set through the abstract setter, and the subclass decides which views receive it.
   */
  @Bindable
  public View.OnClickListener clickListener;
  @Bindable
  public SettingVM viewModel;

  /**
   * All views arrive positionally: the first eight items, then headerBinding, linearLayout and
   * textView, then the ninth to twelfth items. Swapping two RelativeLayout arguments still
   * compiles but binds the wrong rows.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int localFieldCount
      , RelativeLayout firstItemLayout, RelativeLayout secondItemLayout,
      RelativeLayout thirdItemLayout, RelativeLayout fourthItemLayout,
      RelativeLayout fifthItemLayout, RelativeLayout sixthItemLayout,
      RelativeLayout seventhItemLayout, RelativeLayout eighthItemLayout,
      XfHeaderBinding headerBinding, LinearLayout linearLayout, TextView textView,
      RelativeLayout ninthItemLayout, RelativeLayout tenthItemLayout,
      RelativeLayout eleventhItemLayout, RelativeLayout twelfthItemLayout
      ) {
    super(_bindingComponent, _root, localFieldCount);
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.fifthItemLayout = fifthItemLayout;
    this.sixthItemLayout = sixthItemLayout;
    this.seventhItemLayout = seventhItemLayout;
    this.eighthItemLayout = eighthItemLayout;
    this.headerBinding = headerBinding;
    // Registers the header as a contained binding, so it is executed and invalidated along with
    // this binding rather than on its own.
    setContainedBinding(this.headerBinding);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.ninthItemLayout = ninthItemLayout;
    this.tenthItemLayout = tenthItemLayout;
    this.eleventhItemLayout = eleventhItemLayout;
    this.twelfthItemLayout = twelfthItemLayout;
  }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

    public abstract void setViewModel(@Nullable SettingVM viewModel);


  @Nullable
  public SettingVM getViewModel() {
    return viewModel;
  }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the View will be a child of.
     * When false , the binding will still have access to the root view,
     * but it will not be attached to the root view as a child.
     * @return The ActivitySettingBinding for the View.
     */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean attachToRoot is packed as a Byte of 1 or 0, while the declared type stays
    // Boolean.TYPE. An isSupported result is returned in place of inflating.
    PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot? (byte) 1 : (byte) 0)},null,changeQuickRedirect, true, 12465,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},ActivitySettingBinding.class);
    if (patchProxyResult.isSupported) {
        return (ActivitySettingBinding) patchProxyResult.result;
    }
    // Without a proxy result this uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The view group that the View will be a child of.
     * When false , the binding will still have access to the root view,
     * but it will not be attached to the root view as a child.
     * @param component The DataBindingComponent to use.
     * @return The ActivitySettingBinding for the View.
     */
    @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_setting stays a data-binding layout whose generated
    // binding is this class.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }
    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ActivitySettingBinding for the View.
     */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect, true, 12466,new Class[]{LayoutInflater.class},ActivitySettingBinding.class);
    if (patchProxyResult.isSupported) {
        return (ActivitySettingBinding) patchProxyResult.result;
    }
    // No parent is passed, so the next overload inflates with root null and attachToRoot false,
    // and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The DataBindingComponent to use.
     * @return The ActivitySettingBinding for the View.
     */
    @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

    /**
     * Bind a view to an instance of this layout.
     *
     * @param view The root view of the inflated layout.
     * @return The ActivitySettingBinding for the View.
     */
  public static ActivitySettingBinding bind(@NonNull View view) {
    // When the proxy reports isSupported, its result is returned; otherwise the view is bound with
    // the default component.
    PatchProxyResult patchProxyResult=PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect, true, 12467,new Class[]{View.class},ActivitySettingBinding.class);
    if (patchProxyResult.isSupported) {
        return (ActivitySettingBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    /**
     * Bind a view to an instance of this layout.
     *
     * @param view The root view of the inflated layout.
     * @param component The DataBindingComponent to use.
     * @return The ActivitySettingBinding for the View.
     */
    @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting, because bind resolves the binding
    // by this layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
