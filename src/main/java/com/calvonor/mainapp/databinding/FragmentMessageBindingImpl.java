/*
 * Connects the message fragment layout to its MessageViewModel: the view model's skin string is
 * loaded into the header ImageView whenever the view model is set, its skin field changes or
 * everything is invalidated. Observed slot 0 holds the skin field and slot 1 the view model, and
 * each change marks a bit in mDirtyFlags under synchronized(this). executeBindings snapshots and
 * clears those bits, re-registers the skin observer and pushes the current skin value through
 * DataBindingAdapters.loadImage. invalidateAll, setVariable, setViewModel, onFieldChange and
 * executeBindings first offer the call to PatchProxy and return early when it reports it handled.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.business.message.MessageTopView;
import com.calvonor.content.handler.vm.message.MessageViewModel;
import com.calvonor.mainapp.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flContainer, 2);
    sViewsWithIds.put(R.id.messageTopView, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.fw_list, 5);
  }

  /**
   * Root view and the image that receives the skin; the other views are handed to the base class.
   */
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;

  // bit 0 (0x1): skin, bit 1 (0x2): view model, bit 3 (0x8): everything invalidated
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 and 1 for tagged views, 2 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields, ids 0 and 1, match the cases in onFieldChange; the slot indices
    // here must agree with sViewsWithIds.
    super(bindingComponent, root, 2, (FrameLayout)bindings[2], (RecyclerView)bindings[5], (View)bindings[4], (MessageTopView)bindings[3]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.mboundView1 = (ImageView)bindings[1];
    this.mboundView1.setTag((Object)null);
    setRootTag(root);
    // Forces a first pass, so loadImage runs even before any view model is set, then with null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12785, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized (this) {
      // Replaces all bits with 0x8, which the 0xb mask in executeBindings still selects.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[] { Integer.valueOf(variableId), variable }, this, changeQuickRedirect, false, 12786, new Class[] { int.class, Object.class }, boolean.class);
    if (proxy.isSupported)
      return ((Boolean) proxy.result).booleanValue();
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((MessageViewModel)variable);
    } else if (2 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickHandler) {
    this.clickListener = clickHandler;
  }

  @Override
  public void setViewModel(@Nullable MessageViewModel viewModel) {
    if (PatchProxy.proxy(new Object[] { viewModel }, this, changeQuickRedirect, false, 12787, new Class[] { MessageViewModel.class }, void.class).isSupported)
      return;
    // Moves observation slot 1 to the new model, dropping the listener on the previous one; null
    // leaves the slot empty.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the same id setVariable maps to the view model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[] { Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId) }, this, changeQuickRedirect, false, 12788, new Class[] { int.class, Object.class, int.class }, boolean.class);
    if (proxy.isSupported)
      return ((Boolean) proxy.result).booleanValue();
    switch (localFieldId) {
      case 0:
        // Slot 0 holds the skin field registered in executeBindings; slot 1 holds the view model
        // registered in setViewModel.
        return onSkinChanged((ObservableField<String>)object, fieldId);
      case 1:
        return onViewModelChanged((MessageViewModel)object, fieldId);
    }
    return false;
  }

  private boolean onSkinChanged(ObservableField<String> ObservableField, int fieldId) {
    // ObservableField.set reports fieldId 0, so each new skin value sets bit 0x1 and returning
    // true schedules a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onViewModelChanged(MessageViewModel ViewModel, int fieldId) {
    // Other field ids of the view model are ignored; skin updates arrive through slot 0 instead.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12789, new Class[0], void.class).isSupported)
      return;
    long dirtyFlags;
    synchronized (this) {
      // Copy and clear under the lock, so changes arriving during this pass set fresh bits for the
      // next one.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MessageViewModel viewModel = this.viewModel;

    ObservableField<String> viewModelSkin = null;
    String viewModelSkinGet = null;
    // 0xb is 0x1 | 0x2 | 0x8, so a skin change, a new view model or invalidateAll each reload the
    // image; for example flags 0x2 give 0x2 & 0xb = 0x2, nonzero.
    if ((dirtyFlags & 0xbL) != 0L) {
      if (viewModel != null)
        viewModelSkin = viewModel.skin;
      // Re-registers slot 0 on the current skin field, or clears it when the model is null, so a
      // replaced field stops being observed.
      updateRegistration(0, viewModelSkin);
      if (viewModelSkin != null)
        viewModelSkinGet = viewModelSkin.get();
    }

    // With no view model or no skin field, loadImage receives null.
    if ((dirtyFlags & 0xbL) != 0L)
      DataBindingAdapters.loadImage(this.mboundView1, viewModelSkinGet, 0, 0);
  }
}
