/*
 * Declares the data-binding contract for the popup comment sheet layout. It exposes final
 * references to the header, mask, content container, close button, count and input text views, and
 * the comment list. It also holds a bindable click listener and a bindable popup view model. The
 * subclass locates each view and passes it through the constructor. Concrete setters are left to
 * the subclass. The static inflate and bind factories first offer the call to PatchProxy and
 * return its result when one is supported. Otherwise they delegate to the deprecated overloads
 * with the default binding component and this layout's resource id.
 */
package com.calvonor.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.commentmodule.BottomPopuCommentViewModel;
import com.calvonor.mainapp.R;

public abstract class ActivityBottomPopuCommentViewBinding extends ViewDataBinding {
  /**
   * Redirect hook checked at the top of each public factory here. Ids 12205 to 12207 identify
   * those factories.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView allCommentTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Recycler view with pull-to-load-more behaviour, supplied by the subclass from its id-mapped
   * slots.
   */
  @NonNull
  public final PullLoadMoreRecyclerView commentListView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as TextView, not an editable field, so text entry is not handled through this reference.
   */
  @NonNull
  public final TextView inputEt;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComment;

  /**
   * A plain View that the implementation wires to the click handler, as it does the close button
   * and content layout.
   */
  @NonNull
  public final View maskView;

  /**
   * Bindable click handler. A single listener is shared by several views in the implementation.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Bindable view model, whose comment count is observed by the implementation.
   */
  @Bindable
  public BottomPopuCommentViewModel mViewModel;

  /**
   * Declared after the bindable fields but assigned in the constructor like the others. The
   * implementation passes the root view for it.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The parameter order differs from the field order: headerLayout comes fourth and commentCountTv
   * tenth. The implementation's casts must follow this order, or views end up in the wrong fields.
   */
  public ActivityBottomPopuCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCommentTv, ImageView closeIv,
      PullLoadMoreRecyclerView commentListView, RelativeLayout headerLayout, ConstraintLayout contentLayout,
      CoordinatorLayout coordinator, TextView inputEt, View line,
      LinearLayout llComment, TextView commentCountTv, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentTv = allCommentTv;
    this.closeIv = closeIv;
    this.commentListView = commentListView;
    this.headerLayout=headerLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.inputEt = inputEt;
    this.line = line;
    this.llComment = llComment;
    this.commentCountTv = commentCountTv;
    this.maskView = maskView;
  }

  /**
   * Abstract, and the implementation marks a dirty bit and requests a rebind when it is called.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * The implementation records the model and rebinds, which re-reads and re-observes the model's
   * comment count.
   */
  public abstract void setViewModel(@Nullable BottomPopuCommentViewModel viewModel);

  @Nullable
  public BottomPopuCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBottomPopuCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag travels to the redirect as a Byte of 1 or 0 alongside a boolean.class
    // signature entry.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12205, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityBottomPopuCommentViewBinding.class);
    if (result.isSupported) {
          return (ActivityBottomPopuCommentViewBinding) result.result;
    }
    // Falls back to the deprecated overload with the default component when no redirect applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomPopuCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout through inflateInternal, using the given parent and attach flag.
    return ViewDataBinding.<ActivityBottomPopuCommentViewBinding>inflateInternal(inflater, R.layout.activity_bottom_popu_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottomPopuCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 12206, new Class[]{LayoutInflater.class}, ActivityBottomPopuCommentViewBinding.class);
    if (result.isSupported) {
          return (ActivityBottomPopuCommentViewBinding) result.result;
    }
    // Inflates detached, with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomPopuCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is not attached anywhere.
    return ViewDataBinding.<ActivityBottomPopuCommentViewBinding>inflateInternal(inflater, R.layout.activity_bottom_popu_comment_view, null, false, component);
  }

  public static ActivityBottomPopuCommentViewBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 12207, new Class[]{View.class}, ActivityBottomPopuCommentViewBinding.class);
    if (result.isSupported) {
          return (ActivityBottomPopuCommentViewBinding) result.result;
    }
    // Binds an already inflated view hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomPopuCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view against the popup layout id and casts the result.
    return (ActivityBottomPopuCommentViewBinding)bind(component, view, R.layout.activity_bottom_popu_comment_view);
  }
}
