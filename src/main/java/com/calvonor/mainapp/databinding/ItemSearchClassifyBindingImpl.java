/*
 * Concrete binding for item_search_classify that pushes view model state into the root layout and
 * title view. The constructor maps three views, clears their tags, registers the root and calls
 * invalidateAll to schedule a first full bind. setViewModel sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads topFirst, topLast and title to pick the root background, its
 * bottom padding, the title text and whether the title is visible. mDirtyFlags is the shared
 * state, and every read or write of it happens under synchronized(this).
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemSearchClassifyBindingImpl extends ItemSearchClassifyBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the view with id R.id.content into slot 2 of the array from mapBindings; the second
   * constructor casts slot 2 to the RecyclerView.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content, 2);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemSearchClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the title TextView found through its layout
    // tag, and 2 the content RecyclerView from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemSearchClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, which agrees with onFieldChange returning false for every field.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tags on the root and title are only needed to locate them during mapBindings, so
    // they are cleared once the views are held.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    // Links the root view to this binding so it can later be retrieved from the view.
    setRootTag(root);
    // Sets the 0x4 bit, so the first executeBindings takes the full path even when no view model
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13429,new Class[0],void.class).isSupported){
      return;
    }
    synchronized(this) {
        // Assigns instead of ORing, which drops any pending 0x2 bit. That loses nothing, because
        // 0x4 alone passes the 0x6 mask that executeBindings checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Starts true because the initial value has every bit set. It stays true after any invalidate
    // or view model change until executeBindings resets the flags to 0.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable},this,changeQuickRedirect,false,13430,new Class[]{int.class, Object.class},boolean.class);
    if (result.isSupported){
      return (Boolean)result.result;
    }
    // Any id other than 2 or 1 returns false, so the caller can tell this layout has no such
    // variable.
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
    // Only stores the listener; unlike setViewModel it sets no dirty bit and requests no rebind.
    this.clickListener = ClickListener;
  }
  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel},this,changeQuickRedirect,false,13431,new Class[]{com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel.class},void.class).isSupported){
      return;
    }
    this.viewModel = ViewModel;
    synchronized(this) {
        // Marks the view model dirty. notifyPropertyChanged(1) reports it under id 1, the same id
        // setVariable maps to viewModel, and requestRebind then schedules executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13432,new Class[0],void.class).isSupported){
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter that runs during this pass
      // sets fresh bits and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelTopLast = false;
    java.lang.String viewModelTitle = null;
    boolean viewModelBoolean = false;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanRootLayoutShapeRectWhiteBgTopRadiusRootLayoutShapeRectGrayBg = null;
    // Read once into a local so the whole pass uses one view model even if setViewModel runs
    // concurrently.
    com.calvonor.content.handler.vm.search.ItemSearchClassifyViewModel viewModel = this.viewModel;
    float viewModelTopLastViewLayoutDimensions3dpViewLayoutDimensions0dp = 0f;
    boolean viewModelTitleNotEmpty = false;

    // 0x6 covers both the view model bit 0x2 and the full-invalidate bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



      // A null view model keeps the defaults: topLast false gives dimens_0dp padding, topFirst
      // false gives shape_rect_gray_bg, and a null title counts as empty, so the title is marked
      // not visible.
      if (viewModel != null) {
        // read viewModel.topLast
        viewModelTopLast = viewModel.isTopLast();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.topFirst
        viewModelBoolean = viewModel.isTopFirst();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModelTopLast) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModelBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read viewModel.topLast ? @dimen/dimens_3dp : @dimen/dimens_0dp
      viewModelTopLastViewLayoutDimensions3dpViewLayoutDimensions0dp = viewModelTopLast ? rootLayout.getResources().getDimension(R.dimen.dimens_3dp) : rootLayout.getResources().getDimension(R.dimen.dimens_0dp);
      // read viewModel.topFirst ? @drawable/shape_rect_white_bg_top_radius : @drawable/shape_rect_gray_bg
      androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanRootLayoutShapeRectWhiteBgTopRadiusRootLayoutShapeRectGrayBg = viewModelBoolean ? getDrawableFromResource(rootLayout, R.drawable.shape_rect_white_bg_top_radius) : getDrawableFromResource(rootLayout, R.drawable.shape_rect_gray_bg);
      // read !TextUtils.isEmpty(viewModel.title)
      viewModelTitleNotEmpty = !android.text.TextUtils.isEmpty(viewModelTitle);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: topFirst true, topLast true and title "Books" give the white top-radius
      // background, dimens_3dp bottom padding, the text "Books" and a visible flag of true.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanRootLayoutShapeRectWhiteBgTopRadiusRootLayoutShapeRectGrayBg);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, viewModelTopLastViewLayoutDimensions3dpViewLayoutDimensions0dp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
      // How true and false map to a visibility state is decided by DataBindingAdapters.setVisible.
      com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.titleView, viewModelTitleNotEmpty);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.topLast ? @dimen/dimens_3dp : @dimen/dimens_0dp
      flag 4 (0x10L): viewModel.topLast ? @dimen/dimens_3dp : @dimen/dimens_0dp
      flag 5 (0x20L): viewModel.topFirst ? @drawable/shape_rect_white_bg_top_radius : @drawable/shape_rect_gray_bg
      flag 6 (0x40L): viewModel.topFirst ? @drawable/shape_rect_white_bg_top_radius : @drawable/shape_rect_gray_bg
    flag mapping end*/
}
