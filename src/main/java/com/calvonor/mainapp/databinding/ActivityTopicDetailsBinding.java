/*
 * Declares the binding type for R.layout.activity_topic_details. It keeps one final field for each
 * view the layout exposes, among them an app bar with a collapsing toolbar and toolbar, a tab
 * layout, a view pager, image views, shape buttons, text views and EmptyHideTextView instances. It
 * also holds two bindable variables: a click listener and a TopicDetailsViewModel. The constructor
 * only stores the views it is handed, and nothing here wires them together. The static inflate and
 * bind methods first offer the call to PatchProxy and otherwise fall through to the default data
 * binding component. Setting the variables is left to a subclass.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.EmptyHideTextView;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.topic.TopicDetailsViewModel;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  /**
   * Patch hook consulted by the static entry points below. When PatchProxy reports a call as
   * supported, the patch's result is returned instead of inflating or binding.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ShapeButton shapeButton1;

  @NonNull
  public final ShapeButton shapeButton2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EmptyHideTextView emptyHideTextView1;

  @NonNull
  public final EmptyHideTextView emptyHideTextView2;

  @NonNull
  public final EmptyHideTextView emptyHideTextView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setClickListener; getClickListener returns it as it is, so it stays
   * null until set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, with null until a model
   * is set.
   */
  @Bindable
  public TopicDetailsViewModel mViewModel;

  public ActivityTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ShapeButton shapeButton1, ShapeButton shapeButton2, TabLayout tabLayout,
      TextView textView1, Toolbar toolbar, TextView textView2, ConstraintLayout constraintLayout,
      EmptyHideTextView emptyHideTextView1, EmptyHideTextView emptyHideTextView2,
      EmptyHideTextView emptyHideTextView3, TextView textView3, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    // Each view argument is then stored as passed, with no check.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.shapeButton1 = shapeButton1;
    this.shapeButton2 = shapeButton2;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.textView2 = textView2;
    this.constraintLayout = constraintLayout;
    this.emptyHideTextView1 = emptyHideTextView1;
    this.emptyHideTextView2 = emptyHideTextView2;
    this.emptyHideTextView3 = emptyHideTextView3;
    this.textView3 = textView3;
    this.viewPager = viewPager;
  }

  /**
   * The subclass must write mClickListener here, or getClickListener keeps returning the previous
   * listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Likewise, the subclass must write mViewModel for getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable TopicDetailsViewModel viewModel);

  @Nullable
  public TopicDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is packed as a Byte, 1 for true and 0 for false, in the argument array given to
    // the patch hook.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
     },null,changeQuickRedirect,true,12499,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},ActivityTopicDetailsBinding.class);
    if(proxyResult.isSupported){
        return (ActivityTopicDetailsBinding)proxyResult.result;
    }
    // No patch handled the call, so inflate with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_topic_details under root, attaching it only when attachToRoot is
    // true, and returns its binding typed as this class.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the patch hook first, then inflation with no parent and the default
    // component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater
     },null,changeQuickRedirect,true,12500,new Class[]{LayoutInflater.class},ActivityTopicDetailsBinding.class);
    if(proxyResult.isSupported){
        return (ActivityTopicDetailsBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, after giving the patch hook the first chance to
    // return a binding.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view
     },null,changeQuickRedirect,true,12501,new Class[]{View.class},ActivityTopicDetailsBinding.class);
    if(proxyResult.isSupported){
        return (ActivityTopicDetailsBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_topic_details.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
