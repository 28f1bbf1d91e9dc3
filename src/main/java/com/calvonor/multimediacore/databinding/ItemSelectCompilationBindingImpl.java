/*
 * Keeps the compilation title text in step with the view model. State lives in the mDirtyFlags bit
 * mask, guarded by synchronized(this): setters and field callbacks OR in bits and requestRebind
 * schedules a pass. executeBindings takes and clears the mask in one step and writes the title
 * only when a relevant bit is set. The view model's title is an observable field registered as
 * local field 0, so a change to its value arrives through onFieldChange and marks bit 0x1 without
 * the view model being set again.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.item.ItemCompilationViewModel;

public class ItemSelectCompilationBindingImpl extends ItemSelectCompilationBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;


  /**
   * No included layouts and no id-only views, so mapBindings finds both views by their binding
   * tags alone.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public ItemSelectCompilationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: index 0 is the root LinearLayout and index 1 the title TextView, matching
    // the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemSelectCompilationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the observable title registered in executeBindings as id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The tags that mapBindings used to find the views are cleared; setRootTag then marks the root
    // with this binding.
    this.titleText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so that the first executeBindings writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17575,
        new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assignment rather than OR: 0x8 alone already passes the 0xd test in executeBindings, so
        // no other bit is needed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has not consumed it yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Object[] changeQuickPara = new Object[]{new Integer(variableId), variable};
    PatchProxyResult proxyResult = PatchProxy.proxy(changeQuickPara, this, changeQuickRedirect, false, 17576, new Class[]{int.class,Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean)proxyResult.result;
    }
    boolean variableSet = true;
    // An unknown id changes nothing and returns false, so the caller can tell the variable does
    // not belong to this layout.
    if (BR.c == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.b == variableId) {
      setViewModel((ItemCompilationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stores the listener; no dirty bit is set and no rebind is requested.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setViewModel(@Nullable ItemCompilationViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17577, new Class[]{ItemCompilationViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed so bits already pending from other sources survive until the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.b);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] changeQuickPara = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
    PatchProxyResult proxyResult = PatchProxy.proxy(changeQuickPara, this, changeQuickRedirect, false, 17578, new Class[]{Integer.TYPE,Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean)proxyResult.result;
    }
    // Only local field 0, the title field, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompilationTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompilationTitle(ObservableField<String> ViewModelCompilationTitle, int fieldId) {
    // Only the change id BR.a marks the title dirty; returning true reports that the binding
    // became dirty.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 17579, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a change that arrives while the views are written sets
      // fresh bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCompilationTitleGet = null;
    ItemCompilationViewModel viewModel = mViewModel;
      // 0xd = 0x1 | 0x4 | 0x8. After setViewModel only 0x4 is set, and 0x4 & 0xd = 0x4, so the
      // title is read again; a mask holding only 0x2 gives 0 and skips it.
      if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelCompilationTitle = null;

        if (viewModel != null) {
          // read viewModel.compilationTitle
          viewModelCompilationTitle = viewModel.getCompilationTitle();
        }
        // Runs even when the field is null, so the registration follows the current view model's
        // field instead of an old one.
        updateRegistration(0, viewModelCompilationTitle);

        // A null view model or null field leaves the value null, and it is passed to setText as it
        // is.
        if (viewModelCompilationTitle != null) {
          // read viewModel.compilationTitle.get()
          viewModelCompilationTitleGet = viewModelCompilationTitle.get();
        }
      }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelCompilationTitleGet);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
   * first pass.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flags
      0x1L: viewModel.compilationTitle
      0x4L: viewModel
      0x8L: invalidate all
  */
}
