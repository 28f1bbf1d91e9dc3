/*
 * Implements the item_mine_dynamic binding by resolving five tagged views and keeping a bitmask of
 * which inputs changed. Setters store a value, OR in a dirty bit under the object lock, notify
 * observers with the variable id and request a rebind. executeBindings then takes and clears the
 * mask in one locked step and applies only the groups whose bits are set. Bit 0x1 is the click
 * listener, 0x2 the view model, and 0x4 a full invalidate that both groups test. Every override
 * except hasPendingBindings and onFieldChange first asks PatchProxy and returns early when it
 * reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ItemMineDynamicBindingImpl extends ItemMineDynamicBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null because the layout has no included layouts and no views reached only by id; every bound
   * view is found through its binding tag instead.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The ConstraintLayout at binding index 0, kept so its tag can be cleared; it receives no bound
   * values.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Forwarding listener created on the first executeBindings that sees a non-null listener and
   * reused after that.
   */
  public OnClickListenerImpl mClickListenerImpl;

  public ItemMineDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: 0 is the root, 1 the cover image, 2 the topic text, 3
    // the title text and 4 the video icon, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemMineDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.calvonor.content.widget.textview.HxEmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
    // Clears the binding markers that mapBindings used to find each view.
    this.coverImage.setTag(null);
    this.videoIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.topicText.setTag(null);
    // Stores this binding on the root view so bind and DataBindingUtil.getBinding can return it
    // later.
    setRootTag(root);
    // The field initializer set every bit; this replaces that value with 0x4, so the first
    // executeBindings applies both the listener group and the view-model group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13390,new Class[0],Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // This is an assignment, not an OR, so a pending 0x1 or 0x2 bit is dropped. Nothing is lost,
      // because 0x4 alone satisfies both the 0x5 and the 0x6 mask in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a bare 0x4 from invalidateAll, means executeBindings still has work
      // to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId,variable},this,changeQuickRedirect,false,13391,new Class[]{Integer.TYPE, Object.class},Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean)result.result;
    }
    boolean variableSet = true;
    // variable ids: 2 is clickListener, 1 is viewModel
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setViewModel((com.calvonor.content.handler.vm.mine.ItemDynamicVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    if (PatchProxy.proxy(new Object[]{clickListener},this,changeQuickRedirect,false,13392,new Class[]{android.view.View.OnClickListener.class},Void.TYPE).isSupported) {
      return;
    }
    this.mClickListener = clickListener;
    synchronized(this) {
      // Example: right after executeBindings the mask is 0, and this sets it to 0x1. The next pass
      // then matches only the 0x5 test, so it rewires topicText and leaves the images and text
      // untouched.
      mDirtyFlags |= 0x1L;
    }
    // Id 2 matches the clickListener id used in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.calvonor.content.handler.vm.mine.ItemDynamicVM viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel},this,changeQuickRedirect,false,13393,new Class[]{com.calvonor.content.handler.vm.mine.ItemDynamicVM.class},Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = viewModel;
    synchronized(this) {
      // This sets 0x2, and 0x2 & 0x5 is 0, so a view-model change alone leaves the click listener
      // as it was bound.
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
    if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13394,new Class[0],Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter running during this pass sets a fresh bit
    // and requests another rebind instead of being cleared here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are pushed when viewModel is null: null strings, false flags and position 0.
    java.lang.String viewModelCoverUrl = null;
    boolean viewModelShowTitle = false;
    int viewModelPosition = 0;
    boolean viewModelShowTopic = false;
    boolean viewModelVideo = false;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelDimensionRatio = null;
    java.lang.String viewModelTopicInfo = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.calvonor.content.handler.vm.mine.ItemDynamicVM viewModel = mViewModel;
    OnClickListenerImpl clickListenerImpl = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null listener leaves clickListenerImpl null, and setOnClickListener(null) below then
        // removes any earlier listener from topicText.
        if (clickListener != null) {
            // reuse one stub that forwards to the current listener
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            // setValue returns the stub itself for a non-null value, so the same instance is
            // installed on every pass.
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The getters run only when the view model changed or everything was invalidated; with a
        // null view model the defaults above are applied instead.
        if (viewModel != null) {
            // read viewModel.video
            viewModelVideo = viewModel.isVideo();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.dynamicCover
            viewModelCoverUrl = viewModel.getDynamicCover();
            // read viewModel.topicInfo
            viewModelTopicInfo = viewModel.getTopicInfo();
            // read viewModel.showTitle
            viewModelShowTitle = viewModel.isShowTitle();
            // read viewModel.position
            viewModelPosition = viewModel.getPosition();
            // read viewModel.showTopic
            viewModelShowTopic = viewModel.isShowTopic();
            // read viewModel.dimensionRatio
            viewModelDimensionRatio = viewModel.getDimensionRatio();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.calvonor.mainapp.bindingadapter.XFBannerBindingAdapter.setDimensionRatio(this.coverImage, viewModelDimensionRatio);
        com.calvonor.mainapp.bindingadapter.DataBindingAdapters.setRectClarityImageUrl(this.coverImage, viewModelCoverUrl, viewModelPosition, true);
        // Each text view takes its text and its visibility from separate values, so a title can be
        // set while its flag is false.
        com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.videoIcon, viewModelVideo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.titleText, viewModelShowTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicText, viewModelTopicInfo);
        com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.topicText, viewModelShowTopic);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Only topicText gets the forwarding listener; the cover, title, icon and root views
        // receive none from this binding.
        this.topicText.setOnClickListener(clickListenerImpl);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * The listener that clicks are forwarded to; it is replaced on each executeBindings that
       * sees a listener.
       */
      public android.view.View.OnClickListener value;
    /**
     * Returns null for a null value, so the caller installs no click handler; otherwise it returns
     * this stub.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      if (PatchProxy.proxy(new Object[]{arg0},this,changeQuickRedirect,false,13395,new Class[]{android.view.View.class},Void.TYPE).isSupported) {
        return;
      }
        // Forwards to whatever listener the latest setValue stored.
        this.value.onClick(arg0);
    }
}
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
