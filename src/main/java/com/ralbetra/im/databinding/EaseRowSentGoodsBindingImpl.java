/*
 * Implements the sent-goods row binding. Setters and observable field callbacks record changed
 * inputs as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the instance lock, reads only the affected parts of the view model and pushes them onto
 * the views. The goods image, name and price come from the view model's GoodsViewModel, while its
 * timeStamp and userAvatar ObservableFields are observed as local fields 0 and 1. The nested
 * message-status binding is updated last in each pass.
 */
package com.ralbetra.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralbetra.im.BR;
import com.ralbetra.im.R;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;

public class EaseRowSentGoodsBindingImpl extends EaseRowSentGoodsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots. The include_message_status_not_pronum layout is included inside slot 2
    // (relativeRoot) and fills slot 7. The bubble view is found by its id and lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(2, 
        new String[] {"include_message_status_not_pronum"},
        new int[] {7},
        new int[] {R.layout.include_message_status_not_pronum});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bubble, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeRoot;

  @Nullable
  public final IncludeMessageStatusNotPronumBinding messageStatus;

  /**
   * The wrapper set on goodsImage and avatar; it is built once and retargeted on each listener
   * change.
   */
  public EaseRowSentGoodsBindingImpl.OnClickListenerImpl mClickListenerImpl;

  /**
   * Dirty bits: 0x1 means the timeStamp field changed, 0x2 the userAvatar field changed, 0x4
   * clickListener was set, 0x8 viewModel was set, and 0x10 requests a full rebind. The starting
   * value -1 marks everything until the constructor's invalidateAll sets 0x10.
   */
  public long mDirtyFlags = -1L;

  public EaseRowSentGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public EaseRowSentGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 rootLayout, 1 timeStampView, 2 relativeRoot, 3 avatar, 4 goodsImage, 5 nameView, 6
    // priceView, 7 the included binding, 8 contentLayout. The casts must line up with the
    // superclass parameter order.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    // contentLayout is found by id rather than bound, and it is the one mapped view whose tag is
    // not cleared.
    this.goodsImage.setTag(null);
    this.avatar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.relativeRoot = (RelativeLayout) bindings[2];
    this.relativeRoot.setTag(null);
    this.messageStatus = (IncludeMessageStatusNotPronumBinding) bindings[7];
    setContainedBinding(this.messageStatus);
    this.priceView.setTag(null);
    this.timeStampView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 passes every mask in executeBindings, so all views are rewritten on the next pass.
      // The include is invalidated too.
      mDirtyFlags = 0x10L;
    }
    messageStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding's pending work counts because this binding executes it.
    if (messageStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false and change nothing.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.ralbetra.im.viewmodel.ItemMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Sets only 0x4, so the next pass rebinds the listeners and leaves the image, texts and
      // avatar alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ItemMessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies in the 0x18, 0x19 and 0x1a masks, so a new view model refreshes every value and
      // re-registers both observable fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding follows the same lifecycle owner.
    messageStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTimeStampChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onUserAvatarChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTimeStampChanged(ObservableField<String> ViewModelTimeStamp, int fieldId) {
    // Reacts only to BR._all, the id ObservableField.set reports. Returning true tells the
    // framework a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onUserAvatarChanged(ObservableField<String> ViewModelUserAvatar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a change made during this pass set bits
      // for the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean booleanViewModelisShowTimeStamp = false;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.ralbetra.im.viewmodel.ItemMessageViewModel viewModel = mViewModel;
    OnClickListenerImpl clickListenerImpl = null;
    String viewModelGoodsViewModelImageUrl = null;
    ObservableField<String> ViewModelTimeStamp = null;
    String ViewModelTimeStampGet = null;
    ObservableField<String> ViewModelUserAvatar = null;
    String ViewModelUserAvatarGet = null;
    int viewModelIsShowTimeStampViewVISIBLEViewGONE = 0;
    ItemMessageViewModel.GoodsViewModel viewModelGoodsViewModel = null;
    String viewModelGoodsViewModelMerchandiseName = null;
    String viewModelGoodsViewModelMerchandisePrice = null;

    // With no listener the wrapper reference stays null, so goodsImage and avatar lose their click
    // listener.
    if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
        // the wrapper is created once and reused for later listeners
        if (mClickListenerImpl == null) {
          mClickListenerImpl = new OnClickListenerImpl();
        }
        clickListenerImpl = mClickListenerImpl.setValue(clickListener);
    }

    // 0x1b is every bit except the listener bit, so a listener-only change skips all view model
    // reads.
    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x18L) != 0) {
            // For a null view model the goods values stay null and isShowTimeStamp stays false, so
            // the timestamp view becomes GONE.
            if (viewModel != null) {
              // read ViewModel.GoodsViewModel
              viewModelGoodsViewModel = viewModel.getGoodsViewModel();
              // read ViewModel.isShowTimeStamp
              booleanViewModelisShowTimeStamp = viewModel.isShowTimeStamp();
            }
            if ((dirtyFlags & 0x18L) != 0) {
              if (booleanViewModelisShowTimeStamp) {
                  dirtyFlags |= 0x40L;
              }
              else {
                  dirtyFlags |= 0x20L;
              }
            }

            if (viewModelGoodsViewModel != null) {
              // read ViewModel.GoodsViewModel.imageUrl
              viewModelGoodsViewModelImageUrl = viewModelGoodsViewModel.imageUrl;
              // read ViewModel.GoodsViewModel.merchandisePrice
              viewModelGoodsViewModelMerchandisePrice = viewModelGoodsViewModel.merchandisePrice;
              // read ViewModel.GoodsViewModel.merchandiseName
              viewModelGoodsViewModelMerchandiseName = viewModelGoodsViewModel.merchandiseName;
            }

            // read ViewModel.isShowTimeStamp ? View.VISIBLE : View.GONE
            viewModelIsShowTimeStampViewVISIBLEViewGONE = ((booleanViewModelisShowTimeStamp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
              // read ViewModel.timeStamp
              ViewModelTimeStamp = viewModel.timeStamp;
            }
            // Moves the field listener to the current timeStamp field; a null value only
            // unregisters slot 0.
            updateRegistration(0, ViewModelTimeStamp);

            if (ViewModelTimeStamp != null) {
              ViewModelTimeStampGet = ViewModelTimeStamp.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
              // read ViewModel.userAvatar
              ViewModelUserAvatar = viewModel.userAvatar;
            }
            updateRegistration(1, ViewModelUserAvatar);

            if (ViewModelUserAvatar != null) {
              ViewModelUserAvatarGet = ViewModelUserAvatar.get();
            }
        }
    }
    // The row views get the wrapper, while the included status binding gets the raw listener.
    if ((dirtyFlags & 0x14L) != 0) {
        this.goodsImage.setOnClickListener(clickListenerImpl);
        this.avatar.setOnClickListener(clickListenerImpl);
        this.messageStatus.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Both drawable arguments are ease_default_image. A null imageUrl from a missing
        // GoodsViewModel is passed through unchanged.
        DataBindingAdapters.loadImage(this.goodsImage, viewModelGoodsViewModelImageUrl, getDrawableFromResource(goodsImage, R.drawable.ease_default_image), getDrawableFromResource(goodsImage, R.drawable.ease_default_image));
        this.messageStatus.setViewModel(viewModel);
        TextViewBindingAdapter.setText(this.priceView, viewModelGoodsViewModelMerchandisePrice);
        this.timeStampView.setVisibility(viewModelIsShowTimeStampViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.nameView, viewModelGoodsViewModelMerchandiseName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Reached by 0x2, 0x8 or 0x10. For example, a userAvatar set() alone sets 0x2 and reloads
        // only the avatar.
        DataBindingAdapters.loadImage(this.avatar, ViewModelUserAvatarGet, getDrawableFromResource(this.avatar, R.drawable.ic_default_avator), getDrawableFromResource(this.avatar, R.drawable.ic_default_avator));
    }
    // A timeStamp set() gives 0x1, which passes only the outer 0x1b check and this mask, so only
    // the timestamp text is rewritten.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.timeStampView, ViewModelTimeStampGet);
    }
    // Runs last so the included binding uses the view model handed to it above.
    executeBindingsOn(messageStatus);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    /**
     * Returns null for a null target and otherwise itself, so views already holding this instance
     * forward clicks to the new target.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
