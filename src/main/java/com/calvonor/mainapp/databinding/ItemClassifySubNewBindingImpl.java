/*
 * Implements the item_classify_sub_new binding. It maps the layout's three views, stores the view
 * model and click listener, and on rebind copies the view model's icon and title onto the views.
 * State changes are recorded as bits in mDirtyFlags under the object's lock: 0x4 after
 * invalidateAll and 0x2 after setViewModel. requestRebind schedules executeBindings, which takes
 * and clears the flags in one locked step and pushes values only when bit 0x2 or 0x4 is set.
 * Several methods first offer the call to PatchProxy and return at once if a patch handles it.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewSubViewModel;
import com.calvonor.mainapp.R;

public class ItemClassifySubNewBindingImpl extends ItemClassifySubNewBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemClassifySubNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views into an array: index 0 is the root, 1 the icon and 2 the title.
    // The second constructor reads them by those indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemClassifySubNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Removes the tags used for mapping from all three views once they are held in fields.
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    // Links this binding to the root view so a later bind on the same view can return it.
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, which fills in the icon and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13017, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // This is an assignment, not an OR, so any pending 0x2 bit is dropped; 0x4 alone still
        // passes the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x4 from invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variableId is boxed for PatchProxy. Without a patch, an unknown id returns false so the
    // caller can see the variable was not applied.
    Object[] args = new Object[]{new Integer(variableId), variable};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13018, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if(proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    boolean variableSet = true;
    // 2: click listener, 1: view model
    if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((ItemHomeClassifyNewSubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }
  @Override
  public void setViewModel(@Nullable ItemHomeClassifyNewSubViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13019, new Class[]{ItemHomeClassifyNewSubViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is written before the dirty bit, so the rebind that consumes the bit reads the new
    // view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the id setVariable maps to the view model; observers are told before the
    // rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed fields exist and no field change triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13020, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a setter that runs during the rest of
      // this pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    String viewModelIcon = null;
    // Read once into a local so both getters use the same view model even if it is replaced
    // meanwhile.
    ItemHomeClassifyNewSubViewModel viewModel = mViewModel;

    // 0x6L: view model changed or everything invalidated
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model, both values stay null and the views are still updated with them.
      if (viewModel != null) {
        // read viewModel.icon
        viewModelIcon = viewModel.getIcon();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
      }
    }
    // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x6 = 2, so the views update;
    // a lone 0x1 would give 0 and skip the block.
    if ((dirtyFlags & 0x6L) != 0) {
      // The same placeholder drawable is passed for both drawable arguments of loadImage.
      DataBindingAdapters.loadImage(this.iconView, viewModelIcon, getDrawableFromResource(iconView, R.drawable.ic_place_holder_normal), getDrawableFromResource(iconView, R.drawable.ic_place_holder_normal));
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
   * binding runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
