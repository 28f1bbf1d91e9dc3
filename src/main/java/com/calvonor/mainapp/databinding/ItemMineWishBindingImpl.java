/*
 * Implements the item_mine_wish binding, resolving four tagged views and pushing ItemWishVM data
 * into them when executeBindings runs. setViewModel stores the model, ORs bit 0x2 into the dirty
 * mask under the object lock, notifies id 1 and requests a rebind, while invalidateAll sets the
 * mask to 0x4. executeBindings takes and clears the mask, and when 0x2 or 0x4 is set it loads the
 * cover into the image and writes the title and description text. The click listener is stored,
 * but no binding reads it.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemMineWishBindingImpl extends ItemMineWishBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The RelativeLayout at index 0, kept only so its tag can be cleared.
   */
  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * Binding slot 3, the TextView that receives the view model's description; the base class has no
   * public field for it.
   */
  @NonNull
  public final TextView mboundView3;

  public ItemMineWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the image, 2 the title text and 3 the description text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemMineWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.image.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial mask with 0x4, so the first pass binds the image and text
    // even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13399,new Class[0],Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // An assignment rather than an OR; 0x4 alone satisfies the 0x6 test, so a pending 0x2 is
      // covered.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A bare 0x4 from invalidateAll also counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId,variable},this,changeQuickRedirect,false,13400,new Class[]{Integer.TYPE, Object.class},Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean)result.result;
    }
    boolean variableSet = true;
    // variable ids: 2 is clickListener, 1 is viewModel
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.mine.ItemWishVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // Only stores the listener: no dirty bit, notification or rebind follows, and executeBindings
    // never reads mClickListener.
    this.mClickListener = clickListener;
  }

  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemWishVM viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel},this,changeQuickRedirect,false,13401,new Class[]{com.calvonor.content.handler.vm.mine.ItemWishVM.class},Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: after a pass the mask is 0, and this makes it 0x2. Since 0x2 & 0x6 is non-zero,
      // the next pass rebinds all three views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count is 0, so there is never a
    // field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13402,new Class[0],Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock lets a setter during this pass set a new bit
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model these stay null, and the image and both text views are bound with
    // null values.
    java.lang.String viewModelCover = null;
    java.lang.String viewModelTitle = null;
    com.calvonor.content.handler.vm.mine.ItemWishVM viewModel = mViewModel;
    java.lang.String viewModelDescription = null;

    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            // read viewModel.cover
            viewModelCover = viewModel.getCover();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.description
            viewModelDescription = viewModel.getDescription();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The same placeholder drawable is passed for both drawable arguments of loadImage.
        com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.image, viewModelCover, getDrawableFromResource(image, R.drawable.ic_place_holder_normal), getDrawableFromResource(image, R.drawable.ic_place_holder_normal));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
