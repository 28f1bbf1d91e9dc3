/*
 * Binds the search type row. Its child views are located by id and handed to the parent
 * constructor, while the root CoordinatorLayout is kept here. No view is driven by a variable:
 * setViewModel and setClickListener only store their values, and executeBindings just clears the
 * dirty mask that invalidateAll sets. setVariable still routes ids 1 and 2, so generic callers can
 * set either variable.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchTypeBindingImpl extends ItemSearchTypeBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvAll, 2);
    sViewsWithIds.put(R.id.line, 3);
  }

  /**
   * -1 until the constructor's invalidateAll sets 0x4; any nonzero value keeps hasPendingBindings
   * true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final CoordinatorLayout rootLayout;

  public ItemSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemSearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 3, 2, 1 to match the parent's (line, all, name) parameter order.
    super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    rootLayout = (CoordinatorLayout) bindings[0];
    // Only the root needs its tag cleared, since the other views were found by id.
    rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13493, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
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
    Object[] objArr = new Object[]{Integer.valueOf(variableId), variable};
    boolean ret = true;
    PatchProxyResult proxyReturn = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13494, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyReturn.isSupported) {
      return ((Boolean) proxyReturn.result).booleanValue();
    }
    // Id 1 is the view model and id 2 the click listener; any other id returns false so the caller
    // learns the variable is not in this layout.
    if (1 == variableId) {
      setViewModel((IssueTagViewModel) variable);
    }
    else if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      ret = false;
    }
    return ret;
  }

  @Override
  public void setViewModel(@Nullable IssueTagViewModel viewModel) {
        // Stores only: no dirty bit, property notification or rebind request follows.
        this.viewModel = viewModel;
  }

  // No view in this layout is bound to a variable, so only the dirty flags are cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is no change to
    // react to.
    return false;
  }
}
