/*
 * Binds an ItemProductViewModel and a click listener to a product row inside a SwipeMenuLayout.
 * The index and URL texts come from the model's index and productLinkUrl fields, and clicks on
 * productLayout are forwarded to the bound listener. Each setter marks its own bit in mDirtyFlags
 * and requests a rebind; executeBindings then updates only the views tied to the marked bits. No
 * observable fields are registered, so later changes to the model's fields reach the views only
 * after another setViewModel or invalidateAll.
 */
package com.calvonor.multimediacore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.widget.SwipeMenuLayout;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.handler.vm.item.ItemProductViewModel;

public class ItemTaobaoProductBindingImpl extends ItemTaobaoProductBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings relies only on the tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final TextView urlText;
  /**
   * Created on the first non-null click listener and reused afterwards, so each rebind swaps the
   * delegate instead of allocating a new wrapper.
   */
  public OnClickListenerImpl clickListenerImpl;

  public ItemTaobaoProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are collected: 0 is the root swipe menu, 1 the index text, 2 the URL text and 3
    // the product layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemTaobaoProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots: the model's fields are read as plain values, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (SwipeMenuLayout) bindings[0]
        );
    this.indexText.setTag(null);
    this.urlText = (TextView) bindings[2];
    this.urlText.setTag(null);
    this.productLayout.setTag(null);
    this.swipeMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A supported PatchProxy result replaces the rest of this method; the other methods below that
    // call PatchProxy.proxy follow the same rule.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17620, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x4 is the invalidate-all bit. It is not in the flag mapping below, but it is in both
        // masks, 0x5 and 0x6.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17621, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // Unknown variable ids fall to the else branch and return false.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ItemProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener Variable) {
    if (PatchProxy.proxy(new Object[]{Variable}, this, changeQuickRedirect, false, 17622, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
      return;
    }
    this.clickListener = Variable;
    synchronized(this) {
        // Marks only the listener bit, so a rebind reattaches the click listener without rewriting
        // the texts.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ItemProductViewModel Variable) {
    if (PatchProxy.proxy(new Object[]{Variable}, this, changeQuickRedirect, false, 17623, new Class[]{ItemProductViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.viewModel = Variable;
    synchronized(this) {
        // Marks only the view-model bit, so the click listener on productLayout is left untouched.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17624, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    String viewModelProductLinkUrl = null;
    ItemProductViewModel viewModel = this.viewModel;
    String viewModelIndex = null;
    OnClickListenerImpl clickListenerOnClick = null;

    // 0x5 is clickListener (0x1) plus invalidate all (0x4). For example, setting only a new view
    // model gives 0x2, which skips this block and leaves the current listener in place.
    if ((dirtyFlags & 0x5L) != 0) {



        if (clickListener != null) {
          // reuse one wrapper that forwards clicks to clickListener
          if (this.clickListenerImpl == null) {
            this.clickListenerImpl = new OnClickListenerImpl();
          }
          // setDelegate returns the wrapper itself here, because clickListener is non-null.
          clickListenerOnClick = this.clickListenerImpl.setDelegate(clickListener);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {


        // Both are plain field reads taken once per pass. A null model leaves both strings null,
        // which clears the two texts.
        if (viewModel != null) {
          // read viewModel.productLinkUrl
          viewModelProductLinkUrl = viewModel.productLinkUrl;
          // read viewModel.index
          viewModelIndex = viewModel.index;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.indexText, viewModelIndex);
      TextViewBindingAdapter.setText(this.urlText, viewModelProductLinkUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // With no listener bound, null is passed, which removes any earlier listener from
      // productLayout.
      this.productLayout.setOnClickListener(clickListenerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    public View.OnClickListener value;

    public OnClickListenerImpl setDelegate(View.OnClickListener value) {
      this.value = value;
      // A null delegate yields null, so no wrapper gets installed.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17625, new Class[]{View.class}, Void.TYPE).isSupported) {
        return;
      }
      // Forwards the click unchanged to the current delegate.
      value.onClick(view);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
