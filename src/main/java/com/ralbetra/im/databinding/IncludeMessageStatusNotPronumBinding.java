/*
 * Declares the binding type for the include_message_status_not_pronum layout, with final fields
 * for its loading row, status icon, progress bar and root container, and no status text view. Its
 * bindable click-listener and ItemMessageViewModel variables need setters from a subclass. Every
 * static inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.include_message_status_not_pronum, using DataBindingUtil's
 * default component when none is passed.
 */
package com.ralbetra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;

public abstract class IncludeMessageStatusNotPronumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The model behind this layout's bindings; getViewModel returns it unchanged and it may be null.
   */
  @Bindable
  public ItemMessageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register. The four views
   * arrive from the subclass's mapped bindings array.
   */
  public IncludeMessageStatusNotPronumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadLayout, ImageView statusIcon, ProgressBar progressBar,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = loadLayout;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.container = container;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable ItemMessageViewModel viewModel);

  @Nullable
  public ItemMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeMessageStatusNotPronumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMessageStatusNotPronumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeMessageStatusNotPronumBinding>inflateInternal(inflater, R.layout.include_message_status_not_pronum, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMessageStatusNotPronumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMessageStatusNotPronumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IncludeMessageStatusNotPronumBinding>inflateInternal(inflater, R.layout.include_message_status_not_pronum, null, false, component);
  }

  public static IncludeMessageStatusNotPronumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMessageStatusNotPronumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated include_message_status_not_pronum layout.
    return ViewDataBinding.<IncludeMessageStatusNotPronumBinding>bind(component, view, R.layout.include_message_status_not_pronum);
  }
}
