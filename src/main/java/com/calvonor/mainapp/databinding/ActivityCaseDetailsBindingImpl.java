/*
 * Concrete binding for the case-details layout. Construction walks the view tree once into a
 * 20-slot array driven by the static include and id tables, passes the slots to the parent, clears
 * tags and calls invalidateAll. Setters and observable callbacks set bits in dirtyFlag under the
 * instance lock and request a rebind. executeBindings takes and clears those bits, reads the view
 * model and listener, and updates only the views whose bits are set. It then runs the two included
 * bindings. Four observed slots exist: the two included bindings, the view model's image-URL field
 * and the view model itself.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.content.app.view.HeaderView;
import com.calvonor.content.handler.vm.content.CaseDetailsViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsDesignerViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.bindingadapter.DataBindingAdapters;

public class ActivityCaseDetailsBindingImpl extends ActivityCaseDetailsBinding {
  /**
   * Robust 热修复的补丁跳转入口
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array. Only this subclass keeps a field for it.
   */
  @NonNull
  /**
   * 布局的最大容器
   */
  public final RelativeLayout rootLayout;

  /**
   * Slot 2. It hosts the item_case_designer include.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Slot 4. It hosts the include_title_case_designer include.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Created once, on the first pass that sees a non-null listener, and then reused. Later passes
   * only swap the listener it wraps.
   */
  public OnClickListenerImpl clickListenerImpl;

  /**
   * Bit mask of pending work, as laid out in the flag mapping at the end of the class. The -1
   * start value is replaced by 32 when the constructor calls invalidateAll.
   */
  public long dirtyFlag = -1L;

  static {
    // The bindings array has 20 slots, indexes 0 to 19. Included layouts sit at 9 and 10, inside
    // the views at indexes 2 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The name, slot and layout-id arrays are parallel, with one entry per include inside that
    // parent view.
    sIncludes.setIncludes(2, new String[] {"item_case_designer"}, new int[] {9}, new int[] {R.layout.item_case_designer});
    sIncludes.setIncludes(4, new String[] {"include_title_case_designer"}, new int[] {10}, new int[] {R.layout.include_title_case_designer});
    // Views that are used only by id, with no expressions, map to indexes 11 to 19.
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot the constructor reads. For example, appBarLayout maps to
    // bindings[11], which becomes the parent's appBarLayout argument.
    sViewsWithIds.put(R.id.appBarLayout, 11);
    sViewsWithIds.put(R.id.collapsingToolbar, 12);
    sViewsWithIds.put(R.id.llTopView, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.tvToolbarTitle, 15);
    // The fw_list view lands in slot 16, which the constructor casts to PullLoadMoreRecyclerView
    // for the recyclerView field.
    sViewsWithIds.put(R.id.fw_list, 16);
    sViewsWithIds.put(R.id.headerView, 17);
    sViewsWithIds.put(R.id.expandedTitleBar, 18);
    sViewsWithIds.put(R.id.contentLayout, 19);
  }

  /**
   * mapBindings must fill the array before the other constructor runs, because that constructor
   * only reads slots by index.
   */
  public ActivityCaseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
    // mapBindings walks the view tree once and fills the 20-entry array that the other constructor
    // reads by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ActivityCaseDetailsBindingImpl(DataBindingComponent bindingComponent,
                                        View roote, Object[] bindings) {
    // The argument order must follow the parent constructor's parameter list. For example, slot 5
    // becomes ivBack, slot 8 becomes ivShare and slot 6 becomes ivMore. The count 4 matches the
    // observed-slot ids 0 to 3 handled in onFieldChange.
    super(bindingComponent, roote, 4
            , (AppBarLayout) bindings[11]
            , (CollapsingToolbarLayout) bindings[12]
            , (CommentFunctionView) bindings[7]
            , (PullLoadMoreRecyclerView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ItemCaseDesignerBinding) bindings[9]
            , (LinearLayout) bindings[13]
            , (IncludeTitleCaseDesignerBinding) bindings[10]
            , (Toolbar) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (HeaderView) bindings[17]
            , (RelativeLayout) bindings[18]
            , (CoordinatorLayout) bindings[19]
    );
    // Tags are reset only on the views in slots 0 to 8. The id-mapped views in slots 11 to 19 and
    // the included bindings are left alone.
    this.commentView.setTag(null);
    this.ivBack.setTag(null);
    this.ivShare.setTag(null);
    this.ivMore.setTag(null);
    this.caseImage.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[2];
    this.constraintRoot.setTag(null);
    this.bottomLayout = (RelativeLayout) bindings[4];
    this.bottomLayout.setTag(null);
    this.titleText.setTag(null);
    // Links the root view to this binding so the binding can be found again from that view.
    this.setRootTag(roote);
    // Must come after every field is set, because it touches designerItem and titleDesigner and
    // schedules the first rebind.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12218, new Class[]{}, Void.TYPE);
    //如果有补丁方法则执行
    if (proxyResult.isSupported) {
      return;
    }
    synchronized (this) {
      // Replaces the mask with 0x20 instead of ORing it in. That bit appears in all three masks
      // (0x30, 0x2c, 0x28), so the next executeBindings runs every block. For example, 0x20 & 0x2c
      // gives 0x20, which is not zero.
      dirtyFlag = 32L;
    }
    designerItem.invalidateAll();
    titleDesigner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12219, new Class[]{}, boolean.class);
    //如果有补丁方法则返回
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    synchronized (this) {
      // Any own bit counts as pending. Otherwise the answer depends on the two included bindings,
      // checked in order.
      if (dirtyFlag != 0) {
        return true;
      }
    }
    if (designerItem.hasPendingBindings()) {
      return true;
    }
    if (titleDesigner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 12220, new Class[]{int.class, Object.class}, boolean.class);
    //如果有补丁方法则返回
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    // Returns false for any id other than 1 or 2, so callers can tell the variable does not belong
    // to this layout.
    boolean variableSet = true;
    // 2: clickListener, 1: viewModel
    if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (1 == variableId) {
      setViewModel((CaseDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CaseDetailsViewModel viewModel) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12222, new Class[]{CaseDetailsViewModel.class}, Void.TYPE);
    //如果有补丁方法则执行
    if (proxyResult.isSupported) {
      return;
    }
    // Moves observed slot 3 to the new model, or clears it for null, before storing it. Later
    // changes to the model then reach onViewModelChanged.
    updateRegistration(3, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 8 falls within masks 0x2c and 0x28 but not 0x30. Only the image, title, comment and
      // designer updates rerun.
      dirtyFlag |= 8;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12221, new Class[]{View.OnClickListener.class}, Void.TYPE);
    //如果有补丁方法则执行
    if (proxyResult.isSupported) {
      return;
    }
    // A plain listener is not observable, so there is no updateRegistration call here. Only bit 16
    // (0x10) is set, which matches mask 0x30.
    this.mClickListener = clickListener;
    synchronized (this) {
      dirtyFlag |= 16;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12223, new Class[]{LifecycleOwner.class}, Void.TYPE);
    //如果有补丁方法则执行
    if (proxyResult.isSupported) {
      return;
    }
    // The same owner is passed to both included bindings so all three observe with it.
    super.setLifecycleOwner(lifecycleOwner);
    designerItem.setLifecycleOwner(lifecycleOwner);
    titleDesigner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12224, new Class[]{int.class, Object.class, int.class}, boolean.class);
    //如果有补丁方法则返回
    if (proxyResult.isSupported) {
      return (Boolean) proxyResult.result;
    }
    // localFieldId is the slot given to updateRegistration. A true result tells the base class
    // this binding now needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onDesignerChanged((ItemCaseDesignerBinding) object, fieldId);
      case 1 :
        return onTitleDesignerChanged((IncludeTitleCaseDesignerBinding) object, fieldId);
      case 2 :
        // Slot 2 is registered in executeBindings against the current model's mCaseImageUrl.
        return onCaseImageUrlChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onViewModelChanged((CaseDetailsViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onDesignerChanged(ItemCaseDesignerBinding ItemCaseDesignerBinding, int fieldId) {
    // Each handler reacts only to fieldId 0. Any other property id returns false and leaves
    // dirtyFlag unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlag |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleDesignerChanged(IncludeTitleCaseDesignerBinding IncludeTitleCaseDesignerBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlag |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onCaseImageUrlChanged(ObservableField<String> mCaseImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 4 matches only mask 0x2c (0x4 & 0x2c = 4, while 0x4 & 0x28 = 0), so only the image
        // is reloaded.
        dirtyFlag |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelChanged(CaseDetailsViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlag |= 8;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    //补丁方法
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12225, new Class[]{}, Void.TYPE);
    //如果有补丁方法则执行
    if (proxyResult.isSupported) {
      return;
    }
    long dirtyFlags;
    synchronized (this) {
      // Takes and clears the bits under the lock. A setter that runs during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = dirtyFlag;
      dirtyFlag = 0;
    }
    // Local copies keep one consistent pair of values for the whole pass, even if a setter runs
    // concurrently.
    View.OnClickListener clickListener = mClickListener;
    CaseDetailsViewModel viewModel = mViewModel;
    ItemCaseDetailsDesignerViewModel designerViewModel = null;
    java.lang.String caseImageUrlGet = null;
    CommentFunctionView.CommentFunctionBean mCommentFunctionBeanViewModel = null;
    int setLimitRectImageUrlUrlRemoteWidth = 0;
    java.lang.String titleValue = null;
    ObservableField<java.lang.String> caseImageUrl = null;

    OnClickListenerImpl clickListenerJavaTipDestroyClickListenerImpl = null;
    // True for a listener change (0x10) or the initial full pass (0x20).
    if ((dirtyFlags & 0x30L) != 0) {
      // With a null listener the wrapper stays null, so the four image views below have their
      // click listeners cleared.
      if (clickListener != null) {
        if (clickListenerImpl == null) {
          clickListenerJavaTipDestroyClickListenerImpl = new OnClickListenerImpl();
          clickListenerImpl = clickListenerJavaTipDestroyClickListenerImpl;
        }
        // setValue returns the wrapper itself because the listener here is non-null.
        clickListenerJavaTipDestroyClickListenerImpl = clickListenerImpl.setValue(clickListener);
      }
    }
    // True for an image-URL change (0x4), a new view model (0x8) or the initial pass (0x20).
    if ((dirtyFlags & 0x2cL) != 0) {


      if (viewModel != null) {
        setLimitRectImageUrlUrlRemoteWidth = viewModel.mRemoteWidth;
        caseImageUrl = viewModel.mCaseImageUrl;
      }
      // Runs even when the model is null, in which case it passes null and stops observing the old
      // URL field. Slot 2 always follows the current model's field.
      updateRegistration(2, caseImageUrl);

      if (caseImageUrl != null) {
        caseImageUrlGet = caseImageUrl.get();
      }
    }
    // True for a new view model (0x8) or the initial pass. An image-URL change alone skips this
    // block.
    if ((dirtyFlags & 0x28L) != 0) {



        if (viewModel != null) {
          // read viewModel.mTitle
          titleValue = viewModel.mTitle;
          // read viewModel.designerViewModel
          designerViewModel = viewModel.getDesignerViewModel();
          // read viewModel.mCommentFunctionBean
          mCommentFunctionBeanViewModel = viewModel.mCommentFunctionBean;
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // With a null model, all four targets receive null values.
      this.commentView.setCommentBean(mCommentFunctionBeanViewModel);
      // Both included bindings receive the same designer view model.
      this.designerItem.setViewModel(designerViewModel);
      this.titleDesigner.setViewModel(designerViewModel);
      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The four image views share the wrapper. designerItem, titleDesigner and headerView get the
      // raw listener instead.
      this.ivBack.setOnClickListener(clickListenerJavaTipDestroyClickListenerImpl);
      this.ivShare.setOnClickListener(clickListenerJavaTipDestroyClickListenerImpl);
      this.ivMore.setOnClickListener(clickListenerJavaTipDestroyClickListenerImpl);
      this.caseImage.setOnClickListener(clickListenerJavaTipDestroyClickListenerImpl);
      this.designerItem.setClickListener(clickListener);
      this.titleDesigner.setOnClickListener(clickListener);
      this.headerView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      // The same placeholder drawable is passed in both drawable positions. The width comes from
      // the model's mRemoteWidth, or 0 when there is no model.
      DataBindingAdapters.setLimitRectImageUrl(this.caseImage, caseImageUrlGet, getDrawableFromResource(this.caseImage, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.caseImage, R.drawable.ic_place_holder_normal), setLimitRectImageUrlUrlRemoteWidth);
    }
    // The children run after this pass has handed them new view models and listeners, so they bind
    // the values just set.
    executeBindingsOn(designerItem);
    executeBindingsOn(titleDesigner);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Reassigned through setValue on each listener change. Every view holding this wrapper then
     * follows the new value.
     */
    public View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Returns null for a null listener, so callers attach no listener at all instead of a
      // wrapper with nothing inside.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      //补丁方法
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12226, new Class[]{View.class}, Void.TYPE).isSupported) {
        return;
      }
      // Passes the click to whichever listener the wrapper holds at click time.
      this.value.onClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): designer
      flag 1 (0x2L): titleDesigner
      flag 2 (0x4L): caseImageUrl
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): null
    flag mapping end*/
}
