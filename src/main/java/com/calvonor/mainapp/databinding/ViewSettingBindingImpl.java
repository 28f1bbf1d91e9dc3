/*
 * Puts a MainViewModel and one click listener onto the settings layout's views. Setters and the
 * two ObservableBoolean callbacks only set bits in dirtyFlags under the instance lock and request
 * a rebind. executeBindings takes and clears the bits, rereads and re-registers the view model's
 * visible and expanded observables when needed, then applies only the listener and visibility
 * bindings whose masks match. Each mask there includes 0x10, so invalidateAll reruns everything.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.MainViewModel;
import com.calvonor.mainapp.R;

/**
 * Binds a MainViewModel and one shared click listener to the settings layout. All 14 items get
 * that listener. settingItem4 takes its visibility from viewModel.expanded (the invite entry) and settingItem13 from
 * viewModel.visible (the order entry).
 */
public class ViewSettingBindingImpl extends ViewSettingBinding {

  /**
   * Passed to each PatchProxy.proxy call in this class with the method's arguments.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Puts the container in slot 15, so mapBindings captures it by its id even though no
    // expression binds to it.
    sViewsWithIds.put(R.id.setting, 15);
  }

  @NonNull
  public final android.widget.ScrollView rootScrollView;

  public ViewSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                    bindingComponent, @NonNull View root) {
    // Sixteen slots: 0 for the root ScrollView, 1 to 14 for the items and 15 for the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
        sIncludes, sViewsWithIds));
  }
  public ViewSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root, @NonNull Object[] bindings) {
    // Slot numbers do not follow the field numbers: settingItem1 comes from bindings[10],
    // settingItem13 from bindings[1] and settingItem14 from bindings[8], so the casts must stay in
    // the parent constructor's parameter order. Two observable slots are declared, 0 for visible
    // and 1 for expanded.
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12],
        (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[8]
    );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.settingItem1.setTag(null);
    this.settingItem2.setTag(null);
    this.settingItem3.setTag(null);
    this.settingItem4.setTag(null);
    this.settingItem5.setTag(null);
    this.settingItem6.setTag(null);
    this.settingItem7.setTag(null);
    this.settingItem8.setTag(null);
    this.settingItem9.setTag(null);
    this.settingItem10.setTag(null);
    this.settingItem11.setTag(null);
    this.settingItem12.setTag(null);
    this.settingItem13.setTag(null);
    this.settingItem14.setTag(null);
    // Tags are cleared once the views are mapped; setRootTag then links the root view to this
    // binding.
    setRootTag(root);
    // Field initializers have already set dirtyFlags to all ones; invalidateAll replaces that with
    // 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13668, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // 0x10 lies in every mask below (0x1b, 0x19, 0x1a, 0x14), so the next pass reads both
      // observables and reapplies the listener and both visibilities.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit remains from a setter, a callback or invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    Object[] objArr = {new Integer(variableId), variable};
    PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13669, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // 2 is the click listener variable id, 1 the view model's
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.home.MainViewModel) variable);
    }
    else {
      // Any id other than 1 or 2 leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13670, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mClickListener = ClickListener;
    synchronized (this) {
      // Bit 0x4 appears only in mask 0x14, so a new listener is reapplied without rereading the
      // view model: 0x4 & 0x1b == 0.
      dirtyFlags |= 0x4L;
    }
    // Property id 2 matches the click listener id used in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13671, new Class[]{MainViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 lies in 0x19 and 0x1a but not in 0x14, so a new view model refreshes both
      // visibilities and leaves the listeners as they were.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
    PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13672, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Slot 0 was registered with viewModel.getVisible() and slot 1 with getExpanded().
    switch(localFieldId) {
      case 0 :
        return onFirstBoolChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onSecondBoolChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onFirstBoolChanged(androidx.databinding.ObservableBoolean First, int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
      synchronized (this) {
        // Sets only bit 0x1, so the next pass recomputes settingItem13's visibility and nothing
        // else.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondBoolChanged(androidx.databinding.ObservableBoolean Second, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Sets only bit 0x2, so the next pass recomputes settingItem4's visibility.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13673, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock keeps any bit set during this pass for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    com.calvonor.content.handler.vm.home.MainViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean first = null;
    androidx.databinding.ObservableBoolean second = null;
    // Both stay false when there is no view model or no observable, and false is then passed to
    // setVisible for the item each one drives.
    boolean firstGet = false;
    boolean secondGet = false;
    if ((dirtyFlags & 0x1bL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.visible
          first = viewModel.getVisible();
        }
        // Registers slot 0 with the observable read, or null without a view model, so its later
        // changes reach onFirstBoolChanged.
        updateRegistration(0, first);

        if (first != null) {
          // read viewModel.first.get()
          firstGet = first.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.expanded
          second = viewModel.getExpanded();
        }
        // Registers slot 1 the same way, so changes to expanded reach onSecondBoolChanged.
        updateRegistration(1, second);

        if (second != null) {
          // read viewModel.second.get()
          secondGet = second.get();
        }
      }
    }
    // Mask 0x14 is the listener bit or invalidateAll; the same listener, possibly null, goes to
    // all 14 items.
    if ((dirtyFlags & 0x14L) != 0) {

      this.settingItem1.setOnClickListener(clickListener);
      this.settingItem2.setOnClickListener(clickListener);
      this.settingItem3.setOnClickListener(clickListener);
      this.settingItem4.setOnClickListener(clickListener);
      this.settingItem5.setOnClickListener(clickListener);
      this.settingItem6.setOnClickListener(clickListener);
      this.settingItem7.setOnClickListener(clickListener);
      this.settingItem8.setOnClickListener(clickListener);
      this.settingItem9.setOnClickListener(clickListener);
      this.settingItem10.setOnClickListener(clickListener);
      this.settingItem11.setOnClickListener(clickListener);
      this.settingItem12.setOnClickListener(clickListener);
      this.settingItem13.setOnClickListener(clickListener);
      this.settingItem14.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // settingItem4 follows expanded, through bit 0x2 within mask 0x1a.
      DataBindingAdapters.setVisible(this.settingItem4, secondGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // settingItem13 follows visible; for example, flags 0x1 give 0x1 & 0x19 != 0 but 0x1 & 0x1a
      // == 0, so only this call runs.
      DataBindingAdapters.setVisible(this.settingItem13, firstGet);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
