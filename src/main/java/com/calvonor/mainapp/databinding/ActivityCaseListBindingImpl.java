/*
 * Implements the case-list binding by tracking changes in a bit mask and pushing only the affected
 * values to the views. Setters and observable callbacks OR bits into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then snapshots and clears the mask, reads
 * showPop, headerViewModel, styleName and houseTypeName from the view model as needed, and writes
 * text, visibility, click listeners and the header view model. Observables are watched through
 * local slots 0 to 4, which onFieldChange routes to one handler each. The included header binding
 * shares invalidation, lifecycle owner and pending state, and its bindings run at the end of
 * executeBindings.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.content.CaseListViewModel;
import com.calvonor.library.frame.view.CheckableTextView;
import com.calvonor.mainapp.R;

public class ActivityCaseListBindingImpl extends ActivityCaseListBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots; the root at slot 0 includes the xf_header layout, whose binding lands
    // in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {5},
            new int[] {R.layout.xf_header});
    // Views that have ids but no expressions go to slots 6 and 7, which the constructor casts to
    // the pull-load list and its LinearLayout container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fw_list, 6);
    sViewsWithIds.put(R.id.llRecyclerView, 7);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityCaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills the eight-element array from sIncludes and
    // sViewsWithIds before the main constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityCaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 5 matches slots 0 to 4 in onFieldChange; array slots 1 and 2 hold the
    // tabs, 3 popView, 4 contentList, 5 the header.
    super(bindingComponent, root, 5
        , (CheckableTextView) bindings[1]
        , (CheckableTextView) bindings[2]
        , (XfHeaderBinding) bindings[5]
        , (PullLoadMoreRecyclerView) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[4]
        , (View) bindings[3]
        );
    // Tags on the bound views are cleared; the root is then given this binding through setRootTag.
    this.styleTab.setTag(null);
    this.houseTypeTab.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentList.setTag(null);
    this.popView.setTag(null);
    setRootTag(root);
    // The field starts with all bits set, but this call replaces it with 0x40, so the first
    // executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12252, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
      // 0x40 is part of every mask in executeBindings, so one pass after this rebinds all views,
      // click listeners included.
      mDirtyFlags = 0x40L;
    }
    // The header keeps its own flags, so it must be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12253, new Class[0],
        boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    synchronized(this) {
      // Any set bit means work is waiting; with none, the answer depends on the included header.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12254,
        new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Id 2 is the click listener and 1 the view model, the same ids the setters pass to
    // notifyPropertyChanged; any other id returns false to show it was not taken.
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((CaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12255,
        new Class[]{View.OnClickListener.class}, void.class).isSupported) {
      return;
    }
    // A listener is not observable, so no registration; bit 0x20 alone selects the block that sets
    // the four click listeners.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CaseListViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12256,
        new Class[]{CaseListViewModel.class}, void.class).isSupported) {
      return;
    }
    // Registers the new view model in local slot 3 so its change notifications reach
    // onViewModelChange.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in the showPop, headerViewModel, styleName and houseTypeName masks, so a new
      // view model re-reads all four.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12257,
        new Class[]{LifecycleOwner.class}, void.class).isSupported) {
      return;
    }
    // Forwarded so the included header observes with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this,
        changeQuickRedirect, false, 12258, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Slots match the casts here: 0 header, 1 showPop, 2 styleName, 3 view model, 4 houseTypeName;
    // an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onHeaderChange((XfHeaderBinding) object, fieldId);
      case 1 :
        return onShowPopChange((ObservableBoolean) object, fieldId);
      case 2 :
        return onStyleNameChange((ObservableField<String>) object, fieldId);
      case 3 :
        return onViewModelChange((CaseListViewModel) object, fieldId);
      case 4 :
        return onHouseTypeNameChange((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChange(XfHeaderBinding Header, int fieldId) {
    // Only field id 0 sets the header bit 0x1, which is in none of the masks in executeBindings;
    // it keeps work pending until that method runs the header's bindings at its end.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onShowPopChange(ObservableBoolean ShowPop, int fieldId) {
    // Field id 0 sets 0x2, which selects the showPop mask 0x4a.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStyleNameChange(ObservableField<String> StyleName, int fieldId) {
    // Field id 0 sets 0x4, feeding the styleName mask 0x4c.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChange(CaseListViewModel ViewModel, int fieldId) {
    // Sets the same 0x8 bit as setViewModel, so the four view-model reads run again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onHouseTypeNameChange(ObservableField<String> HouseTypeName, int fieldId) {
    // Field id 0 sets 0x10, used by the houseTypeName mask 0x58.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12259, new Class[0], void.class).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a change arriving while views update sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start null or false, so a null view model leaves texts null and showPopValue false.
    View.OnClickListener clickListener = mClickListener;
    HeaderViewModel headerViewModel = null;
    String headerTitle = null;
    ObservableBoolean showPop = null;
    CaseListViewModel viewModel = mViewModel;
    String styleNameText = null;
    ObservableField<String> styleName = null;
    ObservableField<String> houseTypeName = null;
    boolean showPopValue = false;

    // 0x5e is the union of the four read masks below; for example, a lone styleName change (0x4)
    // enters here and then only the 0x4c block runs.
    if ((dirtyFlags & 0x5eL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showPop
                    showPop = viewModel.getShowPop();
                }
                // Called even when showPop is null, so slot 1 follows whatever object the view
                // model currently holds.
                updateRegistration(1, showPop);


                if (showPop != null) {
                    // read viewModel.showPop.get()
                    showPopValue = showPop.get();
                }
            }


            // The header view model depends only on the view model bit 0x8 or a full invalidate
            // 0x40.
            if ((dirtyFlags & 0x48L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        headerViewModel = viewModel.getHeaderViewModel();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.styleName
                        styleName = viewModel.getStyleName();
                    }
                    updateRegistration(2, styleName);


                    if (styleName != null) {
                        // read viewModel.styleName.get()
                        styleNameText = styleName.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseTypeName
                        houseTypeName = viewModel.getHouseTypeName();
                    }
                    updateRegistration(4, houseTypeName);


                    // The house type name is read into headerTitle, which is later set as the text
                    // of houseTypeTab.
                    if (houseTypeName != null) {
                        // read viewModel.houseTypeName.get()
                        headerTitle = houseTypeName.get();
                    }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x4cL) != 0) {
        // Writes come after all reads and use the same mask as their read, so a view is touched
        // only when its source may have changed.
        TextViewBindingAdapter.setText(this.styleTab, styleNameText);
    }
    // A new listener or a full invalidate sets the same listener on both tabs, the header and
    // popView.
    if ((dirtyFlags & 0x60L) != 0) {
        this.styleTab.setOnClickListener(clickListener);
        this.houseTypeTab.setOnClickListener(clickListener);
        this.header.setClickListener(clickListener);
        this.popView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        TextViewBindingAdapter.setText(this.houseTypeTab, headerTitle);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.header.setViewModel(headerViewModel);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        // contentList and popView both take the same showPopValue.
        DataBindingAdapters.setVisible(this.contentList, showPopValue);
        DataBindingAdapters.setVisible(this.popView, showPopValue);
    }
    // The header's pending bindings run on each pass, whatever the mask held.
    executeBindingsOn(header);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
