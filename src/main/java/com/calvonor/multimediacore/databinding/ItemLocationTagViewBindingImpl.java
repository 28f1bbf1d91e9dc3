/*
 * Concrete binding for item_location_tag_view, whose root is itself the TextView; it shows the
 * view model's location name. setViewModel stores the model, ORs bit 0x2 into mDirtyFlags,
 * notifies BR.viewModel and requests a rebind, whereas invalidateAll resets the flags to 0x4.
 * executeBindings takes and clears the flags under lock, and if either bit is set it copies
 * getLocationName() into the TextView, passing null when no model is set. The click listener is
 * only stored.
 */
package com.calvonor.multimediacore.databinding;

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
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

public class ItemLocationTagViewBindingImpl extends ItemLocationTagViewBinding{
    public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views with ids are listed, so mapBindings fills only slot 0, with the root.
    sViewsWithIds = null
    ;
  }

  /**
   * All bits start set, so the text is written on the first executeBindings whatever happens
   * before it.
   */
  public long mDirtyFlags = -1L;

  public ItemLocationTagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemLocationTagViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view doubles as the binding's TextView, and zero observable fields are registered,
    // so changes inside the view model are not picked up until setViewModel or invalidateAll runs
    // again.
    super(bindingComponent, root, 0, (TextView) bindings[0])
        ;
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener listener) {
    this.mClickListener = listener;
  }

  @Override
  public void setViewModel(@Nullable ItemSelectLocationViewModel viewModel) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 17562, new Class[]{ItemSelectLocationViewModel.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    this.mViewModel = viewModel;
    synchronized (this) {
      // The OR keeps a pending 0x4 from invalidateAll; for example, flags of 0x4 become 0x6.
      mDirtyFlags |= 0x2L;
    }
    // Notifies this binding's own observers, then schedules executeBindings through requestRebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,17563,new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step, so a setViewModel that arrives during
    // binding sets fresh bits for the next pass instead of having them erased.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLocationName = null;
    // Read once, so the null check and the getter use the same model reference.
    ItemSelectLocationViewModel viewModel = mViewModel;

    // 0x6 covers both the model bit 0x2 and the invalidateAll bit 0x4; the initial -1 also passes.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.locationName
          viewModelLocationName = viewModel.getLocationName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With no model, the name stays null and is passed to the adapter as null.
      TextViewBindingAdapter.setText(this.textView, viewModelLocationName);
    }
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,17560,new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // Assignment, not OR: a pending 0x2 is dropped, but 0x4 alone still passes the 0x6 mask, so
      // the text is still refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    Object[] objArr = new Object[2];
    objArr[0] = Integer.valueOf(variableId);
    objArr[1] = variable;
    ChangeQuickRedirect changeQuickRedirect = ItemLocationTagViewBindingImpl.changeQuickRedirect;
    Class[] clsArr = new Class[2];
    clsArr[0] = Integer.TYPE;
    clsArr[1] = Object.class;
    PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 17561, clsArr, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return ((Boolean) patchProxyResult.result).booleanValue();
    }
    // Known ids return true after their setter runs; any other id returns false.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (BR.viewModel != variableId) {
      return false;
    } else {
      setViewModel((ItemSelectLocationViewModel) variable);
    }
    return true;
  }
}
