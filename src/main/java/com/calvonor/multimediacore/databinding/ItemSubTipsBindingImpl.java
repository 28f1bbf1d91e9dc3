/*
 * Connects an ItemSelectTipsViewModel to a tip row. The row background and the title's checked
 * state follow viewModel.checked, while the title text and the close icon's visibility follow
 * title and showClose. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs are marked. The ObservableBoolean from getChecked is registered as local
 * field 0, so a change to it comes back through onFieldChange and marks only the checked bit.
 */
package com.calvonor.multimediacore.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

public class ItemSubTipsBindingImpl extends ItemSubTipsBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both are null, so mapBindings works only from the tagged views, with no included layouts and
    // no id-only views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ItemSubTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected: index 0 is the root LinearLayout, 1 the title and 2 the close
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSubTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 reserves the single observable slot that executeBindings uses for
    // viewModel.checked.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (CheckedTextView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.closeIcon.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the invalidate-all bit 0x8. That bit is in every
    // mask executeBindings tests, so the first pass sets every view.
    invalidateAll();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Only stores the listener. Unlike setViewModel, it sets no dirty bit and requests no rebind.
    this.clickListener = clickListener;
  }

  @Override
  public void invalidateAll() {
    // When PatchProxy reports isSupported, its behaviour replaces the rest of this method. The
    // same check guards the other methods below that call PatchProxy.proxy.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17612, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigning rather than OR-ing drops any single pending bits, which loses nothing because
        // 0x8 passes both masks in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit, including the invalidate-all one, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17613, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // The BR id picks the target. Ids for other variables return false, so the caller knows this
    // binding ignores them.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ItemSelectTipsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemSelectTipsViewModel Variable) {
    if (PatchProxy.proxy(new Object[]{Variable}, this, changeQuickRedirect, false, 17614, new Class[]{ItemSelectTipsViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = Variable;
    synchronized(this) {
        // 0x4 is in both masks, 0xd and 0xc, so a new view model refreshes all four view
        // properties.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] params = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
    PatchProxyResult result = PatchProxy.proxy(params, this, changeQuickRedirect, false, 17615, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Only local field 0, the registered viewModel.checked, exists; any other id is reported as
    // not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
    // Only a whole-object change, BR._all, marks the checked bit. Other field ids return false and
    // trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17616, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one synchronized block means bits set during this pass
      // stay for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitle = null;
    boolean viewModelShowClose = false;
    ItemSelectTipsViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelChecked = null;
    Drawable rootBackground = null;
    boolean viewModelCheckedGet = false;

    // 0xd covers checked (0x1), viewModel (0x4) and invalidate all (0x8). For example, a change to
    // only viewModel.checked gives 0x1, which passes here but fails the 0xc test below, so only
    // the background and checked state are redrawn.
    if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.checked
          viewModelChecked = viewModel.getChecked();
        }
        // Called even with null, so the ObservableBoolean of a previous view model stops being
        // observed when the model changes.
        updateRegistration(0, viewModelChecked);


        if (viewModelChecked != null) {
          // read viewModel.checked.get()
          viewModelCheckedGet = viewModelChecked.get();
        }
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelCheckedGet) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
        // read getDrawableFromResource(rootLayout, viewModel.checked.get() ? R.drawable.shape_tips_blue : R.drawable.shape_tips_gray)
        rootBackground = getDrawableFromResource(rootLayout, viewModelCheckedGet ? R.drawable.shape_tips_blue : R.drawable.shape_tips_gray);
    }
    // 0xc covers viewModel and invalidate all. A change to checked alone never reaches the title
    // or close icon.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null view model, the title stays null and showClose stays false, so the text is
        // cleared and false is passed to setVisible.
        if (viewModel != null) {
          // read viewModel.showClose
          viewModelShowClose = viewModel.isShowClose();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      DataBindingAdapters.setVisible(this.closeIcon, viewModelShowClose);
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Checked state and background come from the same value, so they always change together.
      this.titleText.setChecked(viewModelCheckedGet);
      ViewBindingAdapter.setBackground(rootLayout, rootBackground);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.checked
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
