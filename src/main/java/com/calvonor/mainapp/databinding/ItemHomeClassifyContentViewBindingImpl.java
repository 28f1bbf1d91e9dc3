/*
 * Concrete binding for the content item layout that copies the view model's title into its
 * TextView. setViewModel ORs 0x2 into mDirtyFlags and requests a rebind, and invalidateAll sets
 * the flags to 0x4. executeBindings then takes and clears the flags under the lock; if either bit
 * is set, it reads getTitle() from the current view model (null when there is none) and writes it
 * to mboundView1. The click listener is only stored, never marked dirty or read. Most overridden
 * methods first let PatchProxy substitute a result through changeQuickRedirect.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.itemvm.ItemHomeClassifyContentViewModel;
import com.calvonor.mainapp.R;

public class ItemHomeClassifyContentViewBindingImpl extends ItemHomeClassifyContentViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the RecyclerView needs an id lookup; it goes into slot 2 of the bindings array, which
    // the three-argument constructor casts back to RecyclerView.
    sViewsWithIds.put(R.id.child_recyc, 2);
  }

  // views
    @NonNull
    public final TextView mboundView1;
  // holder for dirty flags
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills a three-slot array: slot 0 holds the root LinearLayout, slot
   * 1 the bound TextView and slot 2 the RecyclerView found through sViewsWithIds.
   */
  public ItemHomeClassifyContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemHomeClassifyContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            );
    // Clears the binding tags left on the bound views once they have been located.
    this.rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding on the root view so later bind lookups on that view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills in the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13232, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone already satisfies the 0x6 test in executeBindings, so
        // dropping a pending 0x2 loses nothing.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The initial -1L and every setViewModel or invalidateAll leave bits set, so this stays true
    // until executeBindings zeroes the flags.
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
        .proxy(new Object[]{new Integer(variableId), variable}, this, ItemHomeClassifyContentViewBindingImpl.changeQuickRedirect, false, 13233, new Class[]{Integer.TYPE, Object.class}, boolean.class);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    // Id 2 goes to setClickListener and id 1 to setViewModel. Any other id returns false so the
    // caller knows the variable does not belong here. A value of the wrong type for a known id
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((ItemHomeClassifyContentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Stores the listener only: no dirty bit, no notification and no rebind follow, and
    // executeBindings never reads it.
    this.clickListener = ClickListener;
  }

  @Override
  public void setViewModel(@Nullable ItemHomeClassifyContentViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13234, new Class[]{ItemHomeClassifyContentViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x2 marks the view model as changed; the OR keeps a pending 0x4 from an earlier
        // invalidateAll.
        mDirtyFlags |= 0x2L;
    }
    // Notifies property id 1, the same id that setVariable routes to setViewModel.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero local fields, so no field change can concern this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13235, new Class[0], Void.TYPE).isSupported) {
      return;
    }
      long dirtyFlags = 0;
    // Copies and zeroes the flags under one lock, so a setter running during this pass sets fresh
    // bits for the next rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String viewModelTitle = null;
        ItemHomeClassifyContentViewModel viewModel = this.viewModel;

        // 0x2: view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
                // With no view model, viewModelTitle stays null, and null is what gets written to
                // the TextView.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setViewModel the flags are 0x2 and 0x2 & 0x6 = 2, so the text is
            // written; with flags of 0 both blocks are skipped and the text stays as it was.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }

}
