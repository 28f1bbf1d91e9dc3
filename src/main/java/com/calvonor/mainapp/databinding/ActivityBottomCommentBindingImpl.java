/*
 * Implements the bottom comment binding for a layout whose root view is itself the input view. The
 * variable setters only store their values, and executeBindings only clears the dirty flags. As a
 * result, no view property is written by this binding. The dirty state exists so that
 * hasPendingBindings reports true from construction until the first rebind has run.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.BottomCommentViewModel;
import com.calvonor.content.widget.BottomCommentInputView;

public class ActivityBottomCommentBindingImpl extends ActivityBottomCommentBinding {

  /**
   * No included layouts and no id-mapped views, so mapBindings finds only the tagged root.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set. The constructor then narrows it to 0x4 through invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public static ChangeQuickRedirect changeQuickRedirect;
  public ActivityBottomCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 1 gives a single-element array. Index 0 holds the root, which the next
    // constructor casts to the input view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ActivityBottomCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (BottomCommentInputView) bindings[0]
        );

    // Clears the tag the inflated view carried, then setRootTag attaches this binding to the root.
    this.inputView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12203, new Class[0], void.class);
    if (result.isSupported) {
          return;
    }
    synchronized(this) {
        // This is the only dirty bit this class sets. It keeps hasPendingBindings true until
        // executeBindings resets the flags to 0.
        mDirtyFlags = 0x4L;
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
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12204, new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    boolean variableSet = true;
    // variable id 2 is the click handler, 1 the view model
    if (2 == variableId) {
      // The cast throws ClassCastException when a value of the wrong type arrives under id 2.
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((BottomCommentViewModel) variable);
    }
    else {
      // For unknown ids this returns false rather than throwing, so callers can probe whether the
      // binding supports a variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    // Stores the value only. No dirty bit is set and no rebind is requested.
    this.mClickHandler = ClickHandler;
  }

  @Override
  public void setViewModel(@Nullable BottomCommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Has nothing to bind, so it just clears the flags under the same lock that
        // hasPendingBindings reads.
        mDirtyFlags = 0;
    }
  }
}
