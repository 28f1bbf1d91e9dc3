/*
 * Concrete binding for the child item layout that writes the child view model's name into its
 * TextView. setViewModel ORs 0x2 into mDirtyFlags and requests a rebind, and invalidateAll sets
 * the flags to 0x4. executeBindings swaps the flags to zero under the lock; when 0x2 or 0x4 was
 * set, it reads getName() from the current view model (or uses null if there is none) and sets
 * mboundView1's text. The click listener is stored without any rebind. Most overridden methods
 * first let PatchProxy return a replacement result via changeQuickRedirect.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentChildItemViewModel;

public class ItemHomeClassifyHistroyChildViewBindingImpl extends ItemHomeClassifyHistroyChildViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the two bound views need no id lookup; mapBindings locates them by their binding
   * tags alone.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; the root RelativeLayout sits in slot 0.
     */
    @NonNull
    public final TextView mboundView1;
  // holder for dirty flags
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills a two-slot array from root, one slot per bound view.
   */
  public ItemHomeClassifyHistroyChildViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemHomeClassifyHistroyChildViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            );
    // Casting slot 0 to RelativeLayout requires the layout's root element to be one, otherwise
    // ClassCastException is thrown here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to the root view so later bind lookups on it find this instance.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes the name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13239, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Overwrites with 0x4, which alone passes the 0x6 check in executeBindings, so a replaced 0x2
    // bit is not needed.
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction (-1L) and after any setViewModel or invalidateAll, until
    // executeBindings clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxy = PatchProxy
        .proxy(new Object[]{new Integer(variableId), variable}, this, ItemHomeClassifyHistroyChildViewBindingImpl.changeQuickRedirect, false, 13240, new Class[]{Integer.TYPE, Object.class}, boolean.class);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    // Id 2 maps to setClickListener and id 1 to setViewModel; other ids return false. A value of
    // the wrong type for a known id fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((ItemHomeClassifyContentChildItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Only stores the listener; it sets no flag, sends no notification and is never read by
    // executeBindings.
    this.clickListener = ClickListener;
  }

  @Override
  public void setViewModel(@Nullable ItemHomeClassifyContentChildItemViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13241, new Class[]{ItemHomeClassifyContentChildItemViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = ViewModel;
    // OR keeps any pending 0x4 while adding 0x2 for the new view model.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Id 1 matches the id that setVariable routes to this setter.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields were registered (count 0), so no field change applies.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13242, new Class[0], Void.TYPE).isSupported) {
      return;
    }
      long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so changes arriving mid-pass set new bits
    // for the next rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String viewModelName = null;
        ItemHomeClassifyContentChildItemViewModel viewModel = this.viewModel;

        // 0x2: view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves viewModelName null, and that null is passed to the
                // TextView.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: flags 0x4 from invalidateAll give 0x4 & 0x6 = 4, so the name is written;
            // flags of 0 skip the update entirely.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }

}
