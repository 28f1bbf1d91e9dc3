/*
 * Concrete binding for the topic details layout: it keeps a dirty-flag word but writes nothing to
 * its views. The constructor maps the single recycler view, clears its tag and calls
 * invalidateAll, which sets the invalidate-all bit and requests a rebind. executeBindings then
 * only clears the flags. setVariable routes variable id 2 to the click handler and id 1 to the
 * view model, and both setters simply store the value. onFieldChange turns a change of field 0 in
 * observable slot 0 into the 0x1 bit.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.topic.TopicDetailsDefaultListViewModel;

public class FragmentTopicDetailsDefaultBindingImpl extends FragmentTopicDetailsDefaultBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentTopicDetailsDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 1 view from root; with no includes and no id table, slot 0 is the root
    // itself, the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FragmentTopicDetailsDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (PullLoadMoreRecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind call on the same view can
    // find it.
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the all-ones starting value is replaced by 0x4
    // before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12845, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs, dropping any single bits because the invalidate-all bit covers
        // them.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings runs, since invalidateAll leaves 0x4
        // set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12846, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return ((Boolean) patchProxyResult.result).booleanValue();
    }
    // Ids other than 1 and 2 leave this false, telling the caller that the variable was ignored by
    // this layout.
    boolean variableSet = true;
    if (2 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.topic.TopicDetailsDefaultListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    // Only stores the listener; no dirty bit or requestRebind follows, because executeBindings
    // applies nothing to the views.
    this.mClickHandler = ClickHandler;
  }

  @Override
  public void setViewModel(@Nullable TopicDetailsDefaultListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
    ChangeQuickRedirect changeQuickRedirect = FragmentTopicDetailsDefaultBindingImpl.changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = Integer.TYPE;
    clsArr[1] = Object.class;
    clsArr[2] = Integer.TYPE;
    PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12847, clsArr, Boolean.TYPE);
    if (proxy.isSupported) {
        return ((Boolean) proxy.result).booleanValue();
    }
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observable slot, matching the local field count of 1 passed to
            // the base constructor; any other slot reports no change.
            return onViewModelChanged((TopicDetailsDefaultListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(TopicDetailsDefaultListViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets the viewModel bit, and returning true makes ViewDataBinding schedule a
      // rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings turns false after the first pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
