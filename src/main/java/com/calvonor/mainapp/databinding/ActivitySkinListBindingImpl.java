/*
 * Implements the skin list binding. It maps the inflated layout to its root LinearLayout, the
 * included header and the list view, and keeps the header in step with the click listener and the
 * view model. Setters and observed changes only record dirty bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, pushes just the affected values into
 * headerBinding, and then runs the header's own bindings. Local field 0 is the header binding and
 * field 1 the view model; changes to either come back through onFieldChange. After construction,
 * every read or write of mDirtyFlags happens while holding this instance's lock.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListWithHeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.SkinListViewModel;
import com.calvonor.mainapp.R;

/**
 * 皮肤列表
 */
public class ActivitySkinListBindingImpl extends ActivitySkinListBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: 0 is the root, 1 is the included xf_header layout placed inside slot 0,
    // and 2 is the view with id fw_list. The constructor casts the slots in this same order.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {1},
            new int[] {R.layout.xf_header});
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fw_list, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit meanings: 0x1 header changed, 0x2 view model, 0x4 click listener, 0x8 full refresh. The
   * field starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;
  public ActivitySkinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a three-slot array according to sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivitySkinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: the header binding (0) and the view model (1).
    super(bindingComponent, root, 2
        , (XfHeaderBinding) bindings[1]
        , (PullLoadMoreRecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root LinearLayout now that it is bound; setRootTag then tags
    // root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the header receives the initial listener and view model
    // even if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12491,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone is enough: executeBindings tests it in both
        // of its masks.
        mDirtyFlags = 0x8L;
    }
    // The header is invalidated too, so its own views refresh even if its inputs do not change.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12492, new Class[0], Boolean.TYPE);
    if (proxyResult.isSupported){
      return (boolean)proxyResult.result;
    }

    synchronized(this) {
        // Pending work exists if this binding has any dirty bit or the header has pending
        // bindings; the header is checked outside the lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId,variable},this,changeQuickRedirect,false,12493,new Class[]{int.class,Object.class},boolean.class);
    if(proxyResult.isSupported){
      return (boolean)proxyResult.result;
    }

      boolean variableSet = true;
    // Ids 2 and 1 match the ids the setters pass to notifyPropertyChanged. Any other id changes
    // nothing and returns false.
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.SkinListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    if (PatchProxy.proxy(new Object[]{ClickListener},this,changeQuickRedirect,false,12494,new Class[]{android.view.View.OnClickListener.class},void.class).isSupported){
      return;
    }
    // The field is written before the dirty bit is set, so a rebind that runs afterwards reads the
    // new listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.SkinListViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel},this,changeQuickRedirect,false,12495,new Class[]{com.calvonor.content.handler.vm.SkinListViewModel.class},void.class).isSupported){
      return;
    }
    // Moves observation of local field 1 to the new view model, so its later changes arrive in
    // onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner ownerLifecycle) {
    if (PatchProxy.proxy(new Object[]{ownerLifecycle},this,changeQuickRedirect,false,12496,new Class[]{LifecycleOwner.class},void.class).isSupported){
      return;
    }

    // The owner is forwarded to the header as well, so the included layout sees the same
    // lifecycle.
    super.setLifecycleOwner(ownerLifecycle);

    headerBinding.setLifecycleOwner(ownerLifecycle);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId,object,fieldId},this,changeQuickRedirect,false,12497,new Class[]{int.class,Object.class,int.class},boolean.class);
    if(proxyResult.isSupported){
      return (boolean)proxyResult.result;
    }

    // Dispatches by local field slot; an unknown slot returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((XfHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((SkinListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(XfHeaderBinding HeaderBinding, int fieldId) {
    // Only fieldId 0 marks the header dirty and returns true to request a rebind; any other
    // property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(SkinListViewModel ViewModel, int fieldId) {
    // Uses the same 0x2 bit as setViewModel, so a change inside the model makes executeBindings
    // fetch the header view model again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12498,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The flags are snapshotted and cleared under the lock. A setter that runs after this sets a
    // fresh bit, and a later pass picks it up.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // The model is read through the ListWithHeaderViewModel type, which provides
    // getHeaderViewModel.
    ListWithHeaderViewModel viewModel = mViewModel;
    HeaderViewModel viewModelHeaderViewModel = null;

    // 0xc means click listener (0x4) or full refresh (0x8). For example, after only
    // setClickListener the flags are 0x4: 0x4 & 0xc is nonzero, so the listener is passed on,
    // while 0x4 & 0xa is 0, so the view model step is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
            headerBinding.setClickListener(clickListener);
    }
    // 0xa means view model (0x2) or full refresh (0x8). A null view model hands null to the header
    // instead of calling getHeaderViewModel.
    if ((dirtyFlags & 0xaL) != 0) {
        if (viewModel != null) {
            viewModelHeaderViewModel = viewModel.getHeaderViewModel();
        }

            headerBinding.setViewModel(viewModelHeaderViewModel);
    }
    // Runs the header's pending bindings on every pass, whichever bits were set.
    executeBindingsOn(headerBinding);
  }
  /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
