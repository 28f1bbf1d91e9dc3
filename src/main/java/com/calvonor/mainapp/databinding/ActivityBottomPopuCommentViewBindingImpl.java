/*
 * Implements the popup comment binding. It maps eleven views from the inflated layout into typed
 * fields, then keeps three of them wired to the click handler and the count text view in sync with
 * the view model's comment count. The setters and the observable callback each set a bit in
 * mDirtyFlags and schedule a rebind. executeBindings then snapshots and clears those bits and
 * applies only the updates whose masks match. The commentCount field is observed as local field 0.
 * Each rebind re-registers it against the current model so that later changes to the field set bit
 * 0x1 and refresh the text.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.commentmodule.BottomPopuCommentViewModel;
import com.calvonor.mainapp.R;

public class ActivityBottomPopuCommentViewBindingImpl extends ActivityBottomPopuCommentViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.all_comment_tv, 7);
    sViewsWithIds.put(R.id.comment_list_view, 8);
    sViewsWithIds.put(R.id.llComment, 9);
    sViewsWithIds.put(R.id.input_et, 10);
  }

  /**
   * Single cached listener stub. It is created on the first rebind that has a handler and is
   * reused afterwards.
   */
  public OnClickListenerImpl mClickHandlerAndroidViewViewOnClickListener;

  /**
   * All bits are set initially. invalidateAll replaces this with 0x8 during construction.
   */
  public long mDirtyFlags = -1L;

  public ActivityBottomPopuCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10, which matches the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityBottomPopuCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which is used for the view model's
    // comment count.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        , (PullLoadMoreRecyclerView) bindings[8]
        , (RelativeLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (CoordinatorLayout) bindings[5]
        , (TextView) bindings[10]
        , (View) bindings[6]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );

    // Clears tags only on the five views the constructor took from slots 0 to 4. The other six are
    // found by id.
    this.closeIv.setTag(null);
    this.headerLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.commentCountTv.setTag(null);
    this.maskView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12208, new Class[0], void.class);
    if (result.isSupported) {
          return;
    }
    synchronized(this) {
        // Bit 0x8 stands for "everything". The masks in executeBindings include it: 0xa is 0x8 or
        // 0x2, and 0xd is 0x8, 0x4 or 0x1. A full invalidate therefore runs both update blocks.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12209, new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    boolean variableSet = true;
    // variable id 2 is the click handler, 1 the view model
    if (2 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((BottomPopuCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12210, new Class[]{android.view.View.OnClickListener.class}, void.class);
    if (result.isSupported) {
      return;
    }
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x2 selects only the listener block. After setClickHandler alone, 0x2 & 0xa is
      // non-zero but 0x2 & 0xd is zero, so the count text is not touched.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that variable 2 changed, then queues a rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BottomPopuCommentViewModel ViewModel) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12211, new Class[]{BottomPopuCommentViewModel.class}, void.class);
    if (result.isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 selects only the count block, which re-reads the model's comment count.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = {new Integer(localFieldId),object,new Integer(fieldId)};
    PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12212, new Class[]{int.class,Object.class,int.class}, boolean.class);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    // Local field 0 is the commentCount field registered in executeBindings. Any other id is not
    // tracked and returns false.
    switch (localFieldId) {
      case 0 :
        return onCommentCountChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onCommentCountChanged(ObservableField<String> ViewModelCommentCount, int fieldId) {
    // A field id of 0 signals that the whole observable changed, which is how ObservableField.set
    // notifies. Setting bit 0x1 makes the next rebind refresh the text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12213, new Class[0], void.class);
    if (result.isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // The snapshot and the reset happen under one lock, so a change arriving mid-bind sets new
    // bits and is picked up on the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelCommentCountGet = null;
    android.view.View.OnClickListener clickHandler = mClickHandler;
    BottomPopuCommentViewModel viewModel = mViewModel;
    OnClickListenerImpl clickHandlerListener = null;
    ObservableField<String> viewModelCommentCount = null;

    if ((dirtyFlags & 0xaL) != 0) {
        if (clickHandler != null) {
          // The stub is created lazily and kept. setValue swaps in the current handler, so all
          // three views can keep one listener object.
          if (mClickHandlerAndroidViewViewOnClickListener == null) {
            mClickHandlerAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          clickHandlerListener = mClickHandlerAndroidViewViewOnClickListener.setValue(clickHandler);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.commentCount
          viewModelCommentCount = viewModel.getCommentCount();
        }
        // Re-points observable slot 0 at the current model's field, or at null when there is no
        // model, so that callbacks follow the model now bound.
        updateRegistration(0, viewModelCommentCount);

        // A null model or null field leaves the text value null, and that null is what gets passed
        // to setText below.
        if (viewModelCommentCount != null) {
          // read viewModel.commentCount.get()
          viewModelCommentCountGet = viewModelCommentCount.get();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The close button, content layout and mask all receive the same listener. The handler
        // must tell them apart by view if their actions differ.
        this.closeIv.setOnClickListener(clickHandlerListener);
        this.contentLayout.setOnClickListener(clickHandlerListener);
        this.maskView.setOnClickListener(clickHandlerListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Runs on a model change, a count change or a full invalidate, covering all three bits in
        // 0xd.
        TextViewBindingAdapter.setText(this.commentCountTv, viewModelCommentCountGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The delegate handler. It is replaced on each rebind through setValue.
     */
    public android.view.View.OnClickListener value;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returns null for a null handler, so callers never attach a stub that has nothing to forward
     * to.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12214, new Class[]{android.view.View.class}, void.class);
      if (result.isSupported) {
        return;
      }
      // Forwards the click to the current delegate. The stub is only attached when setValue
      // returned it, which means value was non-null at that time.
      this.value.onClick(view);
    }
  }
}
