/*
 * Implements the item_comment_image binding, where the root ImageView is the single bound view. On
 * rebind it sizes the image square from the picture view model and loads the picture's url into
 * it. Changes are tracked in mDirtyFlags under the object's lock: 0x4 after invalidateAll and 0x2
 * after setPicViewModel. requestRebind later runs executeBindings, which swaps the flags out and
 * updates the view when either bit is set. Several methods first offer the call to PatchProxy and
 * return at once if a patch handles it.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.ItemDesignerCommentVM;
import com.calvonor.mainapp.R;

public class ItemCommentImageBindingImpl extends ItemCommentImageBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * There are no included layouts and no extra id-mapped views, so mapBindings relies on the
   * root's binding tag alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The root ImageView itself, index 0 of the bindings array.
   */
  @NonNull
  public final ImageView mboundView0;

  public ItemCommentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 sizes the bindings array for the root only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemCommentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ImageView) bindings[0];
    // Removes the tag used for mapping now that the view is held in a field.
    this.mboundView0.setTag(null);
    // Ties this binding to the root so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13024, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x2 disappears; 0x4 alone still passes the 0x6
        // check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Object[] args = new Object[]{new Integer(variableId), variable};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13025, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if(proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    // True unless the id is unknown to this layout, in which case false tells the caller the
    // variable was not applied.
    boolean variableSet = true;
    // 2: click listener, 1: picture view model
    if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setPicViewModel((ItemDesignerCommentVM.ItemPicViewModel) variable);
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
  public void setPicViewModel(@Nullable ItemDesignerCommentVM.ItemPicViewModel PicViewModel) {
    if (PatchProxy.proxy(new Object[]{PicViewModel}, this, changeQuickRedirect, false, 13026, new Class[]{ItemDesignerCommentVM.ItemPicViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is written before the flag, so the rebind that consumes this bit reads the new
    // model.
    this.mPicViewModel = PicViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces property 1, the id setVariable maps to the picture model, then schedules the
    // rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and this never requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13027, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared together under the lock, so a setter racing with this pass leaves its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String picViewModelGetUrl = null;
    ItemDesignerCommentVM.ItemPicViewModel picViewModel = mPicViewModel;
    // These defaults stand when the model is null: size 0 and a null url.
    int picViewModelGetImageSize = 0;

    // 0x6L: view model changed or everything invalidated
    if ((dirtyFlags & 0x6L) != 0) {
      if (picViewModel != null) {
        // read picViewModel.getImageSize()
        picViewModelGetImageSize = picViewModel.getImageSize();
        // read picViewModel.getUrl()
        picViewModelGetUrl = picViewModel.getUrl();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Width and height both take getImageSize, keeping the image square. Example: a size of 120
      // sets both to 120, while a null model sets both to 0.
      DataBindingAdapters.setWidth(this.mboundView0, picViewModelGetImageSize);
      DataBindingAdapters.setHeight(this.mboundView0, picViewModelGetImageSize);
      // The same placeholder drawable is passed for both drawable arguments of loadImage.
      DataBindingAdapters.loadImage(this.mboundView0, picViewModelGetUrl, getDrawableFromResource(mboundView0, R.drawable.ic_place_holder_normal), getDrawableFromResource(mboundView0, R.drawable.ic_place_holder_normal));
    }
  }
  /**
   * All ones at construction, then replaced by 0x4 in the constructor's invalidateAll.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
