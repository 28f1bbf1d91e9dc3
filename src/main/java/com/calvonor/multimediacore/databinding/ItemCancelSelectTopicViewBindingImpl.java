/*
 * Concrete binding for item_cancel_select_topic_view that extracts the root RelativeLayout and
 * tvName from the inflated tree and records pending work in dirtyFlags. invalidateAll, called at
 * the end of construction, makes dirtyFlags non-zero and requests a rebind. executeBindings later
 * clears it to zero, and hasPendingBindings reports which state applies. setVariable maps the
 * clickListener and viewModel ids to setters that only store the value, and as nothing is
 * observed, onFieldChange always returns false.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTopicsViewModel;

public class ItemCancelSelectTopicViewBindingImpl extends ItemCancelSelectTopicViewBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Null since no other layouts are included.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvName goes in slot 1 of the bindings array; slot 0 holds the root view.
    sViewsWithIds.put(R.id.tvName, 1);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * Non-zero marks pending bindings; invalidateAll in the constructor overwrites the initial -1,
   * and every access is synchronized on this object.
   */
  public long dirtyFlags = -1L;
  public ItemCancelSelectTopicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from root: the root layout at index 0 and tvName at index
    // 1, per sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemCancelSelectTopicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields because there are no observable values to track.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the root's layout tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks all bindings dirty so the first pass calls executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When a patch supports this call, the flag write and the rebind request are both skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17550, new Class[0], Void.TYPE);
    if (result.isSupported) {
      return;
    }
    synchronized(this) {
        dirtyFlags = 4;
    }
    // Queues executeBindings for later instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Takes the writers' lock, so a clear done by executeBindings is observed.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17551, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Stays true for the two recognised ids; anything else falls to the else branch and returns
    // false so the caller learns the variable does not exist here.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      // A value that is not an ItemSelectTopicsViewModel throws ClassCastException.
      setViewModel((ItemSelectTopicsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Only stores the listener, which getClickListener returns.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setViewModel(@Nullable ItemSelectTopicsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and every notification is
    // ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state, so hasPendingBindings returns false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
