/*
 * Abstract binding for the activity_search_classify layout. It exposes a single FrameLayout and
 * holds a click listener and a DefaultViewModel as bindable variables, whose setters a subclass
 * supplies. The static inflate and bind methods create instances. The overloads without a
 * component argument try PatchProxy first and otherwise hand DataBindingUtil's default component
 * to the overloads that call ViewDataBinding.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.DefaultViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivitySearchClassifyBinding extends ViewDataBinding {
  /**
   * The PatchProxy.proxy calls below consult this field. A method keeps its own behaviour whenever
   * the proxy's isSupported is false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Backing fields for the layout variables. Both getters return null until the subclass setter
   * stores a value.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public DefaultViewModel mViewModel;

  /**
   * The subclass locates the FrameLayout before this constructor runs. _localFieldCount sets how
   * many observable slots the parent tracks.
   */
  public ActivitySearchClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels to the proxy as a Byte: 1 for true and 0 for false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 12449,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySearchClassifyBinding.class);
    if (result.isSupported) {
      return (ActivitySearchClassifyBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search_classify, adds it to root only when attachToRoot is
    // true, and returns its binding.
    return (ActivitySearchClassifyBinding)ViewDataBinding.<ActivitySearchClassifyBinding>inflateInternal(inflater, R.layout.activity_search_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12450,
        new Class[]{LayoutInflater.class}, ActivitySearchClassifyBinding.class);
    if (result.isSupported) {
      return (ActivitySearchClassifyBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ActivitySearchClassifyBinding)ViewDataBinding.<ActivitySearchClassifyBinding>inflateInternal(inflater, R.layout.activity_search_classify, null, false, component);
  }

  public static ActivitySearchClassifyBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12451,
        new Class[]{View.class}, ActivitySearchClassifyBinding.class);
    if (result.isSupported) {
      return (ActivitySearchClassifyBinding) result.result;
    }
    // Binds to a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the result to views inflated from activity_search_classify.
    return (ActivitySearchClassifyBinding)bind(component, view, R.layout.activity_search_classify);
  }
}
