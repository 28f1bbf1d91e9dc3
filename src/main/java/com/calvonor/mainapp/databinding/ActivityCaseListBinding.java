/*
 * Declares the typed binding for the activity_case_list layout. Its public final fields hold the
 * layout's views, including the nested header binding, and two bindable variables hold a click
 * listener and a CaseListViewModel. The static inflate and bind factories first offer the call to
 * PatchProxy and return its result when isSupported is set; otherwise they fall through to the
 * deprecated overloads, which inflate or bind with R.layout.activity_case_list.
 * ActivityCaseListBindingImpl implements setClickListener and setViewModel, which store the values
 * that the getters return.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.content.CaseListViewModel;
import com.calvonor.library.frame.view.CheckableTextView;
import com.calvonor.mainapp.R;

public abstract class ActivityCaseListBinding extends ViewDataBinding {
  /**
   * Static slot handed to each PatchProxy.proxy call in this class; a factory returns early only
   * when the proxy result reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final CheckableTextView styleTab;

  @NonNull
  public final CheckableTextView houseTypeTab;

  @NonNull
  public final XfHeaderBinding header;

  @NonNull
  public final PullLoadMoreRecyclerView listView;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final View popView;

  /**
   * Public and bindable; getClickListener returns it as stored, and it may be null.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public CaseListViewModel mViewModel;

  /**
   * Takes views already resolved from the layout; the parameters fwList and llRecyclerView are
   * stored as listView and recyclerContainer.
   */
  public ActivityCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableTextView styleTab, CheckableTextView houseTypeTab, XfHeaderBinding header,
      PullLoadMoreRecyclerView fwList, LinearLayout llRecyclerView, RecyclerView contentList,
      View popView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleTab = styleTab;
    this.houseTypeTab = houseTypeTab;
    this.header = header;
    // Makes this binding the containing binding of the included header, so the header is tied to
    // this one rather than standing alone.
    setContainedBinding(this.header);
    this.listView = fwList;
    this.recyclerContainer = llRecyclerView;
    this.contentList = contentList;
    this.popView = popView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable CaseListViewModel viewModel);

  @Nullable
  public CaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean goes into the argument array as a Byte of 1 or 0, while the type array still
    // declares boolean.class; a supported result replaces normal inflation.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 12249,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCaseListBinding.class);
    if (result.isSupported) {
      return (ActivityCaseListBinding) result.result;
    }
    // Otherwise falls through to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation of activity_case_list into the given parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCaseListBinding>inflateInternal(inflater, R.layout.activity_case_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12250,
        new Class[]{LayoutInflater.class}, ActivityCaseListBinding.class);
    if (result.isSupported) {
      return (ActivityCaseListBinding) result.result;
    }
    // With no parent given, the two-argument overload inflates with a null root and attachToRoot
    // false, so the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseListBinding>inflateInternal(inflater, R.layout.activity_case_list, null, false, component);
  }

  public static ActivityCaseListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12251,
        new Class[]{View.class}, ActivityCaseListBinding.class);
    if (result.isSupported) {
      return (ActivityCaseListBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy against the activity_case_list layout id and casts the
    // result to this type.
    return (ActivityCaseListBinding)bind(component, view, R.layout.activity_case_list);
  }
}
