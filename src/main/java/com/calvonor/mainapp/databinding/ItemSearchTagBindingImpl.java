/*
 * Binds the hot-word tag by writing an ItemHotWordsViewModel's title into a single TextView, and
 * it shows the hot icon at the start edge only for type 1. setViewModel and invalidateAll mark a
 * lock-guarded dirty mask and request a rebind. executeBindings snapshots and clears that mask.
 * When bit 0x2 or 0x4 is set, it works out the title and the icon and writes both to the view
 * together. The click listener is kept in a field but not attached to any view here.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.ItemHotWordsViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchTagBindingImpl extends ItemSearchTagBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 0x2 view model changed, 0x4 full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView tagTextView;

  public ItemSearchTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemSearchTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    tagTextView = (TextView) bindings[0];
    // Clears the tag that was used to find this view during mapping.
    tagTextView.setTag(null);
    setRootTag(root);

    // Queues the first bind, so a view model that is never set still leaves the title and icon
    // explicitly cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13486, new Class[0], Void.TYPE).isSupported) {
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
    PatchProxyResult proxyReturn = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13487, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyReturn.isSupported) {
      return ((Boolean) proxyReturn.result).booleanValue();
    }
    // Id 1 is the view model and id 2 the click listener; any other id returns false, and a value
    // of the wrong type throws ClassCastException.
    if (1 == variableId) {
      setViewModel((ItemHotWordsViewModel) variable);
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
  public void setViewModel(@Nullable ItemHotWordsViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13488, new Class[]{ItemHotWordsViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
        // Stored outside the lock; bit 0x2 below makes the next pass re-read both the title and
        // the type.
        this.viewModel = viewModel;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13489, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under one lock, so bits set by a setter during this pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    com.calvonor.content.handler.vm.search.ItemHotWordsViewModel viewModel = this.viewModel;
    boolean viewModelTypeHot = false;
    Drawable hotIcon = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model the title is null and the type falls back to 0, so viewModelTypeHot
      // is false and hotIcon stays null.
      viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
      // Type 1 marks a hot word, shown with the hot icon in front
      viewModelTypeHot = ((viewModel != null) ? viewModel.getType() : 0) == 1;
      if((dirtyFlags & 0x6L) != 0) {
        if(viewModelTypeHot) {
                    dirtyFlags |= 0x10L;
        }
        else {
                    dirtyFlags |= 0x8L;
        }
      }

      if (viewModelTypeHot) {
        // Loaded only for hot words: type 1 gives true and the icon, while type 2 leaves hotIcon
        // null.
        hotIcon = ViewDataBinding.getDrawableFromResource(tagTextView, R.drawable.icon_hot);
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // Runs even when hotIcon is null, so a start icon set by an earlier bind is removed once the
      // word is not hot.
      TextViewBindingAdapter.setDrawableStart(this.tagTextView, hotIcon);
      TextViewBindingAdapter.setText(this.tagTextView, viewModelTitle);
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
