/*
 * Binds the search-result row by copying a SimpleViewModel's key into keyText whenever the view
 * model is replaced or a full rebind is asked for. All state is one dirty bitmask guarded by the
 * instance lock. setViewModel and invalidateAll set bits and call requestRebind. executeBindings
 * then snapshots the mask, clears it, and writes keyText only if the snapshot has bit 0x2 or 0x4.
 * The click listener is stored in its field but not applied to any view here.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 0x2 view model changed, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views (the root and keyText) into an array; with sIncludes and
    // sViewsWithIds both null, no view is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    // Clears the binding tags used during mapping from both views.
    rootLayout.setTag(null);
    keyText.setTag(null);
    // Ties this binding to the root view so later lookups on that view return it.
    setRootTag(root);

    // Queues the first bind, so keyText is written even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13479, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits; 0x4 lies inside the 0x6 mask in
            // executeBindings, so every bound view is rewritten.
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
    PatchProxyResult proxyReturn = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13480, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyReturn.isSupported) {
      return ((Boolean) proxyReturn.result).booleanValue();
    }
    // Id 1 is the view model and id 2 the click listener; any other id returns false to tell the
    // caller this layout has no such variable, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (1 == variableId) {
      setViewModel((SimpleViewModel) variable);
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
  public void setViewModel(@Nullable SimpleViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13481, new Class[]{SimpleViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
        // The field is written before the lock is taken; the dirty bit set next makes the coming
        // executeBindings pass re-read it.
        this.viewModel = viewModel;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    // Fires property id 1, the same id setVariable uses for the view model, before the rebind is
    // queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13482, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so bits a setter sets during this pass survive for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKey = null;
    com.mmall.jz.handler.framework.viewmodel.SimpleViewModel viewModel = this.viewModel;

    // 0x6 is 0x2 | 0x4. After setViewModel the mask holds 0x2, and 0x2 & 0x6 = 2, so the key is
    // read; a null view model gives null text.
    if ((dirtyFlags & 0x6L) != 0) {
      viewModelKey = (viewModel != null) ? viewModel.getKey() : null;

    }

    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.keyText, viewModelKey);
    }

  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Only stores the listener: no dirty bit is set and no rebind is requested.
    this.clickListener = clickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is no change to
    // react to.
    return false;
  }
}
