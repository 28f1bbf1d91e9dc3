/*
 * Concrete binding for item_search_classify_content, whose root view is the RecyclerView. It keeps
 * the usual dirty-flag bookkeeping: the constructor calls invalidateAll, and hasPendingBindings
 * reports nonzero flags. executeBindings writes nothing to any view and only clears the flags.
 * Both setters store their value without marking a flag or requesting a rebind.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ItemSearchClassifyContentBindingImpl extends ItemSearchClassifyContentBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means mapBindings locates views only through their layout tags.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ItemSearchClassifyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSearchClassifyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root itself is the only bound view; its layout tag is cleared once it is held.
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets flag 0x4, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13436,new Class[0],void.class).isSupported){
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable},this,changeQuickRedirect,false,13437,new Class[]{int.class, Object.class},boolean.class);
    if (result.isSupported){
      return (Boolean)result.result;
    }
    // Same ids as the item binding: 2 is clickListener and 1 is viewModel; any other id returns
    // false.
    boolean variableSet = true;
    // variable ids: 2 = clickListener, 1 = viewModel
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }
  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel ViewModel) {
    // Stores the view model only; nothing is marked dirty, so no rebind follows from this call.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no view expressions, a pass only resets the flags, which makes hasPendingBindings
    // return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
